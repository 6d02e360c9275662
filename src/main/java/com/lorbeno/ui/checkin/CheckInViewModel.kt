/*
 * Posts a manual check-in from a Location and publishes the server's result string, or the error's
 * toString, to result. viewModelScope runs it on the main thread and cancels it when the ViewModel
 * is cleared.
 */
package com.lorbeno.ui.checkin

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbeno.data.repository.APIModelRepository
import kotlinx.coroutines.launch

/**
 * Checks in with no visit id: the server finds the visit that holds the coordinate.
 */
class CheckInViewModel(private val repository: APIModelRepository) : ViewModel() {
    /** The server's answer, or the call's error. */
    val result = MutableLiveData<String>()

    fun checkIn(location: Location) {
        viewModelScope.launch {
            // visit and visitName are null and entering is true, so the body has no visit key and
            // the log entry has no visit name.
            result.value = repository.checkIn(null, null, location.latitude, location.longitude, true)
                .getOrElse { it.toString() }
        }
    }
}
