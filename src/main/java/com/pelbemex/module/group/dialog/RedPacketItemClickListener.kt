/*
 * Handles a click in the red packet list dialog by reading the entry at the clicked position from
 * the fragment's adapter data, null if out of range.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

// 红包列表项点击
class RedPacketItemClickListener(
    private val fragment: RedPacketListDialogFragment,
) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val bean = fragment.listAdapter.data.getOrNull(position)
    }
}
