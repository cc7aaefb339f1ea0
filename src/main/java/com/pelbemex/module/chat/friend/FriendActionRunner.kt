/*
 * Wraps one of three network actions as a no-argument function, chosen by mode and fed from four
 * untyped slots. Each branch casts the slots to the types it needs, builds a request map and
 * subscribes with a ChatActionCallback tagged 1, 7 or 15. Branch 0 and the default branch bind a
 * loading state to their activity, while branch 1 sends errors to a supplied callback instead.
 * Nothing runs until invoke() is called.
 */
package com.pelbemex.module.chat.friend

import app.api.GroupApi
import app.api.UserApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.chat.ChatActionCallback
import com.pelbemex.module.group.dialog.BottomSheetGroupInfoBuilder
import com.pelbemex.module.group.setting.black.GroupBlackActivity
import com.pelbemex.module.group.setting.black.GroupBlackAdapter
import com.pelbemex.service.entity.BlackUserInfo
import com.pelbemex.service.entity.FriendApplyInfo
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * The four slots hold different things in each mode; their meaning is fixed only by the casts in
 * invoke.
 */
class FriendActionRunner : () -> Unit {
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(callback: BottomSheetGroupInfoBuilder, type: Int, block: (Any?) -> Unit, onComplete: () -> Unit) {
        // This constructor always sets mode to 1. Its slot order is builder, rType, error
        // callback, then success callback.
        this.mode = 1
        this.first = callback
        this.second = type
        this.third = block
        this.fourth = onComplete
    }

    /**
     * The arguments must match the casts of the chosen branch. Mode 0 expects apply info, an
     * activity, an adapter and an Int, while any mode other than 0 and 1 expects a
     * GroupBlackActivity, a BlackUserInfo, a GroupBlackAdapter and a position.
     */
    constructor(listener: Any, apiService: Any, adapter: BaseQuickAdapter<*, *>, operation: Int, mode: Int) {
        this.mode = mode
        this.first = listener
        this.second = apiService
        this.third = adapter
        this.fourth = operation
    }
    override fun invoke() {
        // mode selects the action: 0 removes a friend, 1 cancels a group member,
        // any other value removes a user from the group blacklist
        when (mode) {
            0 -> {
                val apply = first as FriendApplyInfo
                val activity = second as FriendApplyListActivity
                val adapter = third as BaseQuickAdapter<*, *>
                // This Int is passed on to ChatActionCallback together with the adapter.
                val isAgree = fourth as Int
                UserApi.userFriendRemove(mapOf("uid" to apply.uid))
                    .bindWithLoading(activity, true)
                    .subscribeWithDefaults(onNext = ChatActionCallback(adapter, isAgree, 1))
            }
            1 -> {
                val params = first as BottomSheetGroupInfoBuilder
                // These casts check only the function arity; parameter types are erased, so a
                // mismatch shows up only when the lambda is called.
                val callback = third as (Any?) -> Unit
                val onSuccess = fourth as () -> Unit
                val rType = second as Int
                val body = mapOf("gid" to params.enterRoomInfo.gid, "rType" to rType)
                ServiceHelper.transformResponse(
                    SchedulersTransformer.Companion,
                    GroupApi.getApi().unsealGroupMember(body),
                    "groupMemberCancel(...)"
                )
                    .onErrorCatchWithDefaults(onError = callback)
                    .subscribeWithDefaults(onNext = ChatActionCallback(rType, onSuccess, 7))
            }
            else -> {
                val activity = first as GroupBlackActivity
                val blackUserInfo = second as BlackUserInfo
                val adapter = third as GroupBlackAdapter
                val position = fourth as Int
                val body = mapOf("gid" to activity.groupId, "uid" to blackUserInfo.uid)
                ServiceHelper.transformResponse(
                    SchedulersTransformer.Companion,
                    GroupApi.getApi().removeBlockedUser(body),
                    "blackRemove(...)"
                )
                    .bindWithLoading(activity, true)
                    .subscribeWithDefaults(onNext = ChatActionCallback(adapter, position, 15))
            }
        }

    }
}
