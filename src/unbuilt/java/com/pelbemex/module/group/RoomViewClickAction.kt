/*
 * Resets owner to its default state whatever kind is, after casting the argument to View, which
 * throws for other types.
 */
package com.pelbemex.module.group

import android.view.View

class RoomViewClickAction(val owner: RoomChatExpander, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val view = p1 as View
        when (kind) {
            0 -> owner.changeState(owner.defaultState, null)
            else -> owner.changeState(owner.defaultState, null)
        }
        return Unit
    }
}
