// Stand-in for BRV's PageRefreshLayout: a SmartRefreshLayout that counts pages and runs the page blocks on refresh and load-more.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    var startIndex = 1
    var index = startIndex
        private set

    private var onRefreshBlock: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMoreBlock: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefreshBlock = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMoreBlock = block
        return this
    }

    public override fun notifyStateChanged(state: RefreshState) {
        super.notifyStateChanged(state)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = startIndex
        onRefreshBlock?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        index++
        (onLoadMoreBlock ?: onRefreshBlock)?.invoke(this)
    }
}
