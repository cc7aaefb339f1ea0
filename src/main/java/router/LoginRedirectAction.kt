/*
 * Postcard customizer handed to navigate for the login page: it writes the version check,
 * invalid-login and forbid extras and sets the launch flags, returning Unit to match Function1's
 * Any? result.
 */
package router

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard

/**
 * 登录重定向动作
 * @param forbidCode 禁止登录的错误码
 * @param forbidMessage 禁止登录的错误消息
 * @param checkVersion 是否需要检查版本
 * @param loginInvalid 登录是否失效
 */
internal class LoginRedirectAction(
    private val forbidCode: Int,
    private val forbidMessage: String?,
    private val checkVersion: Boolean,
    private val loginInvalid: Boolean
) : Function1<Postcard, Any?> {
    override fun invoke(it: Postcard): Any {
        with(it) {
            withBoolean("page_login_check_version", checkVersion)
            withBoolean("page_login_login_invalid", loginInvalid)
            withInt("page_login_forbid_code", forbidCode)
            withString("page_login_forbid_message", forbidMessage)
            // CLEAR_TASK only works together with NEW_TASK; combined, the login activity starts in
            // a fresh task with earlier activities cleared.
            withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        return Unit
    }
}
