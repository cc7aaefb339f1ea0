package com.pelbemex.module.group.fragments.adapter

import android.view.View

/**
 * A tap on the mask over a game type that is not chosen. It picks that type through the
 * adapter's item click listener, the same as a tap on its icon.
 */
class MultiplayerGameTypeMaskClick(private val adapter: GroupMultiplayerGameTypeAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        dispatchGameTypeClick(adapter, view)
    }
}
