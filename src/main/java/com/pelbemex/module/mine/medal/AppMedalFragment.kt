/*
 * Shows a two-column grid of medals for the type given in the fragment arguments and opens a
 * preview popup when a cell is tapped. initParams reads that type, and the lazily built adapter
 * keeps the value it sees on first access. onFirstResume fetches the medals once with the same
 * type and fills the adapter with the result, or shows an empty view on error. The request is
 * bound to the fragment's lifecycle.
 */
package com.pelbemex.module.mine.medal

import androidx.recyclerview.widget.GridLayoutManager
import app.api.MiscApi
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.setBackgroundAndPadding
import com.pelbemex.base.exts.showEmptyView
import com.pelbemex.base.exts.showFooterView
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.FragmentAppMedalBinding
import com.pelbemex.module.mine.medal.old.preview.AppMedalPreviewPopup
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * app 侧勋章 Fragment
 *
 */
class AppMedalFragment :
    BaseFragmentKt<FragmentAppMedalBinding, BaseViewModel>(FragmentAppMedalBinding::inflate) {

    companion object {
    }

    private var pageChangeType = 1

    /**
     * The adapter captures pageChangeType only when it is first accessed, so it keeps whatever
     * value the field holds at that moment. LazyThreadSafetyMode.NONE skips locking, so the first
     * access must not race across threads.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        AppMedalAdapter(pageChangeType).apply {
            // getOrNull guards against a click position that no longer exists in the list.
            setOnItemClickListener { _, _, position ->
                this.data.getOrNull(position)
                    ?.let {
                        AppMedalPreviewPopup(requireContext(), it.medalKey).showPopupWindow()
                    }
            }
        }
    }

    override fun initView() {
        with(binding.fgAppMedalRv) {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@AppMedalFragment.adapter
            setBackgroundAndPadding(BaseR.color.c_transparent, R.dimen.dp20, R.dimen.dp20)
        }
    }

    override fun onFirstResume() {
        // The type is sent as the "type" query entry, so the server list matches the adapter's
        // medalType.
        MiscApi.getApi().getAppMedalCells(
            mapOf(
                "type" to pageChangeType
            )
        ).compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(
                onError = {
                    adapter.showEmptyView(textRes = R.string.str_app_app_medal_obtained_empty)
                }
            ) { result ->
                adapter.setList(result.list)
                // The empty view is configured on both the success and error paths, so an empty
                // result shows the same message as a failed one.
                adapter.showEmptyView(textRes = R.string.str_app_app_medal_obtained_empty)
                //  展示 footer
                adapter.showFooterView(
                    isEmpty = true,
                    isEnable = true,
                    footerDivide = R.dimen.dp40
                )
            }
    }

    override fun initParams() {
        // The type falls back to 1 both when the key is absent and when there are no arguments at
        // all.
        pageChangeType = arguments?.getInt("page_change_type", 1) ?: 1
    }
}
