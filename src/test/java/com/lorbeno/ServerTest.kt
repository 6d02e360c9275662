/*
 * Base for the tests. Before each test it starts MockWebServer on port 8080, and its dispatcher
 * answers each request path from a map filled by answer. request drains recorded requests until
 * one matches a path. waitFor pumps the main looper so posted work, such as fragment changes and
 * log updates, can happen between checks of a condition.
 */
package com.lorbeno

import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.location.LocationManager.GPS_PROVIDER
import android.os.Looper
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app against a MockWebServer on the port of api_url, which answers each path as told.
 */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    val server = MockWebServer()
    /**
     * Keyed by path with a leading slash; filled by answer, read by the server's dispatcher
     * thread.
     */
    private val answers = mutableMapOf<String, MockResponse>()
    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            // Paths with no answer, including ones with a query string, get 404.
            override fun dispatch(request: RecordedRequest) = answers[request.path] ?: MockResponse().setResponseCode(404)
        }
        server.start(8080)
    }

    @After
    fun stopServer() = server.shutdown()

    fun answer(path: String, body: String, code: Int = 200) {
        // Re-answering a path replaces its response; the same response serves every request to it.
        answers["/$path"] = MockResponse().setResponseCode(code).setBody(body)
    }

    /** The next request to path, skipping others. */
    fun request(path: String): RecordedRequest {
        var request: RecordedRequest? = null
        // Each poll waits 10 ms and returns null if nothing came; requests to other paths are
        // taken and dropped.
        waitFor { request = server.takeRequest(10, TimeUnit.MILLISECONDS); request?.path == "/$path" }
        // Not null here, since the loop only ends once a request with this path was taken.
        return request!!
    }

    /**
     * Sets the GPS last known location on the shadow LocationManager.
     */
    fun setLocation(latitude: Double, longitude: Double) = shadowOf(app.getSystemService(LocationManager::class.java))
        .setLastKnownLocation(GPS_PROVIDER, Location(GPS_PROVIDER).also { it.latitude = latitude; it.longitude = longitude })

    /** Runs the main looper until the condition holds, for five seconds at most. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            // Throws IllegalStateException once five seconds pass; the condition is checked first,
            // so a condition that already holds returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            // Runs queued main-looper tasks before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
