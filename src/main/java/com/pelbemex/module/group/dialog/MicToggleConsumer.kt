/*
 * Handles the mic button in the user info dialog by sending one of two group requests, each keyed
 * by the fragment's gid and uid. For the user's own seat it first checks for record-audio
 * permission. A banned user, or any other user, goes through submitGroupAction, while the user's
 * own unbanned seat calls openMic. Each request catches errors with the defaults, and on success
 * passes its result to a different handler from the fragment.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer
import app.permission.PermissionHelper

class MicToggleConsumer(private val fragment: UserInfoDialogFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        if (fragment.isSelf) {
            // Without permission no request is sent, and the seat manager shows its
            // audio-permission prompt.
            if (!PermissionHelper.hasRecordAudioPermission()) {
                RoomSeatManager.getInstance().showAudioPermissionSet()
                return
            }
            // For a banned self user, submitGroupAction runs instead of openMic, and its success
            // goes to UserInfoDismissAction2.
            if (fragment.isBanned) {
                GroupApi.submitGroupAction(
                    mapOf(
                        "gid" to fragment.gid,
                        "uid" to fragment.uid
                    )
                ).onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onNext = UserInfoDismissAction2(fragment))
                return
            }
            // openMic goes through transformResponse with SchedulersTransformer, and its result
            // goes to UserInfoCloseAction.
            ServiceHelper.transformResponse(
                SchedulersTransformer,
                GroupApi.getApi().openMic(
                    mapOf(
                        "gid" to fragment.gid,
                        "uid" to fragment.uid
                    )
                ),
                "micOpen(...)"
            ).onErrorCatchWithDefaults()
                .subscribeWithDefaults(onNext = UserInfoCloseAction(fragment))
            return
        }
        // Not self: the same submitGroupAction request is sent, but its success goes to
        // UserInfoDismissListener.
        GroupApi.submitGroupAction(
            mapOf(
                "gid" to fragment.gid,
                "uid" to fragment.uid
            )
        ).onErrorCatchWithDefaults()
            .subscribeWithDefaults(onNext = UserInfoDismissListener(fragment))
    }
}
