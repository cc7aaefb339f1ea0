/*
 * Submits a group change for the fragment's gid. For each emitted result, ResetVoteConsumer runs
 * first and then UserInfoDismissAction.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults

internal class UserInfoMicOffAction(
    private val fragment: UserInfoDialogFragment,
) : () -> Unit {
    override fun invoke() {
        // A fragment that is not added sends no request.
        if (fragment.isAdded) {
            val changeKey = "gid"
            val changeId = fragment.gid
            val body = GroupApi.submitGroupChange(mapOf(changeKey to changeId)).onErrorCatchWithDefaults()
            val withNext = body.doOnNext(ResetVoteConsumer)
            withNext.subscribeWithDefaults(onNext = UserInfoDismissAction(fragment))
        }
    }
}
