/*
 * Handles the result of a relations list request for RelationsActivity: mode 0 treats arg as a
 * page of RelationsModel, and any other mode treats it as a failure. A success with a blank scroll
 * cursor is a first page and replaces the list; otherwise the page is appended. On success the
 * refresh layout is finished with the server's hasMore flag, and the next cursor is stored on the
 * activity for the following request. Both paths return Unit.
 */
package com.pelbemex.module.mine.relations

import com.pelbemex.base.exts.finishRefreshLoad
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.module.mine.databinding.ActivityRelationsBinding
import com.pelbemex.service.entity.RelationsModel
import com.talsavel.http.BaseListResult
import com.blankj.utilcode.util.StringUtils

class RelationsResultCallback(
    private val activity: RelationsActivity,
    private val isRefresh: Boolean,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        return when (mode) {
            0 -> {
                val response: BaseListResult<RelationsModel> = (arg) as BaseListResult<RelationsModel>
                activity.run {
                    // StringUtils.isTrimEmpty is true for a null, empty or whitespace-only scroll,
                    // so any of those starts a fresh list.
                    if (StringUtils.isTrimEmpty(scroll)) adapter.data.clear()
                    response.list?.let {
                        try {
                            adapter.addData(it)
                            (binding as ActivityRelationsBinding).refresh.run {
                                finishRefreshLoad(isRefresh, response.hasMore)
                                adapter.showEmptyView()
                            }
                            scroll = response.scroll
                        } catch (e: Exception) {
                        }
                    }
                }
                Unit
            }
            else -> {
                val throwable: Throwable = (arg) as Throwable
                activity.run {
                    (binding as ActivityRelationsBinding).refresh.run {
                        // Passing true as hasMore keeps loading more possible after a failure.
                        finishRefreshLoad(isRefresh, true)
                        adapter.showEmptyView()
                    }
                }
                Unit
            }
        }
    }
}
