/*
 * Shows the log minus geofence entries, with calls and pushes in their own row layouts. Its inject
 * call has no effect; the list gets the ViewModel factory from the component itself.
 */
package com.lorbeno.ui.calllog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorbeno.component
import com.lorbeno.ui.logList

/**
 * The server calls and the push messages, newest first.
 */
class CallLogFragment : Fragment() {
    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.injectCallLogFragment(this)
    }

    /**
     * The RecyclerView built by logList is the fragment's whole view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        logList(callLog = true)
}
