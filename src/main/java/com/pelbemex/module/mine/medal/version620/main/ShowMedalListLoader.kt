/*
 * Loads medals into a shared state flow and keeps the pull-to-refresh layout and the multi-state
 * page in step with the result. A single load() call works out the page parameters from the
 * refresh state and shows a loading page if nothing is listed yet. It then collects either a paged
 * medal flow or a medal-count flow. Successful results update listState and errors set a flag.
 * When the flow completes, the main thread stops the refresh indicators and shows the error, empty
 * or success page. The views are held weakly, so UI updates are skipped if a view is gone.
 */
package com.pelbemex.module.mine.medal.version620.main

import com.pelbemex.base.utils.statePage.AppEmpState
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.statepage.EmptyData
import app.statepage.EmptyStateBinder
import app.statepage.showErrorState
import app.statepage.showLoadingState
import app.statepage.showSuccessState

/**
 * Each instance runs one load for the refreshState it was built with; the only shared state it
 * writes to is listState and the scroll stored in pageInfoParam.
 */
class ShowMedalListLoader(
    private val refreshState: RefreshState,
    private val pageInfoParam: PageInfoParams,
    private val listState: MutableStateFlow<List<MedalListItemV2Response>>,
    private val medalParams: MedalTypeParams?,
    private val viewModel: AppMedalViewModel,
    private val stateRef: WeakReference<MultiStateContainer?>,
    private val refreshRef: WeakReference<RefreshLayout?>
) {
    suspend fun load() {
        val loadParams = when (refreshState) {
            RefreshState.Refreshing, RefreshState.None -> {
                // A refresh asks for as many items as are already listed, so the list keeps its
                // length; for example, 45 listed items give a request size of 45, while an empty
                // list falls back to pageSize.
                val min = listState.value.size.takeIf { it > 0 } ?: pageInfoParam.pageSize
                pageInfoParam.copy(min, "")
            }
            // Load-more reuses the current parameters, including any scroll saved by an earlier
            // successful page.
            RefreshState.Loading -> {
                pageInfoParam.copy()
            }
            else -> return
        }
        // The loading page is shown only for an empty list, so existing items stay visible during
        // a refresh or load-more.
        withContext(Dispatchers.Main) {
            if (listState.value.isEmpty()) {
                stateRef.get()?.showLoadingState()
            }
        }
        // These flags are set by the collector and read in onCompletion, which runs after
        // collection ends in the same coroutine.
        var hasMore = false
        var isFailed = false
        if (medalParams != null) {
            // Once the flow is done, stop the refresh indicators and show the matching page state
            viewModel.medalRepository.medalsPage(medalParams, loadParams).onCompletion {
                withContext(Dispatchers.Main) {
                    refreshRef.get().apply {
                        if (this?.isRefreshing == true) {
                            this.finishRefresh(200)
                        }
                        // hasMore comes from the last successful page. If it is false after a
                        // load that did not fail, further load-more is disabled.
                        if (hasMore || isFailed) {
                            this?.finishLoadMore(200)
                        } else {
                            this?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    stateRef.get().apply {
                        if (listState.value.isEmpty()) {
                            if (isFailed) {
                                this?.showErrorState()
                            } else {
                                this?.show<AppEmpState>(true, EmptyStateBinder(EmptyData(), 0))
                            }
                        } else {
                            this?.showSuccessState()
                        }

                    }

                }

            }.collect {
                when (it) {
                    is LoadResult.Success -> {
                        val newList = listState.value.toMutableList().apply {
                            // A first-page load replaces the list instead of appending, so the
                            // duplicate check below runs against an empty list.
                            if (loadParams.firstPage()) {
                                clear()
                            }
                            hasMore = it.data.hasMore
                            val scroll = it.data.scroll
                            if (scroll.isNotEmpty()) {
                                // The scroll is saved so that the next load-more continues from
                                // this page; an empty scroll leaves the previous value in place.
                                pageInfoParam.updateScroll(scroll)
                            }
                            // Append only medals that are not listed yet
                            val existScenes = this.map { ex -> ex.medalId }
                            // For example, if medals 1 and 2 are listed and the page returns 2 and
                            // 3, only 3 is appended.
                            addAll(it.data.list.filter { item ->
                                !existScenes.contains(item.medalId)
                            })
                        }
                        listState.update { newList }
                    }
                    is LoadResult.LoadError -> {
                        // An error keeps the current items, so the error page appears only when
                        // nothing is listed.
                        isFailed = true

                    }
                    LoadResult.Loading -> {}
                }
            }
        } else {

            // Without medalParams, the count request returns the whole list at once, so there is
            // no paging here.
            viewModel.medalRepository.medalCount().onCompletion {
                withContext(Dispatchers.Main) {
                    refreshRef.get().apply {
                        if (this?.isRefreshing == true) {
                            this.finishRefresh(200)
                        }
                        // Load-more is always closed in this branch, because this request has no
                        // further pages.
                        this?.finishLoadMoreWithNoMoreData()
                    }
                    stateRef.get().apply {
                        if (listState.value.isEmpty()) {
                            if (isFailed) {
                                this?.showErrorState()
                            } else {
                                this?.show<AppEmpState>(true, EmptyStateBinder(EmptyData(), 0))
                            }
                        } else {
                            this?.showSuccessState()
                        }

                    }

                }
            }.collect {
                when (it) {
                    is LoadResult.Success -> {
                        // The result replaces the list as a whole, with no merging or duplicate
                        // filtering.
                        listState.update { _ -> it.data }
                    }
                    is LoadResult.LoadError -> {
                        isFailed = true
                    }
                    LoadResult.Loading -> {}
                }
            }
        }
    }
}
