/*
 * Returns whether the given relationship privileges allow a gift. A gift without
 * relationshipAdditional, or with a type or minLevel at or below 0, passes at once. Otherwise a
 * list entry with the same relationship type and a level of at least minLevel must hold a
 * privilege: type 1 for usage-2 gifts, or type 4 for global gifts. A null list, or a gift that is
 * neither kind, gives false.
 */
package com.pelbemex.base.exts

import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GroupUserInfoRelationshipPrivileges

/**
 * @param list 用户和群组关系列表
 */
fun hasGiftPrivilege(list: List<GroupUserInfoRelationshipPrivileges>?, giftInfo : GiftInfo) : Boolean {
    // return true inside let leaves the whole function, because let is inline.
    val giftRelationShip = giftInfo.relationshipAdditional?.let {
        if (it.type <= 0 || it.minLevel <= 0) {
            return true
        }
        it
    } ?: return true

    val isGlobalGift = giftInfo.isGlobalGift()
    val isPrivilegeGift = giftInfo.relationshipAdditional?.usage == 2

    val groupUserInfoRelationshipPrivileges = list ?: emptyList()
    for (privileges in groupUserInfoRelationshipPrivileges) {
        // Example: with minLevel 3, an entry at level 2 is skipped, while one at level 3 has its
        // privileges checked.
        if (privileges.isSameRelationshipType(giftRelationShip.type) && privileges.level >= giftRelationShip.minLevel) {
            val privilegeLevel = privileges.privileges
            if (privilegeLevel != null) {
                for (privilege in privilegeLevel) {
                    // 特权礼物
                    if (isPrivilegeGift) { // privilege_gift
                        if (privilege.type == 1 && privilege.hasPrivilege) {
                            return true
                        }
                    }
                    if (isGlobalGift) { // global_gift
                        if (privilege.type == 4 && privilege.hasPrivilege) {
                            return true
                        }
                    }
                }
            }
        }
    }
    return false
}
