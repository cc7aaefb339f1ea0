/*
 * Connects the refresh layout's gestures to PostListFragment.loadPosts, disabling the opposite
 * gesture when a load starts.
 */
package com.almefen.module.moment.list

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.almefen.module.moment.databinding.FragmentMomentListBinding

class PostListRefreshListener(
    private val binding: FragmentMomentListBinding,
    private val fragment: PostListFragment
) : OnLoadMoreListener, OnRefreshListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.refreshLayout.setEnableRefresh(false)
        fragment.loadPosts(isRefresh = false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.refreshLayout.setEnableLoadMore(false)
        // Refresh clears the cursor so loadPosts starts from the first page; load-more keeps the
        // cursor as it is.
        fragment.scrollCursor = ""
        fragment.loadPosts()
    }
}
