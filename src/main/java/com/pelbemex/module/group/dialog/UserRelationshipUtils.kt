package com.pelbemex.module.group.dialog

import com.pelbemex.service.entity.UserRelationshipItem

/**
 * Utility helpers for extracting the target uid from relationship data.
 */
object UserRelationshipUtils {
    /**
     * Resolves the target uid, preferring the top-level field when it is positive
     * and falling back to the nested target user's uid.
     *
     * @param item Relationship item that includes nested user info.
     * @return Resolved target uid.
     */
    @JvmStatic
    fun resolveTargetUid(item: UserRelationshipItem): Long {
        // A targetUid of 0 or below counts as absent; the nested uid is then returned as is, even
        // if it is also 0 or below.
        val targetUid = item.targetUid.takeIf { it > 0L }
        return targetUid ?: item.targetUser.uid
    }
}
