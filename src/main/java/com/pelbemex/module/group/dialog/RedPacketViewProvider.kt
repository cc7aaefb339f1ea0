/*
 * Supplies the value for one of RedPacketListDialogFragment's lazily initialized members, chosen
 * by id: the gid argument, a view looked up in the fragment's view, or a new adapter.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.widget.refresh.XRefreshLayout
import com.pelbemex.module.group.GroupViewIds
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class RedPacketViewProvider(
    private val fragment: RedPacketListDialogFragment,
    private val id: Int
) : () -> Any? {
  override fun invoke(): Any? {
    // 按序号返回对应的懒加载对象
    return when (id) {
      // No arguments gives 0L, and getLong also returns 0L for an absent key.
      0 -> fragment.arguments?.getLong("gid") ?: 0L
      // View lookups return null when invoked before the fragment's view exists; any id outside 0
      // to 7 falls through to the send button lookup.
      1 -> fragment.view?.findViewById<RecyclerView>(
        GroupViewIds.recycler_view_red_packet
      )

      2 -> fragment.view?.findViewById<XRefreshLayout>(GroupViewIds.refresh)
      // Reads nowTime and viewLifecycleOwner at invocation time; viewLifecycleOwner throws if the
      // fragment has no view yet.
      3 -> RedPacketListDialogFragment.BottomCountryAdapter(
        arrayListOf(),
        fragment.nowTime,
        fragment.viewLifecycleOwner
      )

      4 -> fragment.view?.findViewById<ImageView>(GroupViewIds.red_content_cover_bg)
      5 -> fragment.view?.findViewById<View>(GroupViewIds.overlay_stub)
      6 -> fragment.view?.findViewById<ImageView>(GroupViewIds.red_content_bg)
      7 -> fragment.view?.findViewById<ImageView>(GroupViewIds.red_title)
      else -> fragment.view?.findViewById<TextView>(GroupViewIds.red_send_btn)
    }
  }
}
