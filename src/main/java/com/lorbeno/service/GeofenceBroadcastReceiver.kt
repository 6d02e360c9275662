/*
 * Handles proximity-alert broadcasts. It reads the visit id, name and direction from the intent,
 * logs the transition, then posts a check-in at the last known location. goAsync keeps the
 * broadcast open until the posting coroutine ends.
 */
package com.lorbeno.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.lorbeno.component
import com.lorbeno.data.repository.APIModelRepository
import com.lorbeno.data.repository.Kind
import com.lorbeno.data.repository.LogEntry
import com.lorbeno.lastLocation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Logs a visit's geofence transition and checks in (entering) or out (leaving) at the last known
 * location.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {
    /**
     * The component fills this at the top of each onReceive.
     */
    lateinit var repository: APIModelRepository

    override fun onReceive(context: Context, intent: Intent) {
        context.component.injectGeofenceBroadcastReceiver(this)
        // The platform sets this extra to true on entry and false on exit; an intent without it
        // counts as leaving.
        val entering = intent.getBooleanExtra(LocationManager.KEY_PROXIMITY_ENTERING, false)
        val visit = intent.getIntExtra(EXTRA_VISIT_ID, 0)
        val name = intent.getStringExtra(EXTRA_VISIT_NAME)
        repository.log(LogEntry(Kind.GEOFENCE, if (entering) "Entering $name" else "Leaving $name", visit = name))
        // With no last fix, the transition is logged but no check-in is sent.
        val location = context.lastLocation() ?: return
        // goAsync comes before the launch and finish after the call, because the broadcast would
        // otherwise count as done once onReceive returns, mid-request.
        val pendingResult = goAsync()
        MainScope().launch {
            repository.checkIn(visit, name, location.latitude, location.longitude, entering)
            pendingResult.finish()
        }
    }

    companion object {
        const val EXTRA_VISIT_ID = "visit_id"
        const val EXTRA_VISIT_NAME = "visit_name"
    }
}
