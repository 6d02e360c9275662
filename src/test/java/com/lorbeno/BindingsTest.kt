/*
 * Inflates every view-binding layout in Robolectric to show that each finds all its required
 * views. It then removes the visit view from a log row and checks that binding the row fails with
 * a message naming that id.
 */
package com.lorbeno

import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.lorbeno.databinding.FragmentWebviewBinding
import com.lorbeno.databinding.ItemCallLogBinding
import com.lorbeno.databinding.ItemLogBinding
import com.lorbeno.databinding.ItemSmsLogBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    @Test
    fun everyLayoutBindsItsViewsAndAMissingViewIsNamed() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        // Inflating throws if a view the binding requires is absent from the layout.
        FragmentWebviewBinding.inflate(inflater)
        ItemCallLogBinding.inflate(inflater)
        ItemSmsLogBinding.inflate(inflater)
        val row = ItemLogBinding.inflate(inflater).root

        // Once the view is removed, bind cannot find R.id.visit and throws a NullPointerException
        // whose message carries the full resource name.
        row.removeView(row.findViewById(R.id.visit))
        val error = assertThrows(NullPointerException::class.java) { ItemLogBinding.bind(row) }
        assertEquals("Missing required view with ID: com.lorbeno:id/visit", error.message)
    }
}
