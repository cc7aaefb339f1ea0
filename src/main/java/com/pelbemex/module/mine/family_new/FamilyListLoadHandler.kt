/*
 * Handles both outcomes of a family list request for FamilyListNewActivity, chosen by mode. On
 * failure it ends the refresh or load-more state and shows the empty view. On success it adds the
 * page to the adapter and updates the no-more-data flag, the pull tip and the stored scroll
 * cursor. The activity's scrollId links the calls: a blank one marks a first page.
 */
package com.pelbemex.module.mine.family_new

import android.view.View
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ActivityFamilyListBinding
import com.talsavel.http.BaseListResult
import com.pelbemex.service.entity.FamilyInfoNew
import com.blankj.utilcode.util.StringUtils

/**
 * 家族列表：加载家族列表 的 回调事件
 * mode = 0：加载失败；其它：加载成功
 */
class FamilyListLoadHandler(
    private val activity: FamilyListNewActivity,
    private val isRefresh: Boolean,
    private val mode: Int
) : (Any?) -> Unit {

    override operator fun invoke(data: Any?) {
        when(mode){
            0 -> {
                // The error is only type-checked and not used, and any exception while updating
                // the views is swallowed.
                data as Throwable
                try {
                    val binding = activity.binding as ActivityFamilyListBinding
                    binding.listRefresh.finishRefreshLoad(isRefresh, true)
                    activity.adapter.showEmptyView(imageRes = DrawableRes2.ic_no_friends, topPadding = getDimenPixelSize(DimenRes2.dp80))
                } catch (_: Exception) {
                }
            }
            else -> {
                data as BaseListResult<FamilyInfoNew>
                // A blank cursor, as set by pull-to-refresh, means a first page, so old rows are
                // cleared before adding.
                if (StringUtils.isTrimEmpty(activity.scrollId)){
                    activity.adapter.data.clear()
                }
                data.list?.let { activity.adapter.addData(it) }
                (activity.binding as ActivityFamilyListBinding).listRefresh.setNoMoreData(data.hasMore.not())
                (activity.binding as ActivityFamilyListBinding).pullTipsTv.setVisibility(if (data.hasMore) View.VISIBLE else View.GONE)
                (activity.binding as ActivityFamilyListBinding).listRefresh.finishRefreshLoad(isRefresh, data.hasMore)
                activity.adapter.showEmptyView(imageRes = DrawableRes2.ic_no_friends, topPadding = getDimenPixelSize(DimenRes2.dp80))
                // Stored last, so the blank check above saw the cursor this request used.
                activity.scrollId = data.scroll
            }
        }
    }

}
