package com.pelbemex.module.group.widget.seat

import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.UserRelationshipItem

/**
 * 从 [SeatInfo.relationships] 中取 targetUid 等于 [uid] 的关系里 [UserRelationshipItem.level] 最高的一条（等级相同取先出现者）。
 * uid 无效时返回 null。
 */
fun findTopRelationship(info: SeatInfo, uid: Long): UserRelationshipItem? {
    // A non-positive uid matches nothing, so the scan is skipped.
    if (uid <= 0L) return null
    return info.relationships
        .asSequence()
        .filter { it.targetUid == uid }
        .maxByOrNull { it.level }
}
