/*
 * Lists the user's owned store items of one kind in a two-column grid with pull-to-refresh.
 * `initParams` reads `page_type` and `page_type2`, defaulting both to 0, and reports one analytics
 * event for page types 0 through 5, with none for other values. `initData` sets up the refresh
 * layout and grid. The first load waits for `onFirstResume`. `loadMineList` asks `StoreManager`
 * for the list by both page values and hands the stream to `StoreListFunction`: action 1 as
 * `onNext`, and action 0 as the other callback.
 */
package com.pelbemex.module.mine.store_user

import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.databinding.FragmentPelbemexStoreBinding
import com.pelbemex.module.mine.store.StoreManager
import analytics.AnalyticsReporter

class UserStoreFragment : BaseFragmentKt<FragmentPelbemexStoreBinding, BaseViewModel>(
    FragmentPelbemexStoreBinding::inflate
) {

    /**
     * Created on first use with no synchronization, so it must only be touched from the main
     * thread. The factory's result is cast to `UserStoreAdapter`.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { StoreAdapterFactory(this, 3).invoke() as UserStoreAdapter }

    companion object {

    }

    var pageType = 0
    var pageSubType = 0
    /**
     * Runs only on the first resume, with the loading indicator shown.
     */
    override fun onFirstResume() {
        loadMineList(true)
    }

    override fun initParams() {
        pageType = arguments?.getInt("page_type", 0) ?: 0
        pageSubType = arguments?.getInt("page_type2", 0) ?: 0
        when (pageType) {
            0 -> {
                AnalyticsReporter.reportEvent("my_headwear_interface")
            }
            1 -> {
                AnalyticsReporter.reportEvent("my_driving_interface")
            }
            2 -> {
                AnalyticsReporter.reportEvent("my_bubble_interface")
            }
            3 -> {
                AnalyticsReporter.reportEvent("my_profile_card_interface")
            }
            4 -> {
                AnalyticsReporter.reportEvent("my_frofile_decoration_interface")
            }
            5 -> {
                AnalyticsReporter.reportEvent("my_entry_effect_interface")
            }
            else -> {

            }
        }
    }

    override fun initData() {
        with(binding) {
            refreshLayout.run {
                // Load-more is off and refresh is on, so the list is always fetched whole. Content
                // is disabled while a refresh runs.
                setEnableLoadMore(false)
                setEnableRefresh(true)
                setDisableContentWhenRefresh(true)
                setOnRefreshListener(UserStoreListener(this@UserStoreFragment))
            }
            val layoutManager = GridLayoutManager(requireContext(), 2)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter as UserStoreAdapter
            recyclerView.addSimpleDivider(ColorRes2.c_transparent, DimenRes2.dp15, DimenRes2.dp15)
        }
    }

    /**
     * `loading` chooses whether `bindWithLoading` shows a loading indicator for this request.
     */
    fun loadMineList(loading: Boolean) {
        StoreManager.getInstance().initAppMineList(pageType, pageSubType)
            .bindWithLoading(this, loading)
            .subscribeWithDefaults(
                StoreListFunction(this, 0),
                onNext = StoreListFunction(this, 1)
            )
    }
}
