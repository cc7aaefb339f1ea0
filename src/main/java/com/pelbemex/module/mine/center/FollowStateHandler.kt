/*
 * Forwards a follow-state Boolean unchanged to the activity's updateFollowState.
 */
package com.pelbemex.module.mine.center

/**
 * 修改关注状态处理
 */
internal class FollowStateHandler(
    private val activity: ProfileCenterActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.updateFollowState(it)
    }
}
