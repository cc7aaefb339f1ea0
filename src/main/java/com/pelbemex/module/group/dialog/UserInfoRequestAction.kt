/*
 * Toggles a member's ban for the dialog's gid and uid: a user who is not muted is sealed, and a
 * muted one has the ban cancelled. Each request runs through the app schedulers and updates the
 * dialog's flags through its own doOnNext consumer. Both then go through onErrorCatchWithDefaults
 * and are subscribed with OperateSuccessDismisser.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.talsavel.http.transformers.SchedulersTransformer

internal class UserInfoRequestAction(private val owner: UserInfoDialogFragment) : () -> Unit {
    override fun invoke() {
        val params = mapOf(
            "gid" to owner.gid,
            "uid" to owner.uid
        )
        // isMuted picks the request: a user not muted is banned (sealGroupMember), a muted one
        // has the ban lifted (cancelMemberBan).
        val request = if (!owner.isMuted) {
            androidx.media3.exoplayer.audio.SharedHelpers.applySchedulers(
                SchedulersTransformer,
                GroupApi.getApi().sealGroupMember(params)
            ).doOnNext(UserInfoFlagResetter(owner))
        } else {
            androidx.media3.exoplayer.audio.SharedHelpers.applySchedulers(
                SchedulersTransformer,
                GroupApi.getApi().cancelMemberBan(params)
            ).doOnNext(UserInfoFlagConsumer(owner))
        }
        // Shared by both branches, so either request ends with the same dismiss step on success.
        request.onErrorCatchWithDefaults().subscribeWithDefaults(onNext = OperateSuccessDismisser(owner))
    }
}
