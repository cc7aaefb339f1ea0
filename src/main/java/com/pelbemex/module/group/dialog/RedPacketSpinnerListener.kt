/*
 * Sets the fragment state's count from the quantities entry at the selected position, then
 * notifies the state's onChange.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import android.widget.AdapterView

class RedPacketSpinnerListener(private val fragment: RedPacketFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (fragment.state.apply {
            // A position outside quantities sets count to 0, and onChange is still invoked.
            count = fragment.quantities.getOrNull(position) ?: 0
        }).also { it.onChange?.invoke(it) }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
