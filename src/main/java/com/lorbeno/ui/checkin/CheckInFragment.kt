/*
 * Inflates the check-in layout and wires its button to read the last GPS fix and pass it to
 * CheckInViewModel, whose result fills the text view. Without a fix, it shows the no_location
 * string and sends nothing.
 */
package com.lorbeno.ui.checkin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lorbeno.R
import com.lorbeno.component
import com.lorbeno.lastLocation

/**
 * Checks in at the last known location and shows the server's answer.
 */
class CheckInFragment : Fragment() {
    /**
     * Fragment-scoped, so each new CheckInFragment starts with an empty result, while the answer
     * survives rotation.
     */
    private val viewModel: CheckInViewModel by viewModels { requireContext().component.viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        context.component.injectCheckInFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_check_in, container, false).apply {
            val result = findViewById<TextView>(R.id.result)
            // A recreated view shows the last answer again, because LiveData hands its value to
            // the new observer.
            viewModel.result.observe(viewLifecycleOwner) { result.text = it }
            findViewById<TextView>(R.id.check_in).setOnClickListener {
                // The fix is read at each click, so a fix that arrives after the screen opened is
                // used.
                val location = requireContext().lastLocation()
                if (location == null) result.setText(R.string.no_location) else viewModel.checkIn(location)
            }
        }
}
