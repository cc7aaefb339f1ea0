/*
 * Logs each received RongUserInfo as JSON, together with userId, at verbose level unless
 * isSpecialProvider() is true. A value of any other type fails the cast and throws.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.logVerbose
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.service.entity.RongUserInfo

internal class UserInfoLogConsumer<T : Any>(val userId: String) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(t: T) {
        val userInfo = t as RongUserInfo
        val provider = isSpecialProvider()
        if (!provider) {
            logVerbose("IM请求更新用户信息 userId=$userId info=${userInfo.toJsonSafe()}")
        }
    }
}
