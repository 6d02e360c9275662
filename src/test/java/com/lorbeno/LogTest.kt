/*
 * Drives MainActivity through a landing fetch, a geofence entry with no known location, a check-in
 * POST the server fails with 500, and a push notification. It then opens the call log and dev-mode
 * screens and reads their rows. The order of steps sets the log order: landing first, then the
 * check-in, then the push. The call log must show those three newest first, with text, coordinate
 * and success or failure icon. Dev mode must show a fourth row for the geofence event.
 */
package com.lorbeno

import android.content.Intent
import android.location.LocationManager.KEY_PROXIMITY_ENTERING
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.lorbeno.service.GeofenceBroadcastReceiver
import com.lorbeno.service.MessagingService
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.calllog.CallLogFragment
import com.lorbeno.ui.checkin.CheckInFragment
import com.lorbeno.ui.dev.DevModeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Tall enough to lay out every row
@Config(qualifiers = "h1000dp")
class LogTest : ServerTest() {
    /**
     * Reads the text of the TextView with this id inside the row.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns the resource id the row's icon drawable was built from, so it can be compared with
     * R.drawable ids.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.icon).drawable).createdFromResId

    @Test
    fun callLogShowsCallsAndPushMessagesNewestFirstAndDevModeAlsoGeofenceEvents() {
        answer("landing", """{"url": "http://localhost:8080/first"}""")
        // An empty body with code 500 makes the check-in fail, so its result is the HttpException
        // text checked below.
        answer("checkin", "", 500)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With no location known the geofence event is logged and nothing is posted.
        app.sendBroadcast(Intent(app, GeofenceBroadcastReceiver::class.java)
            .putExtra(GeofenceBroadcastReceiver.EXTRA_VISIT_NAME, "Office").putExtra(KEY_PROXIMITY_ENTERING, true))
        // Delivers the broadcast now, before setLocation gives the app a location.
        shadowOf(Looper.getMainLooper()).idle()
        // Blocks until the landing GET has reached the server, so it is the oldest logged call.
        request("landing")
        setLocation(52.5, 4.25)
        activity.show(CheckInFragment())
        waitFor { activity.findViewById<View>(R.id.check_in) != null }
        activity.findViewById<View>(R.id.check_in).performClick()
        // The failing POST shows its exception text in the result view.
        waitFor { activity.window.decorView.text(R.id.result).startsWith("retrofit2.HttpException: HTTP 500") }
        val push = Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "Meeting moved") }
        // The bundle is wrapped in a RemoteMessage and handed straight to a created service
        // instance.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(RemoteMessage(push))

        fun list(screen: Fragment, rows: Int): RecyclerView {
            activity.show(screen)
            // The fragment's root view is the RecyclerView. The h1000dp qualifier lets every row
            // be laid out as a child.
            waitFor { (screen.view as RecyclerView?)?.childCount == rows }
            return screen.view as RecyclerView
        }
        val calls = list(CallLogFragment(), 3)
        // Newest first, so the push is at index 0 and the landing GET at index 2.
        assertEquals("Meeting moved", calls.getChildAt(0).text(R.id.log))
        calls.getChildAt(1).run {
            assertEquals("POST checkin", text(R.id.log))
            assertEquals("52.50000, 4.25000", text(R.id.coordinate))
            assertEquals(R.drawable.failure, icon())
        }
        calls.getChildAt(2).run {
            assertEquals("GET landing", text(R.id.log))
            assertEquals("http://localhost:8080/first", text(R.id.result))
            assertEquals(R.drawable.success, icon())
        }
        val all = list(DevModeFragment(), 4)
        // The position of the geofence row is not asserted; single fails unless exactly one of the
        // four rows has this text.
        val geofence = (0 until 4).map { all.getChildAt(it) }.single { it.text(R.id.log) == "Entering Office" }
        assertEquals("Office", geofence.text(R.id.visit))
    }
}
