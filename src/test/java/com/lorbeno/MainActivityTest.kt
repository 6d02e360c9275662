/*
 * Checks that launching MainActivity shows LandingFragment with its WebView and starts
 * GeofenceMonitoringService. It then checks that each options-menu item, found by its title string
 * id, carries that title and switches the content fragment to the matching screen.
 */
package com.lorbeno

import android.webkit.WebView
import com.lorbeno.service.GeofenceMonitoringService
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.calllog.CallLogFragment
import com.lorbeno.ui.checkin.CheckInFragment
import com.lorbeno.ui.dev.DevModeFragment
import com.lorbeno.ui.landing.LandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu

class MainActivityTest : ServerTest() {
    @Test
    fun startShowsLandingStartsGeofencingAndTheMenuOpensEachScreen() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Class of the fragment in android.R.id.content; fails with a NullPointerException if none
        // is attached.
        fun screen() = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!.javaClass

        assertEquals(LandingFragment::class.java, screen())
        assertNotNull(activity.findViewById<WebView>(R.id.web_view))
        // The shadow records started services; the first one must be the geofence monitor.
        assertEquals(GeofenceMonitoringService::class.java.name,
            shadowOf(activity).nextStartedService.component!!.className)

        // A fake menu that onCreateOptionsMenu fills with the real items.
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        for ((title, screen) in listOf(R.string.check_in to CheckInFragment::class.java,
                R.string.call_log to CallLogFragment::class.java, R.string.dev_mode to DevModeFragment::class.java)) {
            // Items are looked up by the string resource id, so each menu item's id must equal its
            // title's id.
            val item = menu.findItem(title)
            assertEquals(activity.getString(title), item.title)
            activity.onOptionsItemSelected(item)
            // Waits because the fragment switch is applied on a later main-looper pass.
            waitFor { screen() == screen }
        }
    }
}
