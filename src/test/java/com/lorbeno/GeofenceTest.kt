/*
 * Starts GeofenceMonitoringService against two served visits and waits for the registration entry.
 * It then fires each visit's PendingIntent as the platform would and checks the check-in bodies
 * posted for entering and leaving.
 */
package com.lorbeno

import android.app.PendingIntent
import android.content.Intent
import android.location.LocationManager.KEY_PROXIMITY_ENTERING
import com.lorbeno.service.GeofenceBroadcastReceiver
import com.lorbeno.service.GeofenceMonitoringService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

class GeofenceTest : ServerTest() {
    /**
     * FLAG_NO_CREATE returns the existing PendingIntent for this request code, or null. Intent
     * matching ignores extras, so a bare intent finds the one the service registered.
     */
    private fun alert(visit: Int) = PendingIntent.getBroadcast(app, visit,
        Intent(app, GeofenceBroadcastReceiver::class.java), PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)

    @Test
    fun registersAnAlertPerVisitWhoseTransitionsCheckInAndOut() {
        answer("visits", """[{"id": 1, "name": "Office", "latitude": 52.5, "longitude": 4.25, "radius": 100},
            {"id": 2, "name": "Depot", "latitude": 52.0, "longitude": 4.5, "radius": 50}]""")
        answer("checkin", """{"result": "Checked in at Office"}""")
        setLocation(52.5, 4.25)
        val service = Robolectric.buildService(GeofenceMonitoringService::class.java).create().startCommand(0, 1).get()
        waitFor { service.repository.log.value!!.any { it.text == "Registered 2 geofences" } }
        // No visit has id 3, so no alert was registered for it.
        assertNull(alert(3))

        // The fill-in intent adds KEY_PROXIMITY_ENTERING, which the mutable PendingIntent accepts,
        // while the visit id and name come from the registered intent.
        alert(1).send(app, 0, Intent().putExtra(KEY_PROXIMITY_ENTERING, true))
        // Both transitions use the single location set above; only visit and entering differ
        // between the two bodies.
        assertEquals("""{"visit":1,"latitude":52.5,"longitude":4.25,"entering":true}""", request("checkin").body.readUtf8())
        alert(2).send(app, 0, Intent().putExtra(KEY_PROXIMITY_ENTERING, false))
        assertEquals("""{"visit":2,"latitude":52.5,"longitude":4.25,"entering":false}""", request("checkin").body.readUtf8())
    }
}
