package com.pelbemex.module.mine.family.member

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.service.entity.FamilyMemberInfo
import com.talsavel.http.BaseListResult

/**
 * One page of members: a refresh replaces the list and a load-more appends to it. The page's
 * cursor is kept for the next load-more, and the footer is closed as having no more data when the
 * server says so.
 */
internal class LoadSuccessCallback(
    private val activity: FamilyMemberActivity,
    private val refresh: Boolean
) : (BaseListResult<FamilyMemberInfo>) -> Unit {
    override fun invoke(result: BaseListResult<FamilyMemberInfo>) {
        activity.scroll = result.scroll
        if (refresh) {
            activity.adapter.setList(result.list)
        } else {
            activity.adapter.addData(result.list)
        }
        activity.binding.listRefresh.finishRefreshLoad(refresh, result.hasMore)
    }
}
