/*
 * Casts each received item to User and passes it, with refreshLogin, to the global user manager's
 * onLoginRefresh; an item of any other type makes the cast throw.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.User
import io.reactivex.rxjava3.functions.Consumer

internal class LoginRefreshConsumer<T>(
    private val refreshLogin: Boolean
) : Consumer<Any> {

    override fun accept(o: Any) {
        GlobalUserManager.singleton
            .onLoginRefresh(o as User, refreshLogin)
    }
}
