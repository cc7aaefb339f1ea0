/*
 * Connects the record list's pull-to-refresh and load-more gestures to the fragment. A refresh
 * disables load-more and clears the cursor. It then requests the task center entry, passes each
 * result to TaskWheelRecordCallback with kind 0, and stores that subscription in the fragment's
 * disposables. Finally it reloads the first page. Load-more disables refresh and asks for the next
 * page.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.base.exts.subscribeNext
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.CountDownRankApi
import com.pelbemex.service.entity.ServiceHelper
import io.reactivex.rxjava3.core.BackpressureStrategy

class RecordRefreshListener(private val fragment: TaskWheelRecordDialogFragment) : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        //下拉刷新问需要重新加载列表
        refreshLayout.setEnableLoadMore(false)
        // An empty cursor makes the following loadRecords(true) start from the first page.
        fragment.scrollId = ""
        val entry = CountDownRankApi.getRankApi().getTaskCenterEntry().toFlowable(BackpressureStrategy.BUFFER)
        val disposable = ServiceHelper.transformResponse(SchedulersTransformer, entry, "taskCenterEntry(...)")
            .subscribeNext({ TaskWheelRecordCallback(fragment, 0).invoke(it) })
        // Holding the subscription in the fragment's disposables ties its disposal to the
        // fragment's own container.
        fragment.disposables.add(disposable)
        fragment.loadRecords(true)
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        //加载更多时禁止下拉刷新
        refreshLayout.setEnableRefresh(false)
        fragment.loadRecords(false)
    }

}
