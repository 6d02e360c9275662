/*
 * Starts MainActivity against a served landing URL and waits for the web view to load it. It then
 * walks back and forward through a seeded history and checks that the compass opens the check-in
 * screen.
 */
package com.lorbeno

import android.view.View
import android.webkit.WebView
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.checkin.CheckInFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LandingTest : ServerTest() {
    @Test
    fun loadsTheServersPageWalksItsHistoryAndOpensCheckIn() {
        answer("landing", """{"url": "http://localhost:8080/first"}""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The page loads only after the landing call completes, so the test waits rather than
        // asserting at once.
        waitFor { shadowOf(webView).lastLoadedUrl == "http://localhost:8080/first" }

        // Robolectric's web view keeps no history of its own: the first page and a link from it.
        shadowOf(webView).pushEntryToHistory("http://localhost:8080/first")
        shadowOf(webView).pushEntryToHistory("http://localhost:8080/second")
        // With two entries, back lands on the first and forward returns to the second.
        activity.findViewById<View>(R.id.back_button).performClick()
        assertEquals("http://localhost:8080/first", webView.url)
        activity.findViewById<View>(R.id.forward_button).performClick()
        assertEquals("http://localhost:8080/second", webView.url)

        activity.findViewById<View>(R.id.compass).performClick()
        // The show transaction commits asynchronously, so the test waits for it.
        waitFor { activity.supportFragmentManager.findFragmentById(android.R.id.content) is CheckInFragment }
    }
}
