/*
 * Handles both outcomes of a member list request for FamilyNewMemberActivity, chosen by mode.
 * Failure ends the refresh or load-more state and shows the empty view. Success adds the page to
 * memberAdapter, ends the refresh with hasMore and stores the next cursor. An empty scrollCursor
 * marks a first page, so rows are cleared before adding.
 */
package com.pelbemex.module.mine.family_new

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyNewMemberBinding
import com.talsavel.http.BaseListResult
import com.pelbemex.service.entity.FamilyNewMemberInfo
import com.blankj.utilcode.util.StringUtils

/**
 * 家族成员：加载成员列表的 回调事件
 * mode = 0：加载失败；其它：加载成功
 */
class MemberLoadHandler(
    private val activity: FamilyNewMemberActivity,
    private val isRefresh: Boolean,
    private val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        when(mode){
            0 -> {
                // The error is only type-checked, and any exception while updating the views is
                // swallowed.
                data as Throwable
                try {
                    val binding = activity.binding as ActivityFamilyNewMemberBinding
                    binding.listRefresh.finishRefreshLoad(isRefresh, true)
                    activity.memberAdapter.showEmptyView(imageRes = DrawableRes2.ic_no_friends, topPadding = getDimenPixelSize(DimenRes2.dp80))
                } catch (_: Exception) {
                }
            }
            else -> {
                data as BaseListResult<FamilyNewMemberInfo>
                if (StringUtils.isTrimEmpty(activity.scrollCursor)){
                    activity.memberAdapter.data.clear()
                }
                data.list?.let { activity.memberAdapter.addData(it) }
                (activity.binding as ActivityFamilyNewMemberBinding).listRefresh.finishRefreshLoad(isRefresh, data.hasMore)
                activity.memberAdapter.showEmptyView(imageRes = DrawableRes2.ic_no_friends, topPadding = getDimenPixelSize(DimenRes2.dp80))
                // Stored last, so the blank check above saw the cursor this request used.
                activity.scrollCursor = data.scroll
            }
        }
    }

}
