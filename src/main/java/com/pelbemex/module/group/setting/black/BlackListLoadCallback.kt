/*
 * Applies one blacklist load to GroupBlackActivity's adapter and refresh layout. The activity
 * subscribes two instances per request: branch 0 as the first subscriber argument and branch 1 as
 * onNext. Branch 1 reads the shared scrollCursor to choose between replacing and appending rows,
 * then stores the page's cursor for the next request.
 */
package com.pelbemex.module.group.setting.black

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.databinding.ActivityGroupBlackBinding
import com.pelbemex.service.entity.BlackUserInfo
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

/**
 * Branch 0 handles a failed load, any other branch a loaded page.
 */
class BlackListLoadCallback(
    private val activity: GroupBlackActivity,
    private val refresh: Boolean,
    private val branch: Int
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        if (branch == 0) {
            (activity.binding as ActivityGroupBlackBinding).refreshLayout.finishRefreshLoad(refresh, true)
            activity.mGroupBlackAdapter.showEmptyView()
            return
        }
        val result = t as BaseListResult<BlackUserInfo>
        // An empty cursor means the first page, which replaces the current rows
        if (StringUtils.isTrimEmpty(activity.scrollCursor)) {
            activity.mGroupBlackAdapter.data.clear()
        }
        result.list?.let { activity.mGroupBlackAdapter.addData(it) }
        (activity.binding as ActivityGroupBlackBinding).refreshLayout.finishRefreshLoad(refresh, result.hasMore)
        activity.mGroupBlackAdapter.showEmptyView()
        // Written last so the empty-cursor check above still sees the cursor this page was
        // requested with.
        activity.scrollCursor = result.scroll
    }
}
