/*
 * Lists records for one page type given by the page_change_type extra: 0, 1 or any other value.
 * The type picks the top-bar title, the endpoint in loadRecords and, through SKURecordAdapter, how
 * amounts are formatted. The first load starts in onAfterCreate, and onPostInit sets up the top
 * bar, the list and the refresh listener. loadRecords reads scrollId and pageChangeType from the
 * activity each time it runs.
 */
package com.pelbemex.cn.sku.details

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.SettingsApi
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuRecordBinding
import com.talsavel.http.transformers.SchedulersTransformer

@Route(path = "/module_main/SKURecordActivity")
class SKURecordActivity : Hilt_SKURecordActivity<ActivitySkuRecordBinding, BaseViewModel>(
    RecordBindingInflater
) {

    internal val adapter: SKURecordAdapter by lazy {
        // Captures pageChangeType when first read in onPostInit, so type 1 makes the adapter show
        // amounts divided by 100.
        SKURecordAdapter(pageChangeType)
    }

    @JvmField
    @Autowired(name = "page_change_type")
    var pageChangeType: Int = DEFAULT_PAGE_TYPE

    @JvmField
    var scrollId: String = ""

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // reset keeps its default of true, so the first load starts from a reset list with the
        // loading dialog shown.
        loadRecords(this, showDialog = true)
    }

    override fun onPostInit() {
        val binding = requireBinding()
        val context = getHostContext()

        binding.topBar?.apply {
            addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams(SizeLayoutParamsAction)
                onClick { RecordBackClickHandler(context).invoke(it) }
            }
            setTitle(getStringRes(R.string.coin_title))
            // This type-based title replaces the coin_title set on the line above; any type other
            // than 0 or 1 gets title_010.
            val titleResource = when (pageChangeType) {
                0 -> R.string.title_002
                1 -> R.string.title_003
                else -> R.string.title_010
            }
            setTitle(titleResource)
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(getHostContext())
            adapter = this@SKURecordActivity.adapter
            addDivider(colorRes = R.color.color_4d484848)
        }
        binding.refreshLayout.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(RecordRefreshListener(this@SKURecordActivity))
        }
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    private object RecordBindingInflater : (LayoutInflater) -> ActivitySkuRecordBinding {
        override fun invoke(inflater: LayoutInflater): ActivitySkuRecordBinding {
            return ActivitySkuRecordBinding.inflate(inflater)
        }
    }

    companion object {
        /**
         * Kept in the companion and given the activity explicitly, so each call reads that
         * instance's current scrollId and pageChangeType; reset defaults to true and showDialog to
         * false.
         */
        fun loadRecords(activity: SKURecordActivity, reset: Boolean = true, showDialog: Boolean = false) {
            val params = mapOf("scroll" to activity.scrollId)
            val recordType = activity.pageChangeType
            // Each page type reads its records from a different endpoint
            val dataSource = when (recordType) {
                0 -> SettingsApi.getApi().getGoldRecords(params)
                    .compose(SchedulersTransformer())
                1 -> SettingsApi.getApi().getGemstoneRecords(params)
                    .compose(SchedulersTransformer())
                else -> UserApi.getApi().getRubyRecord(params)
                    .compose(SchedulersTransformer())
            }
            // Both RecordResultHandler instances share the activity and reset and differ only in
            // their last argument, 0 or 1.
            dataSource.bindWithLoading(activity, showDialog).subscribeNext(
                RecordResultHandler(activity, reset, 0),
                RecordResultHandler(activity, reset, 1)
            )
        }

        const val DEFAULT_PAGE_TYPE = 0
    }
}
