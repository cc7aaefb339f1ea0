/*
 * Handles one result of a record-page request for LotteryRecordSheet. Mode 0 treats the value as a
 * Throwable and any other mode as a page of LotteryRecord, and both paths end the refresh or load
 * state of the sheet's refresh layout.
 */
package com.pelbemex.module.group.dialog.lottery

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.group.R
import com.talsavel.http.BaseListResult
import com.pelbemex.service.entity.LotteryRecord
import com.blankj.utilcode.util.StringUtils

class LotteryRecordHandler(
  private val owner: LotteryRecordSheet,
  private val isRefresh: Boolean,
  private val mode: Int
) : (Any?) -> Unit {

  override fun invoke(value: Any?) {
    when (mode) {
      0 -> onError(value as Throwable)
      else -> onSucceed(value as BaseListResult<LotteryRecord>)
    }
  }

  private fun onSucceed(result: BaseListResult<LotteryRecord>) {
    // A blank lastScrollId marks the first page, so old rows are cleared. This local flag shadows
    // the constructor's isRefresh, which is still the value passed to finishRefreshLoad.
    val isRefresh = StringUtils.isTrimEmpty(owner.lastScrollId)
    if (isRefresh) {
      owner.adapter.data.clear()
    }
    result.list?.let { owner.adapter.addData(it) }
    owner.binding!!.refreshLayout.finishRefreshLoad(this.isRefresh, result.hasMore)
    owner.adapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(R.dimen.dp80))
    // The returned scroll value becomes the cursor for the next page request.
    owner.lastScrollId = result.scroll
  }

  private fun onError(thr: Throwable) {
    // On failure hasMore is passed as true, so the layout is not told that the list has ended.
    owner.binding!!.refreshLayout.finishRefreshLoad(isRefresh, true)
    owner.adapter.showEmptyView(topPadding = ContextUtils.getDimenPixelSize(R.dimen.dp80))
  }
}
