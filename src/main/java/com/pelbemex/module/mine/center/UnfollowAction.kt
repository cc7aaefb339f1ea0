/*
 * Calls UserApi.getRewardCount for one uid and routes the outcome through ResultCallback.
 */
package com.pelbemex.module.mine.center

import app.api.UserApi
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeNext

class UnfollowAction(
    private val uid: Long,
    private val activity: ProfileCenterActivity,
    private val onSuccess: (Any?) -> Any?,
    private val onError: (Any?) -> Any?
) : () -> Any? {
    override fun invoke() {
        // Mode 1 discards the returned count and gives onSuccess false, while mode 2 forwards any
        // error to onError.
        UserApi.getRewardCount(mapOf("uid" to uid)).bindLoadingCatching(activity).subscribeNext(
            { ResultCallback(1, onSuccess).invoke(it) },
            { ResultCallback(2, onError).invoke(it) }
        )
    }
}
