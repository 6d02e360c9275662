/*
 * Started by MainActivity. It fetches the visits and, for each one, registers a proximity alert
 * whose PendingIntent carries the visit's id and name to GeofenceBroadcastReceiver. A failed fetch
 * registers nothing and leaves only the call's error entry in the log.
 */
package com.lorbeno.service

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.location.LocationManager
import com.lorbeno.component
import com.lorbeno.data.repository.APIModelRepository
import com.lorbeno.data.repository.Kind
import com.lorbeno.data.repository.LogEntry
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Fetches the visits and registers a proximity alert for each; a transition reaches
 * GeofenceBroadcastReceiver with the visit's id and name.
 */
class GeofenceMonitoringService : Service() {
    lateinit var repository: APIModelRepository

    override fun onCreate() {
        super.onCreate()
        // Injection follows super.onCreate and precedes onStartCommand, which reads repository.
        component.injectGeofenceMonitoringService(this)
    }

    override fun onBind(intent: Intent?) = null

    @SuppressLint("MissingPermission")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MainScope().launch {
            // MainScope runs on the main thread. visits() suspends for the network call without
            // blocking it.
            repository.visits().onSuccess { visits ->
                val locationManager = getSystemService(LocationManager::class.java)
                // visit.id is the request code, so each visit gets its own PendingIntent.
                // Registering the same id again updates that intent's extras through
                // FLAG_UPDATE_CURRENT instead of making a new one. The expiration of -1 keeps each
                // alert with no time limit.
                for (visit in visits) {
                    val transition = Intent(this@GeofenceMonitoringService, GeofenceBroadcastReceiver::class.java)
                        .putExtra(GeofenceBroadcastReceiver.EXTRA_VISIT_ID, visit.id)
                        .putExtra(GeofenceBroadcastReceiver.EXTRA_VISIT_NAME, visit.name)
                    // Mutable: the platform adds KEY_PROXIMITY_ENTERING when it fires.
                    locationManager.addProximityAlert(visit.latitude, visit.longitude, visit.radius, -1,
                        PendingIntent.getBroadcast(this@GeofenceMonitoringService, visit.id, transition,
                            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE))
                }
                // This entry is written only on success; two visits log "Registered 2 geofences".
                repository.log(LogEntry(Kind.GEOFENCE, "Registered ${visits.size} geofences"))
            }
        }
        // The system does not restart the service after killing it. The next creation of
        // MainActivity starts it again.
        return START_NOT_STICKY
    }
}
