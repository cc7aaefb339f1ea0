/*
 * Routes each step of a relationship invitation dialog through one function object whose type code
 * picks the branch. Types 5 and 6 send the refuse and accept requests and build their own
 * follow-up callbacks on the same fragment: refuse pairs 7 for errors with 8 for success, and
 * accept pairs 9 with 0. Type 2 binds received invite data, 1 handles a general request error, and
 * 3 and 4 close the dialog. Error branches return a Boolean and the rest return Unit, hence the
 * Any return type.
 */
package com.pelbemex.module.chat.dialog

import app.api.UserApi
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.module.chat.ChatDimens
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.service.entity.CpInviteInfo
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.exception.ResponseThrowable
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Any type other than 0 to 8 falls into the accept-error branch.
 */
class CpDialogCallback(
    val fragment: CPDialogFragment,
    val type: Int
) : (Any) -> Any {

    override fun invoke(value: Any): Any {
        when (type) {
            0 -> {
                // 接受成功
                fragment.notifyState(1)
                // The response value is not read; success only sets state 1 and closes the dialog.
                fragment.hideDialog()
                return Unit
            }

            1 -> {
                // 请求异常
                val e = value as Throwable
                // Only ResponseThrowable is examined, and other errors return false. Code 9999
                // toasts the server message and returns false, while any other code closes the
                // dialog and returns true.
                when (e) {
                    is ResponseThrowable -> {
                        when (e.code) {
                            9999 -> ToastHelper.showToastByLength(e.msg, false)
                            else -> {
                                fragment.hideDialog()
                                return true
                            }
                        }
                    }
                }
                return false
            }

            2 -> {
                // 邀请信息
                val t = value as CpInviteInfo
                // Skipped when the fragment is not added, so a late response touches no views and
                // stores nothing.
                if (fragment.isAdded) {
                    fragment.notifyState(t.state)
                    fragment.inviteInfo = t
                    // The theme reads inviteInfoRpc, not the CpInviteInfo just received, and falls
                    // back to 1L.
                    val theme = RelationshipInvitationDialogTheme.forType(fragment.inviteInfoRpc?.relationshipType ?: 1L)
                    // 应用样式
                    fragment.applyStyle(theme)
                    // Each image view is optional; a null view skips its load.
                    fragment.user1AvatarImage?.let {
                        ImageLoadUtils.loadWithDefaultHolder(
                            it,
                            t.sender.avatarurl,
                            ColorRes2.c_B23A6A,
                            ContextUtils.getDimenPixelSize(ChatDimens.dp3)
                        )
                    }
                    fragment.user2AvatarImage?.let {
                        // 加载第二个头像
                        ImageLoadUtils.loadWithDefaultHolder(
                            it,
                            t.receive.avatarurl,
                            ColorRes2.c_B23A6A,
                            ContextUtils.getDimenPixelSize(ChatDimens.dp3)
                        )
                    }
                    // 加载礼物图片
                    fragment.giftImage?.let {
                        ImageLoadUtils.loadWithOptions(
                            it,
                            t.gift?.image,
                            0,
                            0,
                            false)
                    }
                    // 绑定邀请信息
                    fragment.bindInvite(t, theme)
                }
                return Unit
            }

            // The value is ignored; only the dialog closes.
            3, 4 -> {
                fragment.hideDialog()
                return Unit
            }

            5 -> {
                // 拒绝按钮点击
                val map = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("inviteId", fragment.inviteId)
                val api = UserApi.getApi()
                // The body holds one entry, inviteId, read from the fragment at click time.
                val request = api.refuseCp(map)
                // Kept in extraDisposable, apart from the accept request's clickDisposable.
                fragment.extraDisposable =
                    ServiceHelper.transformResponse(SchedulersTransformer, request, "refusedInvite(...)")
                        .onErrorCatchWithDefaults(onError = CpDialogCallback(fragment, 7))
                        .subscribeWithDefaults(onNext = CpDialogCallback(fragment, 8))
                return Unit
            }

            6 -> {
                // 接受按钮点击
                val map = androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("inviteId", fragment.inviteId)
                val api = UserApi.getApi()
                val request = api.acceptCp(map)
                fragment.clickDisposable =
                    ServiceHelper.transformResponse(SchedulersTransformer, request, "acceptInvite(...)")
                        .onErrorCatchWithDefaults(onError = CpDialogCallback(fragment, 9))
                        .subscribeWithDefaults(onNext = CpDialogCallback(fragment, 0))
                return Unit
            }

            7 -> {
                // 拒绝错误处理
                val err = value as Throwable
                // Example: -1002 toasts the localized reject-failed text and returns false, and
                // 9999 toasts err.msg and returns false. Code 500 returns true with no toast and,
                // unlike type 1, keeps the dialog open.
                when (err) {
                    is ResponseThrowable -> {
                        when (err.code) {
                            -1002 -> {
                                ToastHelper.showToastByLength(
                                    fragment.getString(ChatStrings.str_app_relationship_invitation_reject_failed),
                                    false
                                )
                            }

                            9999 -> ToastHelper.showToastByLength(err.msg, false)
                            else -> return true
                        }
                    }
                }
                return false
            }

            8 -> {
                // 拒绝成功
                fragment.inviteInfo = fragment.inviteInfo?.copy(state = 3)
                fragment.notifyState(3)
                fragment.inviteInfo?.let {
                    val theme = RelationshipInvitationDialogTheme.forType(fragment.inviteInfoRpc?.relationshipType ?: 1L)
                    fragment.bindInvite(it, theme)
                }
                return Unit
            }

            else -> {
                // 接受错误处理
                val err = value as Throwable
                // Same rules as type 7, but with the accept-failed text.
                when (err) {
                    is ResponseThrowable -> {
                        when (err.code) {
                            -1002 -> {
                                ToastHelper.showToastByLength(
                                    fragment.getString(ChatStrings.str_app_relationship_invitation_accept_failed),
                                    false
                                )
                            }

                            9999 -> ToastHelper.showToastByLength(err.msg, false)
                            else -> return true
                        }
                    }
                }
                return false
            }
        }
    }
}
