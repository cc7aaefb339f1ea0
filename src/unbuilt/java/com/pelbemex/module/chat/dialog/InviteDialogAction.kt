/*
 * Drives a guild invite dialog through one function object selected by type: 0 sends the invite
 * response request, 1 closes the dialog, and any other type handles the request result. The
 * request built in type 0 subscribes a new InviteDialogAction of type 2 for its result, so both
 * paths share the same owner. Every branch returns Unit.
 */
package com.pelbemex.module.chat.dialog

import app.api.UserApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.link.LinkManager
import com.talsavel.http.BaseResult
import com.blankj.utilcode.util.ActivityUtils

class InviteDialogAction(
    val owner: GuildInviteDialog,
    val type: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        when (type) {
            0 -> {
                // 点击后请求邀请接口
                val api = UserApi.getApi()
                // The body carries only invite_id, read from the owner.
                val observable = api.respondInvite(
                    mapOf("invite_id" to owner.inviteId)
                )
                observable.j(SeatLayout2.INSTANCE).f(
                    LaunchCacheManager(owner)
                ).subscribeWithDefaults(onNext = InviteDialogAction(owner, 2))
                return Unit
            }

            1 -> {
                // 关闭弹窗
                owner.b_4?.let { dialog ->
                    try {
                        // cancel and its log line sit in one try, so an exception from either is
                        // logged through SharedHelpers.logError instead of propagating. A null
                        // owner.b_4 skips everything.
                        dialog.cancel()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                dialog.javaClass.name + " fromClazzName=NULL"
                        )
                    } catch (e: Exception) {
                        androidx.media3.exoplayer.audio.SharedHelpers.logError(
                            e,
                            androidx.media3.exoplayer.audio.SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e)
                        )
                    }
                }
                return Unit
            }

            else -> {
                // 请求结果处理
                val baseResult = value as BaseResult<*>
                // The dialog is closed first, the same way as in type 1, before the result is
                // examined.
                owner.b_4?.let { dialog ->
                    try {
                        dialog.cancel()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                                dialog.javaClass.name + " fromClazzName=NULL"
                        )
                    } catch (e: Exception) {
                        androidx.media3.exoplayer.audio.SharedHelpers.logError(
                            e,
                            androidx.media3.exoplayer.audio.SharedHelpers.appendErrorMessage("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=", e)
                        )
                    }
                }
                // With no top activity the result is dropped without feedback. Codes 0 and 95 both
                // open the web view route; for example, code 95 opens it, while code 3 toasts
                // baseResult.msg.
                if (ActivityUtils.getTopActivity() != null) {
                    if (baseResult.code == 0 || baseResult.code == 95) {
                        LinkManager.getInstance().dynamicUrlToAppWebView("hobihostSystemApply")
                    } else {
                        ToastHelper.showToastByLength(baseResult.msg, false)
                    }
                }
                return Unit
            }
        }
    }
}
