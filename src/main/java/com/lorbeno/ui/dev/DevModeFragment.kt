/*
 * Shows every log entry, each kind in the same row layout. Its inject call has no effect; the list
 * gets the ViewModel factory from the component itself.
 */
package com.lorbeno.ui.dev

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorbeno.component
import com.lorbeno.ui.logList

/**
 * Every log entry, geofence events included, newest first.
 */
class DevModeFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.injectDevModeFragment(this)
    }

    /**
     * The RecyclerView built by logList is the fragment's whole view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        logList(callLog = false)
}
