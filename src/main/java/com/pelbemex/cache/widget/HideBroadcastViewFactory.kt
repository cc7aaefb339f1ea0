/*
 * Acts as a function object that, depending on kind, returns one of the dialog's views found by id
 * (kinds 0 to 4) or a newly built time adapter. It repeats the lookups and the four-row list that
 * the dialog's lazy properties use.
 */
package com.pelbemex.cache.widget

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.cache.ViewIds

class HideBroadcastViewFactory(
    val dialog: HideBroadcastDialog,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                dialog.findViewById<RecyclerView>(ViewIds.data_rv)
            }
            1 -> {
                dialog.findViewById<View>(ViewIds.hide_msg_root)
            }
            2 -> {
                dialog.findViewById<TextView>(ViewIds.tv_hide_desc)
            }
            3 -> {
                dialog.findViewById<TextView>(ViewIds.msg_cancel)
            }
            4 -> {
                dialog.findViewById<TextView>(ViewIds.msg_sure)
            }
            else -> {
                // Any other kind, including negatives, builds a fresh adapter rather than
                // returning the dialog's timeAdapter, so selection changes made in one are not
                // seen in the other.
                val defaultMinutes = dialog.defaultMinutes
                val timeoutMillis = dialog.timeoutMillis
                TimeChooseAdapter(
                    arrayListOf(
                        LocalTimeItem(defaultMinutes, defaultMinutes * timeoutMillis, true),
                        LocalTimeItem(10, 10L * timeoutMillis),
                        LocalTimeItem(30, 30L * timeoutMillis),
                        LocalTimeItem(60, 60L * timeoutMillis),
                    )
                )
            }
        }
    }
}
