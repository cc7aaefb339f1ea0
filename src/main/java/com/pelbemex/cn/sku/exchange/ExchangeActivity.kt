/*
 * Screen where the user enters an amount and exchanges it at the diamond2GoldScale rate from
 * LinkManager's dynamic config. The balance streams and the config listener feed ExchangeCallback,
 * which stores coinBalance and calls updateExchangePreview, and focused typing in the amount field
 * does the same. The preview checks the rate, the balance and the multiple-of-100 rule. It may cap
 * the field and maxInputLength, and it stores pendingDiamonds, which ExchangeRequester sends on an
 * exchange click. AmountInputFilter reads and resets maxInputLength, so both sides share that
 * limit.
 */
package com.pelbemex.cn.sku.exchange

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getAppDrawable
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.getStringResFrom
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.logMessage
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.cache.ActionRunnable
import com.pelbemex.app.CallbackHandler
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivityExchangeBinding
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.text.NumberFormat
import java.util.Locale

@Route(path = "/module_main/ExchangeActivity")
class ExchangeActivity : Hilt_ExchangeActivity<ActivityExchangeBinding, BaseViewModel>(ActivityExchangeBinding::inflate) {

    /**
     * Config listener handle, disposed on each refresh and in onDestroy because it is not tied to
     * bindLifecycle.
     */
    private var urlConfigDisposable: Disposable? = null
    /**
     * Set by ExchangeCallback type 1 to the diamond stream value divided by 100; the preview caps
     * the amount by it.
     */
    var coinBalance: Long = 0
    /**
     * US locale gives grouping such as "1,500" whatever the device locale.
     */
    val numberFormat: NumberFormat = NumberFormat.getInstance(Locale.US)
    /**
     * Read by ExchangeRequester at click time; set only on the final, fully valid preview path.
     */
    var pendingDiamonds: Long = 0
    private var typeface: Typeface? = null

    override fun onAfterCreate(bundle: Bundle?) {
        // Both subscriptions end with the activity lifecycle; 1 and 2 select the ExchangeCallback
        // branch.
        val manager = GlobalUserManager.singleton

        // 监听钻石余额变化
        manager.registerUserDiamondChanged()
            .bindLifecycle(this).subscribeWithDefaults(onError = CallbackHandler(11), onNext = ExchangeCallback(this, 1))

        // 监听金币余额变化
        manager.registerUserCoinChanged()
            .bindLifecycle(this).subscribeWithDefaults(onError = CallbackHandler(12), onNext = ExchangeCallback(this, 2))

        // 初始化刷新余额
        manager.refreshUserCoinAndDiamond()
    }

    /**
     * Limit that AmountInputFilter restores when text is deleted.
     */
    val defaultMaxLength = 12
    /**
     * Current limit, lowered by updateExchangePreview to the length of a capped amount.
     */
    var maxInputLength = defaultMaxLength

    override fun onPostInit() {
        typeface = ResourcesCompat.getFont(this, R.font.inter_regular)
        val self = binding
        val ctx = context

        // If topBar is null, no back button or title is set.
        self.topBar?.apply {
            val btn = addLeftBackImageButton()
            // RelativeLayoutSizer makes the back button square and sets its start margin.
            btn?.updateRelativeLayoutParams(RelativeLayoutSizer)
            btn?.onClick(block = BackClickListener(ctx))
            setTitle(getStringRes(R.string.main_string_450))
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        self.availableBalanceValue.typeface = typeface
        self.availableBalance.typeface = typeface
        self.minimumBalance.typeface = typeface
        self.amount.typeface = typeface

        self.amount.hint = SpannableString(getStringRes(R.string.main_string_446)).also {
            it.setSpan(AbsoluteSizeSpan(14, true), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Each scaleWidth result becomes a fixed height, while -1 keeps the declared height;
        // layoutParams is reassigned so the view applies the change.
        scaleWidth(44).apply {
            val params = self.bottomLayout.layoutParams
            if (params is LinearLayout.LayoutParams) {
                if (this != -1) params.height = this
                self.bottomLayout.layoutParams = params
            }
        }
        scaleWidth(42).apply {
            val params = self.amount.layoutParams
            if (params is LinearLayout.LayoutParams) {
                if (this != -1) params.height = this
                self.amount.layoutParams = params
            }
        }
        scaleWidth(44).apply {
            val params = self.backToSender.layoutParams
            if (params is LinearLayout.LayoutParams) {
                if (this != -1) params.height = this
                self.backToSender.layoutParams = params
            }
        }

        // Only edits made while the field has focus reach the preview, so text set while it is
        // unfocused does not recompute it.
        self.amount.textChanges()
            .filter { self.amount.isFocused }
            .bindLifecycle(this)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(onError = CallbackHandler(10), onNext = ExchangeCallback(this, 0))

        // Replaces any filters declared in the layout with this single amount filter.
        self.amount.filters = arrayOf(AmountInputFilter(this))

        // Clicks pass through TimerUtils.createDuration(1000) before ExchangeRequester sends
        // pendingDiamonds.
        val sub = self.exchange.clicks().compose(TimerUtils.createDuration(1000))
        sub.subscribe(
            ExchangeRequester(this),
            ErrorPrinter()
        )
        // Runs after the views are set up; the config callback later redraws the rate and reruns
        // the preview.
        updateRateText()
        refreshUrlConfig()
    }

    /**
     * Disposing first keeps one config listener. ExchangeCallback type 3 falls into its else
     * branch, which refreshes the rate text and the preview. Exceptions are printed, not thrown.
     */
    fun refreshUrlConfig() {
        try {
            urlConfigDisposable?.dispose()
            val listener = ExchangeCallback(this, 3)
            urlConfigDisposable = LinkManager.instance.handleDynamicURLConfig(block = listener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Text colour follows the state: white when enabled, disable_color otherwise.
     */
    fun setExchangeEnabled(enabled: Boolean) {
        val self = binding
        self.exchange.isEnabled = enabled
        self.exchange.setTextColor(getColorRes(if (enabled) com.just.agentweb.R.color.white else R.color.disable_color))
    }

    /**
     * With rate 5 and coinBalance 20, input "300" gives (300/100)*5 = 15 ≤ 20 and 300 % 100 = 0,
     * so 15 is shown, pendingDiamonds becomes 1500 and the button is enabled. Input "150" gives 5
     * but fails the multiple-of-100 check.
     */
    fun updateExchangePreview(input: String) {
        // Off the main thread the input is posted to mainHandler through ActionRunnable, and
        // nothing else happens in this call.
        if (!isMainThread()) {
            mainHandler.post(ActionRunnable(this, input, 9))
            return
        }
        // Empty text, non-numeric text or digits beyond Long range become 0, which disables the
        // button below.
        val amount = try {
            input.toLong()
        } catch (e: Exception) {
            0L
        }
        val self = binding
        val rate = LinkManager.instance.getDynamicUrlCache()?.diamond2GoldScale ?: 0L
        if (rate <= 0) {
            setExchangeEnabled(false)
            self.minimumBalance.text = "0"
            return
        }
        if (amount == 0L) {
            setExchangeEnabled(false)
            self.minimumBalance.text = "0"
            return
        }
        // Integer division drops the remainder first, e.g. 250 / 100 = 2.
        val diamonds = (amount / 100) * rate
        // With coinBalance 12, rate 5 and input "500": 25 > 12, so maxExchange = 2, the field
        // becomes "200", the preview shows 10 and maxInputLength becomes 3. If the balance is
        // below one rate unit, exchange is disabled instead.
        if (diamonds > coinBalance) {
            if (coinBalance == 0L || coinBalance < rate || rate == 0L) {
                setExchangeEnabled(false)
                self.minimumBalance.text = "0"
            } else {
                val maxExchange = coinBalance / rate
                val maxAmount = maxExchange * 100
                self.minimumBalance.text = "${rate * maxExchange}"
                maxInputLength = "$maxAmount".length
                // setText passes through AmountInputFilter. If the field has focus, it also passes
                // through textChanges, which reruns the preview with the capped amount.
                self.amount.setText("$maxAmount")
                self.amount.setSelection(self.amount.text.length)
                setExchangeEnabled(true)
            }
            return
        }
        // Checked after the balance branch, so an over-balance amount that is not a multiple of
        // 100 is still capped above.
        if (amount % 100 > 0) {
            setExchangeEnabled(false)
            self.minimumBalance.text = "0"
            return
        }
        // setCompoundDrawables draws by bounds, so they are set here; the icon goes on the start
        // side, right in RTL layouts.
        val drawable = getAppDrawable(R.drawable.diamond)?.apply {
            setBounds(0, 0, scaleWidth(16), scaleWidth(16))
        }
        if (isRtlLayout()) {
            self.minimumBalance.setCompoundDrawables(null, null, drawable, null)
        } else {
            self.minimumBalance.setCompoundDrawables(drawable, null, null, null)
        }
        // The label shows the computed value while the request sends it times 100, e.g. 15 shown
        // and 1500 sent.
        pendingDiamonds = diamonds * 100
        self.minimumBalance.text = numberFormat.format(diamonds)
        setExchangeEnabled(true)
        logMessage("${this.javaClass.simpleName} 预计兑换 金币=$amount 钻石=$pendingDiamonds")
    }

    fun updateRateText() {
        val self = binding
        // The arguments are the rate (0 without config) and then 100 twice.
        self.minimum.text = String.format(
            Locale.ENGLISH,
            getStringResFrom(this, R.string.main_string_449),
            (1 * (LinkManager.instance.getDynamicUrlCache()?.diamond2GoldScale ?: 0L)).toString(),
            100.toString(),
            100.toString()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because this config listener is not bound to the lifecycle like the other
        // subscriptions.
        urlConfigDisposable?.dispose()
    }
}
