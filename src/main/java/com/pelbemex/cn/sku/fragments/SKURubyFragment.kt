/*
 * Builds the ruby screen's views and click streams in initData, then starts its data loads in
 * onFirstResume, handing most results to SKURubyFragmentHandler instances. loadSkuList can be
 * called again at any time to refresh products for the current payment platform. purchase wraps a
 * SKU and its index in callbacks for PaymentManager. The grid's item click listener is cleared in
 * onPause and set again in onResume, so grid taps reach the fragment only while it is resumed.
 */
package com.pelbemex.cn.sku.fragments

import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.ColorRes
import com.pelbemex.base.basic.BaseFragmentKt
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.bindView
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setStrokeCornerBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.app.CallbackHandler
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.FragmentSkuRubyBinding
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.fragments.adapter.SKUBannerAdapter
import com.pelbemex.cn.sku.fragments.adapter.SKURubyAdapter
import com.pelbemex.service.entity.RubyWithdrawModel
import com.pelbemex.service.entity.SKU
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import app.dispatch.ActionDispatcher
import app.api.CountDownRankApi
import app.api.UserApi
import unnamed.MultiTypeCallback

/**
 * Ruby purchase screen with a 3-column SKU grid, a banner pager and withdraw entry points. Most
 * results are routed to SKURubyFragmentHandler, where the kind number picks the branch.
 */
class SKURubyFragment() : BaseFragmentKt<FragmentSkuRubyBinding, BaseViewModel>(BindingInflater) {
    var adapter: SKURubyAdapter? = null
    /**
     * -1 marks that no SKU is selected.
     */
    var selectedIndex = -1
    val items: ArrayList<Any> = arrayListOf()
    var withdrawModel: RubyWithdrawModel? = null

    /**
     * Created on first access with no locking; initData reads it when it sets up the banner pager.
     */
    val bannerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        SKUBannerAdapter()
    }

    override fun initData() {
        // Three columns, and the same dimension resource gives both divider sizes.
        val gridLayoutManager = ContextUtils.createGridLayoutManager(3)
        binding.skuList.layoutManager = gridLayoutManager
        adapter = SKURubyAdapter()
        binding.skuList.adapter = adapter
        binding.skuList.addSimpleDivider(ColorRes.c_transparent, 2131165490, 2131165490)

        binding.confirmButton.setStrokeCornerBackground(
            R.color.color_D4F35F,
            R.dimen.common_16px,
            R.dimen.common_44px,
            R.dimen.common_44px,
            R.dimen.common_44px,
            R.dimen.common_44px,
        )

        binding.skuRubyDetailsTv.onClick1000 { CallbackHandler(19).invoke(it) }

        // Confirm taps pass through ClickDebounceUtils.throttleClick(1000) before AgentListConsumer.
        // Stream errors are only printed.
        binding.confirmButton.clicks().compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe(AgentListConsumer(), ThrowableLogger<Throwable>())

        binding.fgSkuCoinBannerVp.apply {
            // Height and bottom margin are scaled only when the pager sits in a LinearLayout;
            // under any other parent its layout params are left as they are.
            if (layoutParams is LinearLayout.LayoutParams) {
                val params = layoutParams as LinearLayout.LayoutParams
                params.height = scaleWidth(96)
                params.bottomMargin = scaleWidth(10)
                layoutParams = params
            }
            setIndicatorStyle(2)
            setIndicatorHeight(scaleWidth(3))
            setIndicatorSlideMode(3)
            setIndicatorSliderGap(scaleWidth(3))
            setIndicatorSliderWidth(scaleWidth(10), scaleWidth(10))
            setIndicatorSliderColor(
                ContextUtils.getColorRes(R.color.purple_400),
                ContextUtils.getColorRes(R.color.purple_200)
            )
            setLifecycleRegistry(lifecycle)
            setAdapter(bannerAdapter)
            setInterval(5000)
            setRoundCorner(scaleWidth(12))
        }

        // The withdraw icon and the withdraw button go to different handler kinds, 4 and 5.
        binding.skuRubyWithdrawIv.onClick1000 { SKURubyFragmentHandler(this@SKURubyFragment, 4).invoke(it) }

        binding.skuRubyWithdrawBtn.onClick1000 { SKURubyFragmentHandler(this@SKURubyFragment, 5).invoke(it) }

        val paymentMethod = PaymentManager.getInstance().paymentMethod
        // The info row shows only when the payment method equals 2; any other value hides it.
        binding.infoLayout.visibility = if (paymentMethod == 2) View.VISIBLE else View.GONE
        SpanUtils.with(binding.titleText)
            .append(ContextUtils.getStringRes(R.string.sku_ruby_get))
            .setUnderline()
            .create()
        binding.titleText.onClick { SKURubyFragmentHandler(this@SKURubyFragment, 6).invoke(it) }

        // Receive taps are throttled like confirm taps, and their stream errors go to
        // ErrorLogConsumer.
        binding.fgSkuCoinReceiveTv.clicks().compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe(CheckRechargeConsumer2(), ErrorLogConsumer())

        // Shown only on the "official" channel. Any other channel name hides the button, though
        // its background and click stream are still set up below.
        binding.cancelButton.visibility = if (AppUtils.getChannelName() != "official") {
            View.GONE
        } else View.VISIBLE
        binding.cancelButton.setGradientBackgroundWithDefaults(
            intArrayOf(R.color.color_D4F35F, R.color.color_27CD8A),
            R.dimen.common_32px
        )

        binding.cancelButton.clicks().compose(ClickDebounceUtils.throttleClick(1000))
            .subscribe(WebRechargeConsumer(), StackTracePrintConsumer())

        // Both outcomes of the config request go to SKURubyFragmentHandler, kinds 7 and 8.
        CountDownRankApi.getRankApi()
            .getSkuConfig()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(SKURubyFragmentHandler(this, 7)) { SKURubyFragmentHandler(this@SKURubyFragment, 8).invoke(it) }
    }

    override fun onFirstResume() {
        // Starts the product, banner and withdraw-check requests and the ruby-change subscription;
        // their results go to handler kinds 1, 0, 3 and 2.
        loadSkuList()
        UserApi.getApi().getGoldBanners()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults { SKURubyFragmentHandler(this@SKURubyFragment, 0).invoke(it) }

        GlobalUserManager.getSingleton().registerUserRubyChanged()
            .bindLifecycleObservable(this)
            .subscribeObservableWithDefaults { SKURubyFragmentHandler(this@SKURubyFragment, 2).invoke(it) }

        GlobalUserManager.getSingleton().initUserRuby()
            .bindLifecycle(this)
            .subscribeWithDefaults()

        UserApi.getApi().checkRubyWithdraw()
            .compose(SchedulersTransformer())
            .bindView(this)
            .subscribeWithDefaults { SKURubyFragmentHandler(this@SKURubyFragment, 3).invoke(it) }
    }

    fun loadSkuList() {
        // The platform is read from PaymentManager on each call, so a reload after the platform
        // changes asks for that platform's products. Success goes to kind 1, and errors go to
        // CallbackHandler(18).
        val options = mapOf(
            "platform" to PaymentManager.getInstance().getPlatform()
        )
        UserApi.getApi().getRubyProducts(options)
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(CallbackHandler(18)) { SKURubyFragmentHandler(this@SKURubyFragment, 1).invoke(it) }
    }

    fun purchase(index: Int, sku: SKU) {
        // Builds three callbacks around this fragment, the SKU and its index, then hands them to
        // PaymentManager.paymentMethod; nothing is bought in this method itself.
        PaymentManager.getInstance().paymentMethod(
            MultiTypeCallback(this, sku, 9),
            ActionDispatcher(this, 23),
            SKURubyPurchaseAction(this, sku, index)
        )
    }

    override fun onPause() {
        super.onPause()
        //注销
        adapter?.setOnItemClickListener(null)
    }

    override fun onResume() {
        super.onResume()
        //重新注册
        adapter?.let { it.setOnItemClickListener(androidx.camera.lifecycle.SharedCallback(it, this, 17)) }
    }

}
