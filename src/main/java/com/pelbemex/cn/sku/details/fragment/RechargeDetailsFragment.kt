/*
 * Lists recharge records in a refreshable RecyclerView that is paged by a scroll cursor.
 * initParams reads page_type and pageExtraParam from the arguments. initData wires
 * RechargeRefreshListener to the refresh layout and the adapter to the list, and onFirstResume
 * triggers the first loadData. loadData picks one of two APIs and hands each outcome to a
 * RechargeResultHandler, which fills the adapter and advances scrollId. scrollId and adapter are
 * public and shared with the listener and the handler; the listener clears scrollId on refresh.
 */
package com.pelbemex.cn.sku.details.fragment

import io.reactivex.rxjava3.core.BackpressureStrategy
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.CountDownRankApi
import app.api.UserApi
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.addDivider
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.createLinearLayoutManagerForActivity
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.FragmentRechargeDetailsBinding
import com.talsavel.http.transformers.SchedulersTransformer

class RechargeDetailsFragment : BaseFragmentKt<FragmentRechargeDetailsBinding, BaseViewModel>(RechargeBindingInflater) {

    /**
     * Paging cursor that loadData sends as the scroll param. Null or blank means start over, and
     * the result handler replaces it with the scroll value from each response.
     */
    var scrollId: String? = ""
    /**
     * Built lazily from LazyValueProvider(7) and then cast, so a provider that returns another
     * type fails with ClassCastException on first access.
     */
    val adapter: SKURechargeRecordAdapter by lazy { LazyValueProvider(7).invoke() as SKURechargeRecordAdapter }
    private var pageType = 0
    private var extraParam: Int = 0

    override fun initParams() {
        // A missing arguments bundle or a missing key gives 0 for both values.
        pageType = arguments?.getInt("page_type", 0) ?: 0
        extraParam = arguments?.getInt("pageExtraParam", 0) ?: 0
    }

    override fun initData() {
        with(binding) {
            fragmentRechargeDetailsRefress.setEnableFooterFollowWhenNoMoreData(true)
            fragmentRechargeDetailsRefress.setOnRefreshLoadMoreListener(RechargeRefreshListener(this@RechargeDetailsFragment))
            val linearLayoutManager = createLinearLayoutManagerForActivity()

            fragmentRechargeDetailsRecycler.layoutManager = linearLayoutManager
            fragmentRechargeDetailsRecycler.adapter = adapter
            fragmentRechargeDetailsRecycler.addDivider(R.color.color_pay_divider_line_light)
        }
    }

    override fun onFirstResume() {
        // The first load counts as a refresh and passes hasLoading true to bindWithLoading; loads
        // from the listener pass false.
        loadData(true, true)
    }

    fun loadData(isRefresh: Boolean, hasLoading: Boolean) {
        // scrollId is read when this line runs, so a refresh must clear it before calling. With
        // scrollId "x" and pageType 0, the params are scroll=x and type=0.
        val params = mapOf("scroll" to scrollId, "type" to pageType)
        // Zero selects the main service's getRechargeRecords; any other value selects the user
        // service's getRechargeRecords, with the same params.
        val observable = if (extraParam == 0) {
            // The rank API result is turned into a Flowable with BUFFER backpressure before
            // applySchedulers; the user API result goes in as it is.
            SharedHelpers.applySchedulers(SchedulersTransformer.Companion, CountDownRankApi.getRankApi().getRechargeRecords(params).toFlowable(BackpressureStrategy.BUFFER))
        } else {
            SharedHelpers.applySchedulers(SchedulersTransformer.Companion, UserApi.getApi().getRechargeRecords(params))
        }

        // The first handler is built with mode 0, its failure branch, and the third with mode 1,
        // its page branch. Both take isRefresh from this call.
        observable
            .bindWithLoading(this, hasLoading)
            .subscribeWithDefaults(
                RechargeResultHandler(this@RechargeDetailsFragment, isRefresh, 0),
                LazyValueProvider(6),
                RechargeResultHandler(this@RechargeDetailsFragment, isRefresh, 1)
            )
    }

    /**
     * Inflater passed to the BaseFragmentKt constructor; it forwards straight to the view
     * binding's static inflate.
     */
    private object RechargeBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRechargeDetailsBinding {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToParent: Boolean
        ): FragmentRechargeDetailsBinding {
            return FragmentRechargeDetailsBinding.inflate(inflater, container, attachToParent)
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }
}
