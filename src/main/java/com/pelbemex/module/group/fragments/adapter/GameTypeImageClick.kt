package com.pelbemex.module.group.fragments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * A tap on a game type's icon. The icon takes the tap before the row does, so it is passed on to
 * the adapter's item click listener for the row the icon sits in.
 */
class GameTypeImageClick(private val adapter: GroupGameTypeAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        dispatchGameTypeClick(adapter, view)
    }
}

/**
 * Sends the tap on view to adapter's item click listener with the position of the row holding
 * view. A view no longer in a bound row, or an adapter without a listener, does nothing.
 */
internal fun dispatchGameTypeClick(adapter: BaseQuickAdapter<*, *>, view: View) {
    val recyclerView = adapter.recyclerViewOrNull ?: return
    val holder = recyclerView.findContainingViewHolder(view) ?: return
    val position = holder.bindingAdapterPosition
    if (position == RecyclerView.NO_POSITION) return
    adapter.getOnItemClickListener()?.onItemClick(adapter, view, position - adapter.headerLayoutCount)
}
