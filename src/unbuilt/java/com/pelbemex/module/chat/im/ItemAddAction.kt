package com.pelbemex.module.chat.im

import hb.e
import hd.c_2

internal class ItemAddAction<T>(val owner: SystemUserInfoManager, val itemId: Long) : e<c_2> {
    override fun accept(subscription: c_2) {
        // Adds itemId to owner.pendingIds. ItemRemoveAction takes it back out.
        owner.pendingIds.add(itemId)
    }
}
