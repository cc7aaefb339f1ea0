/*
 * Handles the outcome of a member list request for GroupManagerActivity: mode 0 applies a page of
 * results and mode 1 handles failure. The mode is chosen only by which public constructor is used,
 * and the two are told apart by parameter order, so (true, activity) builds a success callback and
 * (activity, true) a failure one. Both paths end the refresh or load-more and clear
 * requestDisposable.
 */
package com.pelbemex.module.group.setting.manager

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.GroupMemberInfo
import com.talsavel.http.BaseListResult

/**
 * 成员列表回调
 */
class MemberListCallback private constructor(
    private val mode: Int,
    private val activity: GroupManagerActivity,
    private val refresh: Boolean
) : (Any) -> Unit {

    // 加载成功
    constructor(refresh: Boolean, activity: GroupManagerActivity) : this(0, activity, refresh)

    // 加载失败
    constructor(activity: GroupManagerActivity, refresh: Boolean) : this(1, activity, refresh)

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = value as BaseListResult<GroupMemberInfo>
                val adapter = activity.adapter
                // A refresh replaces the list, while a load-more appends to what is already there.
                if (refresh) {
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                }
                // 排除角色为 3 的成员
                adapter.addData(result.list.filter { it.role != 3 })
                // The server's total count is passed on, not the size of the filtered page.
                activity.updateAdminCount(result.totalCount)
                activity.binding.refreshLayout.finishRefreshLoad(refresh, result.hasMore)
                adapter.showEmptyView(textRes = GroupStrings.str_app_no_data)
                activity.scrollCursor = result.scroll
                activity.dismissDialog()
                activity.requestDisposable = null
            }
            else -> {
                activity.dismissDialog()
                activity.adapter.showEmptyView(textRes = GroupStrings.str_app_no_data)
                // Passes true as the more-data flag, while the success path uses result.hasMore.
                activity.binding.refreshLayout.finishRefreshLoad(refresh, true)
                activity.requestDisposable = null
            }
        }
    }
}
