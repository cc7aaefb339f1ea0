/*
 * Returns one value tied to a RedPacketFragment, chosen by caseIndex. The value is a
 * RedPacketSection built from the fragment's packet type and watcher, the red_type_key argument,
 * or one of six views found in the fragment's view. Lookups give null while the fragment has no
 * view, and any index above 6 or below 0 falls to the cover container.
 */
package com.pelbemex.module.group.dialog

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.module.group.GroupViewIds

class RedPacketViewLookup(private val fragment: RedPacketFragment, private val caseIndex: Int) :
    Function0<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> RedPacketSection(fragment.packetType, fragment.watcher)
        // Both null arguments and a missing key give 0.
        1 -> fragment.arguments?.getInt("red_type_key") ?: 0
        2 -> fragment.view?.findViewById<RecyclerView?>(GroupViewIds.red_content_recyclerview)
        3 -> fragment.view?.findViewById<Spinner?>(GroupViewIds.red_select_num_tv)
        4 -> fragment.view?.findViewById<Group?>(GroupViewIds.global_red_group)
        5 -> fragment.view?.findViewById<TextView?>(GroupViewIds.red_edit_count_tv)
        6 -> fragment.view?.findViewById<EditText?>(GroupViewIds.red_bless_edit)
        else -> fragment.view?.findViewById<ConstraintLayout?>(GroupViewIds.red_cover_container)
    }
}
