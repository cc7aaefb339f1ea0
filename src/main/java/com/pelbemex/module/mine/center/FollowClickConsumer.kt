/*
 * Handles a follow-button click on the profile page. If the user is already followed, it asks for
 * confirmation and lets UnfollowAction unfollow; otherwise it sends a request and marks the user
 * followed on success. Both paths report the new state through FollowStateHandler, and
 * NoOpThrowableHandler discards errors.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.exts.getStringRes
import app.api.UserApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.module.mine.R
import io.reactivex.rxjava3.functions.Consumer

/**
 * 关注按钮点击
 */
class FollowClickConsumer(
    private val activity: ProfileCenterActivity
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val targetUserId = activity.profileViewModel.pageUserIdFlow.value.toLong()

        // 提前创建所有 lambda
        val onThrowable = NoOpThrowableHandler
        val onSuccess = FollowStateHandler(activity)

        if (activity.isFollowing) {
            // 已关注，弹窗确认后取消关注
            activity.getHostContext().showDialog(content = getStringRes(R.string.str_app_cancel_follow_tips), onConfirm = UnfollowAction(targetUserId, activity, { onSuccess(it as Boolean) }, { onThrowable(it as Throwable) }))
        } else {
            // 未关注，点击关注
            val params = mapOf(Pair("uid", targetUserId))
            // On success this always passes true, whatever the response holds.
            UserApi.getCoinCount(params)
                .bindLoadingCatching(activity)
                .subscribeNext({ onSuccess(true) }, onThrowable)
        }
    }
}
