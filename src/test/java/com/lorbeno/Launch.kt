/*
 * Runs the real app against a live server and pumps the main looper every 50 ms until the log
 * holds three entries or ten seconds pass, whichever comes first.
 */
package com.lorbeno

import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.lorbeno.service.GeofenceMonitoringService
import com.lorbeno.ui.MainActivity
import com.lorbeno.ui.MainViewModel
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in Robolectric against the server at api_url (see README), runs the service that
 * it starts, and prints the page that the landing screen loaded and the log. Kept out of the test
 * suite by its name: run it with -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner::class)
class Launch {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Robolectric records a started service without running it, so the intent MainActivity
        // started is replayed here by hand.
        Robolectric.buildService(GeofenceMonitoringService::class.java, shadowOf(activity).nextStartedService)
            .create().startCommand(0, 1)
        val webView = activity.findViewById<WebView>(R.id.web_view)
        // The activity-scoped MainViewModel exposes the same log the screens show.
        val log = ViewModelProvider(activity, activity.component.viewModelFactory)[MainViewModel::class.java].log
        val end = System.currentTimeMillis() + 10000
        // Three entries are the landing call, the visits call and the registration line. If visits
        // fails, only two arrive and the loop runs until the deadline.
        while (log.value!!.size < 3 && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            // Idling runs the LiveData updates and the resumed coroutines posted to the main
            // thread.
            shadowOf(Looper.getMainLooper()).idle()
        }
        println("Landing screen loaded: ${shadowOf(webView).lastLoadedUrl}")
        log.value!!.forEach { println("Log: $it") }
    }
}
