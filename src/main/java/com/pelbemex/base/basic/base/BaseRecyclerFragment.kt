/*
 * Paged list fragment. initView creates the adapter and wires the refresh layout and RecyclerView.
 * The first resume and pull-to-refresh load from an empty cursor, and load-more continues from
 * scrollCursor. Each load subscribes to the view model's stream; an empty cursor clears items
 * before the page is dispatched. On failure, the spinners stop, and if nothing has loaded yet, the
 * error page appears with load-more disabled.
 */
package com.pelbemex.base.basic.base

import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionDispatcher2
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelbemex.base.basic.viewmodel.BaseListViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.widget.refresh.XRefreshLayout
import java.util.concurrent.CopyOnWriteArrayList

/**
 * with RecyclerView Fragment
 *
 */

abstract class BaseRecyclerFragment<VM : BaseListViewModel<K>, K, VB : ViewDataBinding>: BaseVMFragment<VM, VB>(){
    abstract fun getRecyclerView(): RecyclerView?
    abstract fun getRefreshLayout(): XRefreshLayout?

    var adapter: BaseQuickAdapter<*, *>? = null
    val items = CopyOnWriteArrayList<Any?>()
    var scrollCursor = ""

    final override fun bindEvents() {
        // scrollCursor is read when the retry runs, so an error retry resumes after the last page
        // that loaded.
        val reload = { loadData(scrollCursor) }
        getLoadingView()?.setOnReloadWhenError { reload() }
    }

    final override fun onFirstResume() {
        loadData("")
    }

    /**
     * Also called from the view model's liveData observer in BaseVMFragment; a success result does
     * nothing here.
     */
    final override fun onLoadResult(success: Boolean) {
        if (!success) {
            // Passing true ends load-more normally instead of marking the list as having no more
            // data, so the user can try again.
            finishRefreshAndLoad(true)
            if (items.isEmpty()) {
                showErrorState()
            }
        }
    }

    final override fun showContentState() {
        super.showContentState()
        getRefreshLayout()?.setEnableLoadMore(true)
    }

    final override fun showErrorState() {
        super.showErrorState()
        getRefreshLayout()?.setEnableLoadMore(false)
    }

    fun finishRefreshAndLoad(hasMoreData: Boolean) {
        getRefreshLayout()?.finishRefresh()
        if (hasMoreData) {
            getRefreshLayout()?.finishLoadMore()
        } else {
            getRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }

    fun loadData(scroll: String) {
        // Every call starts a new subscription bound to this fragment's lifecycle; an error is
        // reported as a failed load.
        viewModel?.stream?.bindLifecycle(this)?.subscribeWithDefaults(onError = {
            onLoadResult(false)
        }, onNext = {
            if (scroll.isEmpty()) {
                items.clear()
            }
            showContentState()
            // Adds the page to items and the adapter, ends both spinners and advances scrollCursor.
            ActionDispatcher2(this, scroll, 2).invoke(it)
        })
    }

    final override fun initView() {
        adapter = createAdapter()
        getRefreshLayout()?.apply {
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setEnableRefresh(true)
            // Refresh and load-more each get their own listener instance, both routing back into
            // loadData.
            setOnRefreshListener(RecyclerRefreshListener(this@BaseRecyclerFragment))
            setOnLoadMoreListener(RecyclerRefreshListener(this@BaseRecyclerFragment))
        }
        getRecyclerView()?.apply {
            adapter = this@BaseRecyclerFragment.adapter
            // The layout manager stays null if fragmentContext is null.
            layoutManager = fragmentContext?.let{ ContextUtils.createLinearLayoutManager(it) }
        }
    }

    abstract fun createAdapter(): BaseQuickAdapter<*, *>
}
