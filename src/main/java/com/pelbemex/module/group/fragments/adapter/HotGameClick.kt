package com.pelbemex.module.group.fragments.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on a solo game row, passed on to the adapter's listener with the game of that row.
 */
class HotGameClick(private val adapter: GroupSoloGameAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        val recyclerView = adapter.recyclerViewOrNull ?: return
        val holder = recyclerView.findContainingViewHolder(view) ?: return
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val game = adapter.data.getOrNull(position - adapter.headerLayoutCount) ?: return
        adapter.listener?.invoke(game)
    }
}
