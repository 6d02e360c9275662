/*
 * Hosts every screen in android.R.id.content. LandingFragment comes first, then CheckInFragment,
 * CallLogFragment or DevModeFragment from the options menu, each pushed on the back stack. Each
 * creation also starts GeofenceMonitoringService, so the visits are fetched and the alerts
 * registered again.
 */
package com.lorbeno.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lorbeno.R
import com.lorbeno.component
import com.lorbeno.service.GeofenceMonitoringService
import com.lorbeno.ui.calllog.CallLogFragment
import com.lorbeno.ui.checkin.CheckInFragment
import com.lorbeno.ui.dev.DevModeFragment
import com.lorbeno.ui.landing.LandingFragment

/**
 * Opens with the landing screen; its options menu opens the other screens, each over the last.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Comes before super.onCreate, which is where restored fragments are recreated.
        component.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        // Only on a fresh start; after recreation, the fragment manager restores the screen and
        // its back stack itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, LandingFragment()).commit()
        }
        // Runs on every creation, rotation included, and each start fetches the visits again.
        startService(Intent(this, GeofenceMonitoringService::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Each item's id is its title's string id.
        for (title in listOf(R.string.check_in, R.string.call_log, R.string.dev_mode)) menu.add(0, title, 0, title)
        return true
    }

    /**
     * R.string.call_log opens CallLogFragment. An id not in the list falls through to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        show(when (item.itemId) {
            R.string.check_in -> CheckInFragment()
            R.string.call_log -> CallLogFragment()
            R.string.dev_mode -> DevModeFragment()
            else -> return super.onOptionsItemSelected(item)
        })
        return true
    }

    /**
     * LandingFragment and the tests call this too. Back returns to the screen shown before.
     */
    fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).addToBackStack(null).commit()
    }
}
