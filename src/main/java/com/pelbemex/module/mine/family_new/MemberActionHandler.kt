/*
 * Runs three member-list actions for FamilyNewMemberActivity, chosen by mode.
 */
package com.pelbemex.module.mine.family_new

import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.service.entity.FamilyNewMemberInfo

/**
 * 家族成员：成员列表相关 的 事件处理
 * mode = 0：成员是自己，或者其权限不低于当前权限时 返回 true
 * mode = 1：搜索关键字变化后 重新加载成员列表
 * mode = 2：请求失败时 关闭加载框
 */
class MemberActionHandler(
    private val activity: FamilyNewMemberActivity,
    private val mode: Int
) : (Any?) -> Any? {

    override operator fun invoke(param: Any?): Any? {
        return when (mode) {
            0 -> {
                // Compares powers as numbers. With an activity power of 2 and a member power of 3
                // the result is true; with 4 and 3 it is false unless the member is the current
                // user. A null member counts as power 0.
                val familyPower = param as FamilyNewMemberInfo?
                isCurrentUser(familyPower?.uid) || activity.familyPower <= (familyPower?.familyPower ?: 0)
            }
            1 -> {
                val keyword = param as String
                activity.keyword = keyword
                // An empty cursor makes MemberLoadHandler treat the reloaded result as a first
                // page.
                activity.scrollCursor = ""
                activity.loadMembers()
            }
            else -> {
                param as Throwable
                activity.dismissDialog()
            }
        }
    }

}
