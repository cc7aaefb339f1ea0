/*
 * Handles two-argument callbacks chosen by pairType. With pairType 0 it invites a member to game
 * seat position after a chain of guards, storing the request in the fragment's disposable. Any
 * other pairType moves a medal selection within a MineMedalAdapter.
 */
package com.pelbemex.module.group.fragments.inner

import app.api.GroupApi
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.group.game.room.GameLoadState
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.module.group.game.room.GameSeatRole
import com.pelbemex.module.mine.medal.old.mine.MineMedalAdapter
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.GroupMemberInfo
import com.talsavel.http.transformers.SchedulersTransformer
import app.listener.getCurrentGroupId

/** 双参回调的统一实现，按 pairType 分发：RCVSFragment 邀请成员上游戏座位，以及勋章列表的选择切换。 */
class RCVSFragmentPairHandler(
    private val target: Any?,
    private val extra: Any?,
    private val position: Int,
    private val pairType: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?) {
        when (pairType) {
            0 -> {
                val user = first as GroupMemberInfo
                val dismiss = second as Function0<Any?>
                val fragment = target as RCVSFragment
                val latestState = extra as GameRoomUiState
                val uid = user.uid
                val uiSnapshot = fragment.gameRoomViewModel.uiState.value
                // The test disposable?.isDisposed != false is true when disposable is null or
                // disposed, so an invite still in flight blocks another. The state must also match
                // the current group, the uid must be positive, the caller must be a participating
                // host with no game playing, the seat at position must be free, and the user must
                // not already be seated.
                if (fragment.disposable?.isDisposed != false &&
                    fragment.isAdded &&
                    latestState.gid > 0 &&
                    latestState.gid == getCurrentGroupId() &&
                    uid > 0 &&
                    GroupRoomManager.getInstance().currentGroupRoomType == 3 &&
                    uiSnapshot.isGameHost &&
                    uiSnapshot.participationState == GameSeatRole.PARTICIPANT &&
                    uiSnapshot.loadState != GameLoadState.PLAYING &&
                    !uiSnapshot.occupiedGameSeats.containsKey(position) &&
                    uid !in uiSnapshot.occupiedGameSeatIds
                ) {
                    // On error, the subscription calls RCVSFragmentActionHandler action 1, which
                    // nulls disposable again so later invites pass the guard.
                    fragment.disposable = GroupApi.getApi().inviteToGameSeat(
                        mapOf(
                            "gid" to latestState.gid,
                            "uid" to uid,
                            "gameSeat" to position,
                        ),
                    ).compose(SchedulersTransformer())
                        .onErrorCatchWithDefaults(GroupStrings.str_app_group_invite_failed)
                        .subscribeWithDefaults(
                            onError = RCVSFragmentActionHandler(fragment, 1),
                            onNext = DispatchLambda(fragment, dismiss, 8),
                        )
                }
            }
            else -> {
                // Here first is an adapter index, second the chosen medal, and extra the model
                // that receives it and is redrawn at position.
                val model = first as Int
                val medalModel = second as AppMedalModel
                val adapter = target as MineMedalAdapter
                val model1 = extra as AppMedalModel
                val model2 = adapter.data.getOrNull(model)
                // Example: if first is 2 and data[2] already has the chosen id, data[2].id becomes
                // 0, only row 2 is redrawn, and extra stays unchanged. An index out of range gives
                // null and falls to the else branch.
                if (model2 != null && model2.id == medalModel.id) {
                    model2.id = 0
                    adapter.notifyItemChanged(model)
                } else {
                    // Each item that carries the chosen id is reset to 0 and redrawn before the
                    // chosen medal's fields are copied into extra.
                    adapter.data.forEachIndexed { index, any ->
                        val model3 = any as AppMedalModel
                        if (model3.id == medalModel.id) {
                            model3.id = 0
                            adapter.notifyItemChanged(index)
                        }
                    }
                    model1.id = medalModel.id
                    model1.name = medalModel.name
                    model1.icon = medalModel.icon
                    model1.svga = medalModel.svga
                    model1.desc = medalModel.desc
                    model1.condition = medalModel.condition
                    model1.current = medalModel.current
                    model1.isActivated = medalModel.isActivated
                    model1.iconS = medalModel.iconS
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }
}
