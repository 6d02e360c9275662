/*
 * Runs every server call through one wrapper, so a call never throws and always leaves a log
 * entry. The log is kept in memory as a LiveData list, newest first. Geofence and push events go
 * straight to log(entry), so all kinds share one list that the UI observes through MainViewModel.
 */
package com.lorbeno.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorbeno.data.APIDataResource
import java.util.Locale

enum class Kind { CALL, PUSH, GEOFENCE }

/**
 * One line of the app's log. success picks the row's icon.
 */
data class LogEntry(
    val kind: Kind,
    val text: String,
    val result: String? = null,
    val success: Boolean = true,
    val coordinate: String? = null,
    val visit: String? = null,
    val time: Long = System.currentTimeMillis()
)

/**
 * The app's one way to the server. Every call is logged with its result or its error; a failed
 * call comes back as a failed Result, never thrown.
 */
class APIModelRepository(private val dataSource: APIDataResource) {
    /**
     * This list is guarded by its own monitor, and only log(entry) changes it.
     */
    private val entries = mutableListOf<LogEntry>()
    private val mutableLog = MutableLiveData<List<LogEntry>>(emptyList())

    /** Every entry, newest first. */
    val log: LiveData<List<LogEntry>> = mutableLog

    /**
     * Callable from any thread. postValue hands a copy to the main thread, so observers never see
     * the list change under them.
     */
    fun log(entry: LogEntry) = synchronized(entries) {
        entries.add(0, entry)
        mutableLog.postValue(entries.toList())
    }

    /**
     * The logged result is the value's toString on success, or else the exception's. runCatching
     * turns the failure into a Result instead of throwing it.
     */
    private suspend fun <T> call(
        text: String,
        coordinate: String? = null,
        visit: String? = null,
        block: suspend () -> T
    ) = runCatching { block() }.also { result ->
        log(LogEntry(Kind.CALL, text, (result.getOrNull() ?: result.exceptionOrNull()).toString(),
            result.isSuccess, coordinate, visit))
    }

    suspend fun landingUrl() = call("GET landing") { dataSource.landingUrl() }

    suspend fun visits() = call("GET visits") { dataSource.visits() }

    suspend fun checkIn(visit: Int?, visitName: String?, latitude: Double, longitude: Double, entering: Boolean) =
        call("POST checkin", "%.5f, %.5f".format(Locale.US, latitude, longitude), visitName) {
            dataSource.checkIn(visit, latitude, longitude, entering)
        }

    suspend fun sendToken(token: String) = call("POST token") { dataSource.sendToken(token) }
}
