/*
 * Opens the chat friends screen through the app router, passing a new ChargeOther under the
 * friends_extra_params key.
 */
package com.pelbemex.cn.sku.fragments

import io.reactivex.rxjava3.functions.Consumer
import com.pelbemex.service.entity.ChargeOther
import router.AppRouter.navigate

class ChatFriendsNavigator : Consumer<Unit> {
    override fun accept(t: Unit) {
        val params = mapOf("friends_extra_params" to ChargeOther())
        navigate("/module_chat/ChatFriendsActivity", params)
    }
}
