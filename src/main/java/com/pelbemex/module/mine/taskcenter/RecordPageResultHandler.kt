/*
 * Applies the result of one task wheel record page load to TaskWheelRecordDialogFragment, with the
 * outcome chosen by kind rather than by the argument's type. When kind is 0 the argument must be a
 * BaseListResult, and any other kind must be a Throwable. Both paths do nothing unless the
 * fragment is added and still has a view. Both close the refresh or load-more indicator and show
 * emptyTv whenever the adapter ends up holding no data.
 */
package com.pelbemex.module.mine.taskcenter

import android.view.View
import com.pelbemex.base.exts.finishRefreshLoad
import com.talsavel.http.BaseListResult
import com.pelbemex.service.entity.app.TaskWheelRewardItem

/**
 * 任务转盘记录分页结果处理：成功/失败回调合一
 * @param fragment 调用方
 * @param refresh 是否刷新（true=第一页，false=加载更多）
 * @param kind 0=成功，其他=失败
 */
class RecordPageResultHandler(
    private val fragment: TaskWheelRecordDialogFragment,
    private val refresh: Boolean,
    private val kind: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p0: Any?) {
        when (kind) {
            // The cast is unchecked, so a non-list argument with kind 0 throws ClassCastException
            // here instead of being ignored.
            0 -> @Suppress("UNCHECKED_CAST") (p0 as BaseListResult<TaskWheelRewardItem>).let { result ->
                fragment.run {
                    // If the response arrives after the fragment is detached or its view is gone,
                    // nothing on screen changes.
                    if (isAdded && view != null) {
                        // A null page list counts as empty, so the first page can still be cleared
                        // and the empty text shown.
                        val list = result.list ?: emptyList()
                        val adapter = adapterLazy.value
                        // A first-page result replaces all rows, and a later page appends to them.
                        if (refresh) adapter.setList(list.toMutableList())
                        else adapter.addData(list)
                        // Keeps the page cursor from the result; onRefresh resets it to an empty
                        // string before reloading the first page.
                        scrollId = result.scroll
                        binding.run {
                            refreshLayout.finishRefreshLoad(refresh, result.hasMore)
                            emptyTv.visibility = if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            else -> (p0 as Throwable).let { _ ->
                fragment.run {
                    if (isAdded && view != null) {
                        binding.run {
                            // On failure, true is passed in place of a server hasMore value.
                            refreshLayout.finishRefreshLoad(refresh, true)
                            emptyTv.visibility =
                                if (adapterLazy.value.data.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

}
