/*
 * Passes the repository's LiveData through unchanged, so every screen reads the same entries.
 */
package com.lorbeno.ui

import androidx.lifecycle.ViewModel
import com.lorbeno.data.repository.APIModelRepository

/**
 * Shared through the activity: hands the app's log to the call log and dev mode screens.
 */
class MainViewModel(repository: APIModelRepository) : ViewModel() {
    val log = repository.log
}
