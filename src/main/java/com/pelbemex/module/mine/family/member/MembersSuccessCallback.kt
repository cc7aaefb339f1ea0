package com.pelbemex.module.mine.family.member

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.service.entity.FamilyMemberInfo
import com.talsavel.http.BaseListResult

/**
 * A page of members for the settings page: the first page (empty cursor) replaces the rows, later
 * pages are appended. The returned cursor is kept for the next page; an empty list shows the
 * no-friends placeholder.
 */
internal class MembersSuccessCallback(
    private val activity: FamilySettingNewActivity
) : (BaseListResult<FamilyMemberInfo>) -> Unit {
    override fun invoke(result: BaseListResult<FamilyMemberInfo>) {
        if (activity.scrollCursor.isNullOrEmpty()) {
            activity.memberAdapter.setList(result.list)
        } else {
            activity.memberAdapter.addData(result.list)
        }
        activity.scrollCursor = result.scroll
        activity.memberAdapter.showEmptyView(
            imageRes = DrawableRes.ic_no_friends,
            width = ContextUtils.getDimenPixelSize(DimenRes.dp80)
        )
    }
}
