/*
 * Works with a group user's info in one of three ways chosen by kind: building a string, opening
 * the family center, or opening the profile center.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.GroupUserInfo
import router.AppRouter

class UserInfoActionHandler(
    private val info: GroupUserInfo,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            // value must be a String. For example, "page" with uid 42 gives "page?finuid=42". Any
            // kind other than 1 or 2 does the same.
            0 -> {
                (value as String) + "?finuid=" + info.uid
            }
            1 -> {
                UserUtils.openFamilyCenter(info.familyId)
                Unit
            }
            2 -> {
                AppRouter.openProfileCenter(info.uid)
                Unit
            }
            else -> {
                (value as String) + "?finuid=" + info.uid
            }
        }
    }
}
