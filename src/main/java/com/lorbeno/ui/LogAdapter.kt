/*
 * Turns the repository's log into RecyclerView rows. logList builds a list bound to the
 * activity-scoped MainViewModel and replaces the adapter's entries whenever the log changes. The
 * entries setter filters geofence rows out of the call log and redraws every row. Each entry's
 * kind gives the view type, and in the call log the view type picks the layout. All three layouts
 * expose the same seven views, so one Holder serves them all.
 */
package com.lorbeno.ui

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorbeno.R
import com.lorbeno.component
import com.lorbeno.data.repository.Kind
import com.lorbeno.data.repository.LogEntry
import com.lorbeno.databinding.ItemCallLogBinding
import com.lorbeno.databinding.ItemLogBinding
import com.lorbeno.databinding.ItemSmsLogBinding

/**
 * Rows of the app's log, newest first. The call log keeps the server calls (ItemCallLogBinding) and
 * the push messages (ItemSmsLogBinding); dev mode keeps every entry (ItemLogBinding).
 */
class LogAdapter(private val callLog: Boolean) : RecyclerView.Adapter<LogAdapter.Holder>() {
    /**
     * Holds the views that every row layout must provide; each binding is unpacked into it the
     * same way.
     */
    class Holder(
        root: View,
        val time: TextView,
        val ago: TextView,
        val coordinate: TextView,
        val visit: TextView,
        val result: TextView,
        val log: TextView,
        val icon: ImageView
    ) : RecyclerView.ViewHolder(root)

    var entries = emptyList<LogEntry>()
        set(value) {
            /**
             * Positions index the filtered list. With entries [GEOFENCE, CALL, PUSH], the call log
             * shows two rows, with CALL at 0.
             */
            field = if (callLog) value.filter { it.kind != Kind.GEOFENCE } else value
            notifyDataSetChanged()
        }

    override fun getItemCount() = entries.size

    /**
     * The view type is the kind's ordinal: CALL is 0, PUSH 1 and GEOFENCE 2. Reordering Kind
     * changes nothing in dev mode, but in the call log PUSH must keep its own check.
     */
    override fun getItemViewType(position: Int) = entries[position].kind.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            // Dev mode ignores viewType and uses one layout for every kind.
            !callLog -> ItemLogBinding.inflate(inflater, parent, false)
                .run { Holder(root, time, ago, coordinate, visit, result, log, icon) }
            viewType == Kind.PUSH.ordinal -> ItemSmsLogBinding.inflate(inflater, parent, false)
                .run { Holder(root, time, ago, coordinate, visit, result, log, icon) }
            else -> ItemCallLogBinding.inflate(inflater, parent, false)
                .run { Holder(root, time, ago, coordinate, visit, result, log, icon) }
        }
    }

    /**
     * A null coordinate, visit or result leaves its view empty.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) = with(entries[position]) {
        holder.time.text = DateUtils.formatDateTime(holder.time.context, time, DateUtils.FORMAT_SHOW_TIME)
        // The relative span is computed at bind time, so "5 minutes ago" only changes when the row
        // is bound again.
        holder.ago.text = DateUtils.getRelativeTimeSpanString(time)
        holder.coordinate.text = coordinate
        holder.visit.text = visit
        holder.result.text = result
        holder.log.text = text
        holder.icon.setImageResource(if (success) R.drawable.success else R.drawable.failure)
    }
}

/** A list of the log, shared through the activity's MainViewModel, that updates while it is shown. */
fun Fragment.logList(callLog: Boolean): RecyclerView {
    // activityViewModels gives CallLogFragment and DevModeFragment the same MainViewModel within
    // MainActivity.
    val viewModel: MainViewModel by activityViewModels { requireContext().component.viewModelFactory }
    return RecyclerView(requireContext()).apply {
        layoutManager = LinearLayoutManager(context)
        // LiveData sends the current log as soon as the view is active, so the list starts filled.
        // viewLifecycleOwner stops updates once the view is destroyed.
        adapter = LogAdapter(callLog).also { adapter -> viewModel.log.observe(viewLifecycleOwner) { adapter.entries = it } }
    }
}
