package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isSpecialProvider

/**
 * Logs a failed user info request for userId; the provider answers the next lookup again.
 */
internal class UserInfoErrorCallback(val userId: String, val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (!isSpecialProvider()) {
            LogHelper.logVerbose("IM请求更新用户信息 userId=$userId 失败 ${error.message}")
        }
    }
}
