/*
 * Asks the server to make a chosen member captain, but only when the activity is alive, the group
 * is current, the user owns it and the UI shows the same group. A PendingCaptainSet is stored
 * first; PendingStateCallback handles success and error, and PendingCaptainClearer handles
 * completion.
 */
package com.pelbemex.module.group.game.room

import app.api.GroupApi
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.GroupMemberInfo
import com.talsavel.http.transformers.SchedulersTransformer

class CaptainAssignAction(
    val owner: GameRoomModeController,
    val enterRoomInfo: EnterRoomInfo,
    val captainType: Int?
) : Function1<GroupMemberInfo, Unit> {
    override fun invoke(member: GroupMemberInfo): Unit {
        val gid = enterRoomInfo.gid
        val uid = member.uid
        // Zero or negative ids end the call without any request.
        if (!owner.isActivityAlive() || gid <= 0L || uid <= 0L) return Unit
        if (getCurrentGroupId() != gid || !isCurrentUserOwner()) {
            return Unit
        }

        val group = getCurrentGroupInfo()
        if (group?.gType != 3) return Unit
        // The controller's UI state must show the same gid as the room info.
        if ((owner.stateProvider() as GameRoomUiState).gid != gid) return Unit

        val pending = GameRoomModeController.PendingCaptainSet(gid, member, captainType)
        // Set before the request so callbacks can compare it by identity. A newer selection
        // replaces it, and the older completion then leaves the field alone.
        owner.pendingCaptainSet = pending

        // Only gid and uid are sent; captainType stays in the pending record.
        val map = hashMapOf<String, Any>()
        map["gid"] = gid
        map["uid"] = uid
        GroupApi.getApi().setCaptain(map)
            .compose(SchedulersTransformer())
            .bindLoadingCatching(owner.activity)
            .subscribeWithDefaults(
                onNext = PendingStateCallback(owner, pending, 0),
                onError = PendingStateCallback(owner, pending, 1),
                onComplete = PendingCaptainClearer(owner, pending)
            )
        return Unit
    }
}
