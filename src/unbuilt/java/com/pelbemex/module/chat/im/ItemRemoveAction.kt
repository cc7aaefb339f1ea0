package com.pelbemex.module.chat.im

import hb.a_2

internal class ItemRemoveAction(val owner: SystemUserInfoManager, val itemId: Long) : a_2 {
    override fun run() {
        // Undoes ItemAddAction for the same itemId by taking it out of owner.pendingIds.
        owner.pendingIds.remove(itemId)
    }
}
