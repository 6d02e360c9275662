/*
 * Starts the landing call as soon as the ViewModel is made and publishes the URL on success. A
 * failure appears only in the log.
 */
package com.lorbeno.ui.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorbeno.data.repository.APIModelRepository
import kotlinx.coroutines.launch

/**
 * Asks the server once for the landing page; url stays empty when the call fails.
 */
class LandingViewModel(repository: APIModelRepository) : ViewModel() {
    val url = MutableLiveData<String>()

    init {
        // viewModelScope runs on the main thread, so url.value can be set directly.
        viewModelScope.launch { repository.landingUrl().onSuccess { url.value = it } }
    }
}
