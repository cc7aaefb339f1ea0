/*
 * Shows a recharge total and a paged list of recharge records for one record type taken from the
 * page_change_type extra. onPostInit picks the icon, headline and top-bar title by that type,
 * attaches a refresh and load-more listener, and puts the lazily built adapter on the list.
 * initData then requests the total and the first page of records. Both requests send
 * pageChangeType as type, and record requests also send scrollId as scroll.
 */
package com.pelbemex.cn.sku.details

import android.view.LayoutInflater
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManager
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuRechargeDetailsBinding
import com.pelbemex.cn.sku.details.fragment.SKURechargeRecordAdapter
import com.talsavel.http.transformers.SchedulersTransformer
import unnamed.CallbackDispatcher

@Route(path = "/module_main/SKURechargeDetailsActivity")
class SKURechargeDetailsActivity : Hilt_SKURechargeDetailsActivity<ActivitySkuRechargeDetailsBinding, BaseViewModel>(
    RechargeDetailsBindingInflater
) {

    /**
     * The adapter is created lazily, on first use, for the page's record type.
     */
    internal val adapter: SKURechargeRecordAdapter by lazy {
        // Reads pageChangeType on first access, which happens in onPostInit, so the injected value
        // must be set by then; later changes never reach the adapter.
        SKURechargeRecordAdapter(pageChangeType)
    }

    @JvmField
    @Autowired(name = "page_change_type")
    var pageChangeType: Int = DEFAULT_PAGE_TYPE

    @JvmField
    var scrollId = ""

    override fun onPostInit() {
        val binding = requireBinding()

        val statusType = pageChangeType
        val topLay = binding.topBar
        val titleTextView = binding.titleText
        val imageView = binding.imageView
        // Only 1 selects the diamond icon and ruby texts; 0, 2 or any other value falls through to
        // the coin branch.
        if (statusType == 1) {
            imageView.showPlaceholder(R.drawable.ic_diamond)
            titleTextView.text = getStringResFrom(R.string.ruby_title_top)
            val context = getHostContext()
            topLay?.apply {
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams(SizeLayoutParamsAction2)
                    onClick { ContextClickHandler(context).invoke(it) }
                }
                setTitle(getStringRes(R.string.title_009))
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
        } else {
            imageView.showPlaceholder(R.drawable.ic_coin)
            titleTextView.text = getStringResFrom(R.string.coin_title_top)
            val context = getHostContext()
            topLay?.apply {
                addLeftBackImageButton()?.apply {
                    updateRelativeLayoutParams(SizeLayoutParamsAction3)
                    onClick { ContextClickHandler2(context).invoke(it) }
                }
                setTitle(getStringRes(R.string.title_006))
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
        }

        binding.refreshLayout.apply {
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(RechargeDetailsRefreshListener(this@SKURechargeDetailsActivity))
        }

        binding.recyclerView.apply {
            layoutManager = createLinearLayoutManager(this@SKURechargeDetailsActivity, 3)
            adapter = this@SKURechargeDetailsActivity.adapter
            addDivider()
        }
    }

    override fun initData() {
        // The total goes to a CallbackDispatcher built from this activity, not to the adapter.
        UserApi.getApi().getRechargeTotal(mapOf("type" to pageChangeType))
            .compose(SchedulersTransformer())
            .bindLifecycle(this@SKURechargeDetailsActivity)
            .subscribeWithDefaults(onNext = CallbackDispatcher(this, 13))
        // The first page resets the list and shows the loading dialog.
        loadRecords(reset = true, showDialog = true)
    }

    /**
     * Each call sends the current scrollId and pageChangeType; reset goes to both result handlers,
     * which differ only in their last argument (0 or 1), and showDialog goes to bindWithLoading.
     */
    fun loadRecords(reset: Boolean, showDialog: Boolean) {
        UserApi.getApi().getRechargeRecords(
            mapOf<String, Any>(
                "scroll" to scrollId,
                "type" to pageChangeType
            )
        ).compose(SchedulersTransformer())
            .bindWithLoading(this@SKURechargeDetailsActivity, showDialog)
            .subscribeWithDefaults(
                RechargeDetailsResultHandler(this@SKURechargeDetailsActivity, reset, 0),
                LazyValueProvider(5),
                RechargeDetailsResultHandler(this@SKURechargeDetailsActivity, reset, 1)
            )
    }

    override fun isMainActivity() = true

    private object RechargeDetailsBindingInflater : (LayoutInflater) -> ActivitySkuRechargeDetailsBinding {
        override fun invoke(inflater: LayoutInflater) =
            ActivitySkuRechargeDetailsBinding.inflate(inflater)
    }

    companion object {
        const val DEFAULT_PAGE_TYPE = 0
    }
}
