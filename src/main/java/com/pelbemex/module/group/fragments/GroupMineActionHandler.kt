/*
 * Decides what happens after an attempt to act on one of the user's groups, using a single
 * callback object whose `kind` selects one of three behaviours. Kind 0 receives a `Group` and
 * shows the "owner closed the mode" prompt, unless a stored expiry time in `KvStore` has not
 * passed yet. Kind 1 receives a `Throwable` and only clears the fragment's `cachedGroupId`. Any
 * other kind clears that cache, starts `SwitchCooldown`, and refetches the group list. The refetch
 * wires `GroupMineResultHandler` callbacks back to a new kind-0 handler, so the refreshed first
 * group can trigger the prompt.
 */
package com.pelbemex.module.group.fragments

import app.api.GroupApi
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.module.group.game.room.GameRoomPromptKeys
import com.pelbemex.module.group.game.room.SwitchCooldown
import com.pelbemex.service.entity.Group

/**
 * `kind` selects the branch in `invoke`: 0 is the group check and prompt, 1 is the error path, and
 * any other value clears the cache and refetches.
 */
class GroupMineActionHandler(
    private val fragment: GroupMineFragment,
    private val groupId: Long,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Swaps the argument order and fixes `kind` to 0, building the prompt-checking handler that
     * the refetch path chains to.
     */
    constructor(
        groupId: Long,
        fragment: GroupMineFragment,
    ) : this(fragment, groupId, 0)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val group = p1 as Group?
                if (group != null && group.gid == groupId && group.gType == 1) {
                    // The stored long is read as an expiry time in milliseconds, and the prompt
                    // stays suppressed while now is before it. A missing key decodes to 0, which
                    // is never in the future, so the dialog shows.
                    val promptKey = GameRoomPromptKeys.closeSuccessPromptKey()
                    val expireAt = KvStore.mmkv.decodeLong(promptKey, 0L)
                    if (expireAt > System.currentTimeMillis()) {
                        return Unit
                    }

                    // Stops silently when the fragment is detached (null context) or the context
                    // does not resolve to a `FragmentActivity`.
                    val context = fragment.context ?: return Unit
                    val activity = context.asFragmentActivity() ?: return Unit
                    // Avoids showing a dialog on an activity that is finishing or already
                    // destroyed.
                    if (activity.isFinishing || activity.isDestroyed) {
                        return Unit
                    }

                    GameRoomPromptDialogBuilder(activity).apply {
                        content = GroupStrings.str_app_game_room_owner_closed_mode.getStringRes()
                        checkboxText = GroupStrings.str_app_game_room_no_remind_seven_days.getStringRes()
                        // The dialog has a single confirm button, and its click goes to
                        // `GroupFragmentDispatcher(0)`.
                        setOnlyNegativeAction(GroupStrings.str_app_tips_confirm.getStringRes(), GroupFragmentDispatcher(0))
                    }.show()
                }
            }

            1 -> {
                val e = p1 as Throwable
                // Clears the cache only when it still holds this handler's `groupId`, so a
                // different id stored meanwhile is kept.
                val cached = fragment.cachedGroupId
                if (cached != null && cached == groupId) {
                    fragment.cachedGroupId = null
                }
            }

            else -> {
                val cached = fragment.cachedGroupId
                if (cached != null && cached == groupId) {
                    fragment.cachedGroupId = null
                }
                SwitchCooldown.startCooldown()
                // The refetch is bound to the fragment view and is skipped entirely once the
                // fragment is no longer added.
                if (fragment.isAdded) {
                    val listener = GroupMineActionHandler(groupId, fragment)
                    GroupApi.getGroupList().bindView(fragment).subscribeWithDefaults(
                        GroupMineResultHandler(fragment, listener, 0), onNext = GroupMineResultHandler(fragment, listener, 1))
                }
            }
        }
        return Unit
    }
}
