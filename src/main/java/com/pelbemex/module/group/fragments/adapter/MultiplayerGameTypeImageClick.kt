package com.pelbemex.module.group.fragments.adapter

import android.view.View

/**
 * A tap on a multiplayer game type's icon, passed on to the adapter's item click listener.
 */
class MultiplayerGameTypeImageClick(private val adapter: GroupMultiplayerGameTypeAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        dispatchGameTypeClick(adapter, view)
    }
}
