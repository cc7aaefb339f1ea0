/*
 * Supplier that looks up a view in OfficialEventsFragment's root: kind 0 gives the RecyclerView,
 * other kinds the XRefreshLayout. It returns null while the fragment has no view.
 */
package com.almefen.module.moment

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.widget.refresh.XRefreshLayout

/** property callback */
internal class OfficialEventsViewSupplier(  // kind: 0 = RecyclerView, otherwise XRefreshLayout
    private val fragment: OfficialEventsFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The root view is read on each call, so the result follows the fragment's current view.
        val v = fragment.getView()
        when (kind) {
            0 -> return if (v != null) v.findViewById<RecyclerView?>(MomentResourceIds.fgGroupExploreEventsRv) else null
            else -> return if (v != null) v.findViewById<XRefreshLayout?>(MomentResourceIds.refresh) else null
        }
    }
}
