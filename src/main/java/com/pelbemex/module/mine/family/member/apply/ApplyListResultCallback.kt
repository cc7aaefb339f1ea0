/*
 * Turns one page of the family-apply list response, or its failure, into updates of
 * FamilyApplyListActivity's adapter, refresh layout and scroll cursor. For each request the
 * activity builds two instances: one with type 0 for the error path and one with another type for
 * the page result. invoke chooses the path by casting the incoming value to match the type.
 */
package com.pelbemex.module.mine.family.member.apply

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.service.entity.FamilyApplyInfo
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

/**
 * 列表请求结果回调, type 为 0 时处理失败, 否则处理成功结果
 */
class ApplyListResultCallback(
    private val activity: FamilyApplyListActivity,
    private val isLoadMore: Boolean,
    private val type: Int
) : (Any) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any) {
        // Any type other than 0 is treated as a result, and a value of the wrong class makes the
        // cast throw ClassCastException.
        when (type) {
            0 -> execute(value as Throwable)
            else -> execute(value as BaseListResult<FamilyApplyInfo>)
        }
    }

    private fun execute(data: BaseListResult<FamilyApplyInfo>) {
        activity.apply {
            // An empty or blank cursor means the first page, so the old rows are dropped before
            // the new ones are added.
            val isNoScroll = StringUtils.isTrimEmpty(scroll)
            if (isNoScroll) {
                adapter?.data?.clear()
            }
            val list = data.list
            if (list != null) adapter?.addData(list)
            binding.refreshLayout.finishRefreshLoad(isLoadMore, data.hasMore)
            adapter?.showEmptyView()
            scroll = data.scroll
        }
    }

    private fun execute(err: Throwable) {
        activity.apply {
            // On failure, hasMore is passed as true and scroll is left unchanged, so a retry asks
            // for the same page.
            binding.refreshLayout.finishRefreshLoad(isLoadMore, true)
            adapter?.showEmptyView()
        }
    }
}
