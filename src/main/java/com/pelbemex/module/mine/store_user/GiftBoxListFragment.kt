/*
 * Shows the user's gift boxes in a two-column grid and reloads them from
 * `UserApi.getDressingBoxList`. A load happens in three cases: the first one in `initView` with a
 * loading indicator, a pull-to-refresh, and a fragment result saying a gift box changed. The last
 * two run without the indicator. Every load replaces the adapter's whole list and ends the refresh
 * animation.
 */
package com.pelbemex.module.mine.store_user

import androidx.recyclerview.widget.GridLayoutManager
import app.api.UserApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.databinding.FragmentGiftBoxListBinding
import com.talsavel.http.transformers.SchedulersTransformer

class GiftBoxListFragment : BaseFragmentKt<FragmentGiftBoxListBinding, BaseViewModel>(
    { inflater, container, attachToRoot ->
        FragmentGiftBoxListBinding.inflate(inflater, container, attachToRoot)
    }
) {
    // Built on first access on the main thread, so no lock is used. The cast only holds while
    // `StoreAdapterFactory` returns a `DressingGiftBoxAdapter` for argument 2; otherwise this
    // first access throws.
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        StoreAdapterFactory(this, 2).invoke() as DressingGiftBoxAdapter
    }

    override fun initData() {
        // 接收礼物箱状态变化的结果
        parentFragmentManager.setFragmentResultListener(
            "request_key_gift_box_changed",
            viewLifecycleOwner
        ) { _, _ ->
            loadGiftBoxList(false) // 刷新页面
        }
        binding.apply {
            refreshLayout.apply {
                // The whole list arrives in one response, so only pull-to-refresh is enabled, not
                // load-more.
                setEnableLoadMore(false)
                setEnableRefresh(true)
                // Blocks touches on the grid while a refresh runs, so no taps land on items that
                // are about to be replaced.
                setDisableContentWhenRefresh(true)
                setOnRefreshListener {
                    loadGiftBoxList(false)
                }
            }
            giftBoxRecycler.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                adapter = this@GiftBoxListFragment.adapter
                // Transparent divider, so it only adds spacing between grid cells.
                addSimpleDivider(
                    ColorRes.c_transparent,
                    DimenRes.dp10,
                    DimenRes.dp12,
                )
            }
        }
    }

    override fun initView() {
        loadGiftBoxList(true)
    }

    // `showLoading` decides whether `bindWithLoading` shows a loading UI. The result list is
    // copied into a mutable list for `setNewData`. Both `onNext` and `onError` call
    // `finishRefresh`, so the pull spinner stops even when the request fails.
    fun loadGiftBoxList(showLoading: Boolean) {
        UserApi.getApi().getDressingBoxList()
            .compose(SchedulersTransformer())
            .bindWithLoading(
                this@GiftBoxListFragment,
                showLoading,
            ).subscribeWithDefaults(
                onNext = {
                    adapter.setNewData(it.toMutableList())
                    binding.refreshLayout.finishRefresh()
                },
                onError = {
                    binding.refreshLayout.finishRefresh()
                }
            )
    }

    companion object
}
