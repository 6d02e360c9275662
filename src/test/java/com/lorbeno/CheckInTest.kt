/*
 * Drives the check-in screen through MainActivity in Robolectric. One test answers the checkin
 * endpoint and checks the posted body and the answer shown. The other runs with no location and
 * checks the no_location message and that nothing reaches /checkin.
 */
package com.lorbeno

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.checkin.CheckInFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CheckInTest : ServerTest() {
    private fun checkIn(): TextView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.show(CheckInFragment())
        // Runs the pending fragment transaction, so the check-in views exist before the click.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.check_in).performClick()
        return activity.findViewById(R.id.result)
    }

    @Test
    fun postsTheLastKnownCoordinateWithNoVisitAndShowsTheAnswer() {
        answer("checkin", """{"result": "Checked in at Office"}""")
        setLocation(52.5, 4.25)
        val result = checkIn()
        // The body has no visit key, since Gson leaves out the null visit id.
        assertEquals("""{"latitude":52.5,"longitude":4.25,"entering":true}""", request("checkin").body.readUtf8())
        waitFor { result.text == "Checked in at Office" }
    }

    @Test
    fun withNoLocationSaysSoAndPostsNothing() {
        val result = checkIn()
        assertEquals(app.getString(R.string.no_location), result.text)
        // generateSequence stops at the first take that times out after 300 ms, so every request
        // made so far is drained before none must match /checkin.
        assertTrue(generateSequence { server.takeRequest(300, TimeUnit.MILLISECONDS) }.none { it.path == "/checkin" })
    }
}
