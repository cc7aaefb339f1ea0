/*
 * Builds the coin store screen: initData lays out a three-column SKU grid, wires click streams for
 * the agent, withdraw, detail, debt, chat and receive entries, sets up the banner, then loads the
 * SKU list, the withdraw notice and, in a test environment passing the audit check, gold banners.
 * A grid tap goes through purchaseSku's 1.5 s debounce into PaymentManager.paymentMethod with
 * three purchase actions. Each onResume subscribes to the loading and success streams picked by
 * the payment method and reloads the wallet. Every accepted payment success reloads the wallet,
 * whose debtAmount drives the debt entry and its popup through updateDebtView.
 */
package com.pelbemex.cn.sku.fragments

import app.api.CountDownRankApi
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.api.UserApi
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.addSimpleDivider
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.isTestEnv
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setMirroredBackground
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.cn.databinding.FragmentSkuCoinBinding
import com.pelbemex.cn.sku.BillingPay
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.cn.sku.fragments.adapter.SKUBannerAdapter
import com.pelbemex.cn.sku.fragments.adapter.SKUCoinAdapter
import com.pelbemex.cn.sku.hw.HwPayManager
import com.pelbemex.cn.sku.popup.WalletDebtPopup
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.SKU
import com.pelbemex.service.entity.UserWallet
import com.pelbemex.service.entity.WithDrawInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.just.agentweb.R
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import ktx.applyStyle
import app.adapters.setThrottledClickListener
import com.pelbemex.base.exts.ToastHelper

class SKUCoinFragment : BaseFragment<FragmentSkuCoinBinding, BaseViewModel>(FragmentSkuCoinBinding::inflate) {
    /**
     * Set in loadSkuList to whether PaymentManager's platform equals 6.
     */
    var isPlatformSix = false
    /**
     * Filled by the getWithdrawNotify response in initData; stays null until that request
     * succeeds.
     */
    internal var withDrawInfo: WithDrawInfo? = null
    /**
     * Created on the first debt-entry click and reused afterwards; updateDebtView dismisses it
     * once debt is zero or below.
     */
    internal var debtPopup: WalletDebtPopup? = null

    // 用户钱包数据
    internal var userWallet: UserWallet? = null

    var selectedIndex = -1
    /**
     * Fixed to Locale.US so grouping and decimal marks do not follow the device locale, e.g.
     * 1234.5 formats as "1,234.5" everywhere.
     */
    internal val numberFormat = NumberFormat.getInstance(Locale.US)
    /**
     * Created on first use in initData; an item tap hands its grid position and SKU to
     * purchaseSku, which forwards the position as `from`.
     */
    internal val coinAdapter by lazy {
        SKUCoinAdapter().apply {
            setOnItemClickListener { _, _, position ->
                purchaseSku(position, getItem(position))
            }
        }
    }
    /**
     * Cleared and refilled from each gold-banner response, so refreshData gets only the latest
     * list.
     */
    private val bannerList = ArrayList<Banner>()
    /** Banners shown in fgSkuCoinBannerVp, looked up by position on a page click. */
    val skuList = ArrayList<Banner>()
    /**
     * Built without locking; its first access is setAdapter in initData.
     */
    private val bannerAdapter by lazy(LazyThreadSafetyMode.NONE) { SKUBannerAdapter() }

    override fun initData() {
        // 初始化商品列表
        GridLayoutManager(mContext, 3).also {
            binding.fgSkuCoinRv.layoutManager = it
            binding.fgSkuCoinRv.adapter = coinAdapter
        }
        binding.fgSkuCoinRv.addSimpleDivider(com.pelbemex.base.R.color.c_transparent, 2131165490, 2131165490)

        // 代理用户入口
        binding.fgSkuCoinAgentLayout.apply {
            // Shown only for agent users; the visibility is read once here.
            visibility = if (UserUtils.isAgentUser()) View.VISIBLE else View.GONE
            // The two radius resources trade places in right-to-left layouts, so the rounded side
            // of the entry mirrors with the layout.
            if (isRtl()) {
                setCornerBackground(2131100805, 2131165486, 2131165622, 2131165486, 2131165622)
            } else {
                setCornerBackground(2131100805, 2131165622, 2131165486, 2131165622, 2131165486)
            }
            // Clicks pass through TimerUtils.createDuration(1000) before AgentListConsumer; errors
            // in the stream are only printed.
            clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(AgentListConsumer(), { it.printStackTrace() })
        }

        // 提现入口
        binding.fgSkuCoinWithdrawLl.apply {
            if (isRtl()) {
                setCornerBackground(2131100805, 2131165486, 2131165622, 2131165486, 2131165622)
            } else {
                setCornerBackground(2131100805, 2131165622, 2131165486, 2131165622, 2131165486)
            }
            // The withdraw router gets this fragment rather than a context.
            clicks().compose(TimerUtils.createDuration(1000)).subscribe(WithdrawLinkRouter(this@SKUCoinFragment), { it.printStackTrace() })
        }

        binding.fgSkuCoinLabelTv.apply {
            setStrokeBackground(2131100533, 2131165622, R.color.white, 2131165488, 1)
            // The label is styled but starts hidden.
            setGone()
        }

        setMirroredBackground(2131232210, binding.fgSkuCoinTranserIv)

        binding.fgSkuCoinDetailTv.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(SkuDetailsNavigator(), { it.printStackTrace() })

        // 欠款入口，欠款大于0时显示
        binding.fgSkuCoinDebtLl.apply {
            // Starts hidden; updateDebtView shows it only when the wallet has debt above zero.
            setStrokeRoundBackground(2131099993, 2131165492, 0, this)
            setGone()
        }
        // The popup is built on the first click and the same instance is shown, anchored to the
        // debt entry, on later clicks.
        binding.fgSkuCoinDebtLl.clicks().compose(TimerUtils.createDuration(1000)).subscribe({
            if (debtPopup == null) {
                debtPopup = WalletDebtPopup(requireContext())
            }
            debtPopup?.showPopupWindow(binding.fgSkuCoinDebtLl)
        }, { it.printStackTrace() })

        // Runs in the fragment's lifecycleScope, so the collection is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            observePayMethod(binding)
        }

        binding.payMethod.setGradientBackgroundWithDefaults(intArrayOf(2131100558, 2131100442), 2131165836)
        // Taps closer together than 500 ms are dropped; each accepted tap calls
        // WebRechargeConsumer directly with Unit.
        binding.payMethod.setThrottledClickListener(500L) { WebRechargeConsumer().accept(Unit) }

        val banner = binding.fgSkuCoinBanner
        // Size and margin are changed only when the parent gives LinearLayout params; reassigning
        // layoutParams makes the view apply them.
        if (banner.layoutParams is LinearLayout.LayoutParams) {
            val params = banner.layoutParams as LinearLayout.LayoutParams
            params.height = 96.scaleWidth()
            params.bottomMargin = 10.scaleWidth()
            banner.layoutParams = params
        }
        banner.setIndicatorStyle(2)
            .setIndicatorHeight(DimensionConstants.dp3Px)
            .setIndicatorSlideMode(3)
            .setIndicatorSliderGap(DimensionConstants.dp3Px)
            .setIndicatorSliderWidth(DimensionConstants.dp10Px, DimensionConstants.dp10Px)
            .setIndicatorSliderColor(ContextUtils.getColorRes(2131102014), ContextUtils.getColorRes(2131102013))
        // The banner follows the fragment lifecycle and pages every 5000 ms.
        banner.setLifecycleRegistry(lifecycle)
        banner.setAdapter(bannerAdapter).setInterval(5000)
        banner.setRoundCorner(12.scaleWidth())

        binding.fgSkuCoinEntryTv.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(ChatFriendsNavigator(), ChatFriendsErrorPrintConsumer())

        // 仅支付方式为2时显示
        binding.fgSkuCoinPayMethodView.apply {
            // Visible only when the payment method is 2; it is read once here and not refreshed
            // when the method changes.
            visibility = if (PaymentManager.getInstance().paymentMethod != 2) View.GONE else View.VISIBLE
            applyStyle()
        }

        binding.fgSkuCoinTipsTv.also {
            // Puts the string resource into the tips view as bold text.
            SpanUtils.with(it).append(ContextUtils.getStringRes(2131954117)).setBold().create()
            it.onClick1000 { }
        }

        binding.fgSkuCoinReceiveTv.clicks().compose(TimerUtils.createDuration(1000))
            .subscribe(CheckRechargeConsumer(), { it.printStackTrace() })

        // Shows the loading dialog and fills the grid when the SKU list arrives.
        loadSkuList()

        // 监听用户金币信息变化
        GlobalUserManager.getInstance().registerUserCoinChanged().bindLifecycleObservable(this).subscribeWithDefaults {
            SKUCoinLambda(this, 9).invoke(it) // the balance
            // The debt view is refreshed from the last loaded wallet, not from the coin value just
            // received; nothing happens before the first wallet load.
            userWallet?.let { wallet -> updateDebtView(wallet) }
        }

        // Gold banners load only under both conditions; otherwise the banner keeps no data.
        if (isTestEnv() && UserUtils.isAuditModule(8L)) {
            UserApi.getApi().getGoldBanners()
                .compose(SchedulersTransformer())
                .bindLifecycle(this)
                .subscribeWithDefaults(onNext = { result ->
                    bannerList.clear()
                    bannerList.addAll(result)
                    binding.fgSkuCoinBanner.refreshData(bannerList)
                })
        }

        // Only stores the response; a failure is printed and leaves withDrawInfo as it was.
        UserApi.getApi().getWithdrawNotify()
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .subscribeWithDefaults(onError = { it.printStackTrace() }, onNext = { result ->
                withDrawInfo = result
            })
    }

    /**
     * Called on every onResume; method 1 uses HwPayManager's streams and any other value uses
     * BillingPay's.
     */
    fun observePayState() {
        // 订单支付Loading状态
        val onLoadingSubject = when (PaymentManager.getInstance().paymentMethod) {
            1 -> HwPayManager.getInstance().onLoadingSubject()
            2 -> BillingPay.loadingSubject
            else -> BillingPay.loadingSubject
        }
        // Each true shows the loading dialog and each false closes it.
        onLoadingSubject.bindLifecycleObservable(this)
            .subscribeWithDefaults {
                if (it) {
                    showLoading()
                } else
                    dismissLoading()
            }

        // 订单支付成功结果
        val onResultSubject = when (PaymentManager.getInstance().paymentMethod) {
            1 -> HwPayManager.getInstance().onSuccessSubject()
            2 -> BillingPay.consumeResultSubject
            else -> BillingPay.consumeResultSubject
        }
        // throttleFirst lets one success through per 2 s window: results at 0 s and 1.5 s give one
        // wallet reload, a third at 2.5 s gives another.
        onResultSubject
            .bindLifecycleObservable(this)
            .throttleFirst(2, TimeUnit.SECONDS)
            .subscribeWithDefaults { loadUserWallet() }
    }

    // 加载商品列表
    fun loadSkuList() {
        val platform = PaymentManager.getInstance().getPlatform()
        // The same platform value is sent as the "platform" request parameter.
        isPlatformSix = platform == 6

        // Every path closes this dialog again: success through showContent and failure through
        // showError.
        showLoading()
        CountDownRankApi.getRankApi().getSkuList(mapOf("platform" to platform))
            .compose(SchedulersTransformer())
            .bindLifecycleObservable(this)
            .subscribeWithDefaults(onError = {
                showError(it.localizedMessage, false)
            }, onNext = { result ->
                showContent()
                coinAdapter.setNewInstance(result.toMutableList())
            })
    }

    /** The SKU list arrived: the loading dialog closes and the grid shows it. */
    private fun showContent() {
        dismissLoading()
    }

    /** A load failed: the loading dialog closes and the message is shown as a toast. */
    private fun showError(message: String?, showLong: Boolean) {
        dismissLoading()
        ToastHelper.showToast(message, showLong)
    }

    /**
     * It starts at creation time, so a tap in the first 1.5 s after the fragment is built is also
     * ignored.
     */
    var lastClickTime = System.currentTimeMillis()
    private val clickIntervalMs = 1500L

    /**
     * `from` is the tapped grid position and goes only to SKUCoinPurchaseAction; the two
     * SKUCoinBuyAction calls get 0 and 1.
     */
    fun purchaseSku(from: Int, sku: SKU) {
        // 按钮防抖，1.5s内重复点击不处理
        val currentTime = System.currentTimeMillis()
        // With the last accepted tap at 10000 ms, a tap at 11200 ms (1200 < 1500) returns without
        // moving lastClickTime, and a tap at 11600 ms goes ahead.
        if (currentTime - lastClickTime < clickIntervalMs) {
            return
        }
        lastClickTime = System.currentTimeMillis()

        // Huawei and Google order directly; with both offered the payment chooser asks first.
        PaymentManager.getInstance().paymentMethod(
            SKUCoinBuyAction(this, sku, 0),
            SKUCoinBuyAction(this, sku, 1),
            SKUCoinPurchaseAction(this, sku, from),
        )
    }

    // 用户钱包数据，更新欠款入口
    internal fun loadUserWallet() {
        // On success the wallet is cached for the coin-change handler and the debt view is
        // updated; a failure shows a toast.
        GlobalUserManager.getInstance().initUserWallet(mContext)
            .bindLifecycle(this)
            .subscribeWithDefaults(onError = {
                showError(it.localizedMessage, false)
            }, onNext = {
                userWallet = it
                updateDebtView(it)
            })
    }

    internal fun updateDebtView(wallet: UserWallet) {
        val debt = wallet.debtAmount
        // Only debt above zero shows the entry; zero or a negative amount hides it.
        binding.fgSkuCoinDebtLl.visibility = if (debt > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // 无欠款时关闭弹框
        if (debt <= 0) {
            debtPopup?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes to the streams of the current payment method before reloading the wallet;
        // the Google cache is posted only when Google Pay is available.
        observePayState()
        loadUserWallet()
        if (PaymentManager.getInstance().hasGooglePay()) {
            BillingPay.loadCacheAndPost()
        }
    }
}
