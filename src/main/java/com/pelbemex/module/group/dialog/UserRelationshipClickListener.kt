package com.pelbemex.module.group.dialog

import router.AppRouter
import com.pelbemex.service.entity.UserRelationshipItem

/** Consolidated lambda wrapper for UserRelationshipAdapter. */
class UserRelationshipClickListener(
    private val kind: Int,
    private val item: UserRelationshipItem
) : (Any) -> Any {
    /**
     * Kind 0 opens the profile by targetUid and any other kind by targetUser.uid. arg is ignored.
     */
    override fun invoke(arg: Any): Any = when (kind) {
        0 -> { // open the target's profile
            AppRouter.openProfileCenter(item.targetUid)
            Unit
        }
        else -> { // open the target user's profile
            AppRouter.openProfileCenter(item.targetUser.uid)
            Unit
        }
    }
}
