package com.pelbemex.cn.sku.fragments

import callback.Consumer2
import com.pelbemex.service.entity.ChargeOther
import router.arouse

class ChatFriendsNavigator : Consumer2<Unit> {
    override fun accept(t: Unit) {
        // Each call passes a newly constructed ChargeOther under friends_extra_params.
        val params = mapOf("friends_extra_params" to ChargeOther())
        arouse("/module_chat/ChatFriendsActivity", params)
    }
}
