/*
 * Handles the add-admin entry of GroupManagerActivity. Index 0 opens AddAdminBottomSheet after a
 * chain of guards, and any other index only dismisses the activity's dialog.
 */
package com.pelbemex.module.group.setting.manager

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.StyleRes

/**
 * 管理员添加点击回调，index 为 0 时处理点击，其余情况关闭加载框
 */
class AddAdminClickCallback(
    private val activity: GroupManagerActivity,
    private val index: Int
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when (index) {
            0 -> {
                // The guards run in order. A reached limit shows a toast, while a missing or
                // non-positive group id, a non-owner or an already showing sheet return silently.
                if (activity.adminCount >= activity.getMaxAdminCount()) {
                    ToastHelper.showToastRes(GroupStrings.str_app_group_admin_limit_reached)
                    return
                }
                val gid = activity.groupId?.takeIf { it > 0 } ?: return
                if (!activity.isOwner()) {
                    return
                }
                if (activity.bottomSheet?.isShowing == true) {
                    return
                }
                // The current count and limit are passed as plain Int values, so the sheet keeps
                // the numbers from the moment it opened.
                activity.bottomSheet = AddAdminBottomSheet(
                    activity,
                    groupId = gid,
                    initialAdminCount = activity.adminCount,
                    maxAdminCount = activity.getMaxAdminCount()
                ).build(StyleRes.Room_Bottom_Sheet_Style89955)
                activity.bottomSheet?.show()
            }
            else -> activity.dismissDialog()
        }
    }
}
