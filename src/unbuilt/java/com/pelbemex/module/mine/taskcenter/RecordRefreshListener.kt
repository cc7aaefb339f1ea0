package com.pelbemex.module.mine.taskcenter

import com.pelbemex.base.exts.subscribeNext
import com.talsavel.http.transformers.SchedulersTransformer
import network.rankApi

class RecordRefreshListener(private val fragment: TaskWheelRecordDialogFragment) : o9.h_2 {

    override fun onRefresh(refreshLayout: l9.f) {
        //下拉刷新问需要重新加载列表
        refreshLayout.setEnableLoadMore(false)
        // Clearing the cursor makes the next loadRecords(true) start from the first page.
        fragment.scrollId = ""
        val disposable = rankApi.taskCenterEntry()
            .compose(SchedulersTransformer)
            .subscribeNext(TaskWheelRecordCallback(fragment, 0))
        fragment.disposables.add(disposable)
        fragment.loadRecords(true)
    }

    override fun onLoadMore(refreshLayout: l9.f) {
        //加载更多时禁止下拉刷新
        refreshLayout.setEnableRefresh(false)
        fragment.loadRecords(false)
    }

}
