/*
 * Shows one store category as a two-column grid with pull-to-refresh. initView reads the page type
 * and sub type from the arguments and reports that page's analytics event. initData wires the
 * refresh layout and the grid. onFirstResume does the first load with a loading dialog, and later
 * pulls reload without one. Each load asks StoreManager for the list and replaces the adapter's
 * contents.
 */
package com.pelbemex.module.mine.store

import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsReporter
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentPelbemexStoreBinding
import com.talsavel.http.exception.ResponseThrowable

class PelbemexStoreFragment :
    BaseFragmentKt<FragmentPelbemexStoreBinding, BaseViewModel>(FragmentPelbemexStoreBinding::inflate) {

    companion object {
        @JvmStatic
        fun showBuyError(throwable: ResponseThrowable?) {
            if (throwable == null) {
                ToastHelper.showToastRes(StringRes2.str_app_buy_failed)
            } else {
                ToastHelper.showToastByLength(throwable.msg, false)
            }
        }
    }

    var pageType: Int = PelbemexStoreFgAdapter.DEFAULT_TYPE
    private var pageSubType: Int = 0

    /**
     * Built on first access with whatever pageType holds at that moment, so it must not be touched
     * before initView sets the type. NONE skips locking, so it should only be read from one
     * thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PelbemexStoreFgAdapter(pageType)
    }

    override fun initView() {
        pageType = arguments?.getInt("page_type", PelbemexStoreFgAdapter.DEFAULT_TYPE)
            ?: PelbemexStoreFgAdapter.DEFAULT_TYPE
        // Only PelbemexStoreBubbleFragment sets "page_type2"; all other pages use sub type 0.
        pageSubType = arguments?.getInt("page_type2", 0) ?: 0
        when (pageType) {
            0 -> AnalyticsReporter.reportEvent("headwear_interface")
            1 -> AnalyticsReporter.reportEvent("driver_interface")
            2 -> AnalyticsReporter.reportEvent("bubble_interface")
            3 -> AnalyticsReporter.reportEvent("profile_card_interface")
            4 -> AnalyticsReporter.reportEvent("frofile_decoration_interface")
            5 -> AnalyticsReporter.reportEvent("entry_effect_interface")
        }
    }

    override fun initData() {
        binding.apply {
            // refreshLayout
            refreshLayout.apply {
                setEnableLoadMore(false)
                setEnableRefresh(true)
                setDisableContentWhenRefresh(true)
                // Pull-to-refresh reloads without the loading dialog, since the refresh header
                // already shows progress.
                setOnRefreshListener {
                    loadStoreData(false)
                }
            }

            // recyclerView
            val grid = GridLayoutManager(requireContext(), 2)
            recyclerView.apply {
                layoutManager = grid
                adapter = this@PelbemexStoreFragment.adapter
                // Child clicks on the views registered in the adapter's init go to
                // PopularListenerDispatcher. The dispatcher is given the adapter, this fragment
                // and 12.
                this@PelbemexStoreFragment.adapter.setOnItemChildClickListener(PopularListenerDispatcher(this@PelbemexStoreFragment.adapter, this@PelbemexStoreFragment, 12))
                addSimpleDivider(ColorRes2.c_transparent, DimenRes2.dp15, DimenRes2.dp15)
            }
        }
    }

    override fun onFirstResume() {
        // 请求接口
        loadStoreData(true)
    }

    fun loadStoreData(showLoadingDialog: Boolean) {
        // On success the refresh is finished and the list is replaced. On error the refresh is
        // marked as failed and the old list stays.
        StoreManager.getInstance().getStoreData(pageType, pageSubType)
            .bindWithLoading(this, showLoadingDialog)
            .subscribeWithDefaults(onNext = {
                binding.refreshLayout.finishRefresh()
                adapter.setList(it)
            }, onError = {
                binding.refreshLayout.finishRefresh(false)
            })
    }

    override fun onDestroy() {
        super.onDestroy()

        // This runs after super.onDestroy(). Any exception from the list's onDestroy is caught and
        // dropped.
        try {
            binding.recyclerView.onDestroy()
        } catch (e: Exception) {
        }
    }
}
