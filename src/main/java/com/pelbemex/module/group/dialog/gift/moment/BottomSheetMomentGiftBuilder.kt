/*
 * Bottom sheet for sending a gift to a moment: it shows the gift catalogue by category, tracks the
 * chosen count and send type, and displays the ruby or coin balance. Title clicks go to
 * SendClickConsumer, which prices the gift and calls sendGift, either directly or after an input
 * dialog for exclusive gifts. The request result goes to GiftSendCallback. Small callback classes
 * write back into this builder's public fields and binding, so those fields are shared state.
 * Balance subscriptions open when the sheet is nearly fully expanded and are all disposed on
 * dismiss.
 */
package com.pelbemex.module.group.dialog.gift.moment

import androidx.media3.exoplayer.audio.SharedHelpers
import android.content.Context
import android.view.View
import app.adapters.setRoundedOutlineClip
import app.api.LikeApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.group.R
import com.pelbemex.module.group.common.GroupDeferredSupplier
import com.pelbemex.module.group.databinding.BottomSheetGiftMomentLayoutBinding
import com.pelbemex.module.group.dialog.GroupDialogAction
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftMicUser
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import razerdp.basepopup.BasePopupWindow
import unnamed.ActionDispatcher
import java.util.concurrent.atomic.AtomicBoolean

class BottomSheetMomentGiftBuilder(mContext: Context) :
    BaseQMUIBottomSheetBuilder<BottomSheetMomentGiftBuilder, BottomSheetGiftMomentLayoutBinding>(
        mContext, BottomSheetGiftMomentLayoutBinding::inflate
    ) {

    /**
     * 礼物发送后回调
     */
    var giftSentListener: ((gift: GiftInfo, count: Int) -> Unit)? = null

    /**
     * Sent as "mid" in every send request; stays 0 unless the caller sets it before a gift is
     * sent.
     */
    var momentId: Long = 0L

    /**
     * Set by GiftStateCallback type 0 when the category changes; only 0 makes a finished send pass
     * the total to the user manager.
     */
    var sendType = 0 // 发送类型


    /// 符石
    var rubyDisposable: Disposable? = null
    /**
     * Like the other three disposables, this one is disposed before being replaced in
     * onBottomSlideSheetCallback and again in onDismiss, so only one of each stays live.
     */
    var rubyObserver: Disposable? = null
    val context = mContext
    /// 金币
    var coinDisposable: Disposable? = null
    var coinObserver: Disposable? = null
    /**
     * Picks which balance and icon refreshBalance shows and which user manager method
     * GiftSendCallback passes the total to.
     */
    var useRuby = false
    var coinBalance = 0L
    var rubyBalance = 0L
    /**
     * True while balance subscriptions are open; it is cleared below a 0.9 slide offset and on
     * dismiss so the next expansion subscribes again.
     */
    var subscribed = false

    /**
     * 礼物列表是否已加载成功
     */
    val dataLoaded = AtomicBoolean(false)

    /**
     * 送礼数量
     */
    var giftCount = 1

    val uidBuffer: ArrayList<Long> = arrayListOf()
    /**
     * Recipients of a send; SendClickConsumer turns each entry's uid into one target, so an empty
     * list gives no targets and a total of 0.
     */
    val micUsers = arrayListOf<GiftMicUser>()

    val lazyDelegate = lazy(GroupDeferredSupplier(this, 4))

    /** The gift-count popup, built on first use. */
    val giftPopup: BasePopupWindow
        get() = lazyDelegate.value as BasePopupWindow

    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        binding!!.root.setRoundedOutlineClip(12)

        binding.let {
            // Title clicks pass through SharedHelpers.throttleFirst, then go to SendClickConsumer;
            // errors only get their stack trace printed.
            SharedHelpers.throttleFirst(TimerUtils, 0, it!!.titleTv.clicks())
                .subscribe(SendClickConsumer<Unit>(this), ErrorConsumer<Throwable>())

            /// 分类栏，切换时更新发送类型
            it.categorysContainer.addCategoryTypeBlock({ tab, category -> ActionDispatcher(this, 5).invoke(tab, category) }, GiftStateCallback(this, 0))

            it.rootLayout.onClick1000 { v -> GroupDialogAction(12).invoke(v) }
            it.giftCountContainer.onClick(0L, { v -> DispatchLambda(this, it, 6).invoke(v) })
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        rubyObserver?.dispose()
        rubyDisposable?.dispose()
        coinObserver?.dispose()
        coinDisposable?.dispose()
        this.subscribed = false
        /// 关闭弹框后，清除数量标记
        if (giftCount != 1) {
            // Reset only when changed, so a reopened sheet starts at a count of 1.
            giftCount = 1
            binding!!.giftCountTv.text = giftCount.toString()
        }
    }

    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShow(bottomSheet, rootLayout, context)
        // The first show loads the catalogue, and GiftStateCallback type 3 marks dataLoaded and
        // attaches it; later shows skip the load and schedule a delayed callback instead.
        if (!dataLoaded.get()) {
            GiftMomentDialogManager.instance
                .initAppGifts(GiftStateCallback(this, 3))
        } else {
            AppExecutors.runDelayed(200, CallbackRunnable(this, 9))
        }
    }

    override fun onBottomSlideSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        slideOffset: Float,
        bottomSheetView: View
    ) {
        super.onBottomSlideSheetCallback(bottomSheet, rootLayout, context, slideOffset, bottomSheetView)
        // For example, 0.95 subscribes once, a drop to 0.5 clears the flag, and a return to 0.92
        // disposes the old subscriptions and opens new ones.
        if (slideOffset >= 0.9f) {
            if (!subscribed) {
                val userManager = GlobalUserManager.getInstance()

                rubyObserver.let { it?.dispose() }
                // Ruby updates go to GiftStateCallback type 1 and coin updates to type 2; each
                // stores the balance and calls refreshBalance.
                this.rubyObserver = userManager.registerUserRubyChanged().subscribeWithDefaults(onNext = GiftStateCallback(this, 1))

                rubyDisposable.let { it?.dispose() }
                this.rubyDisposable = userManager.initUserRuby().subscribeWithDefaults()

                coinObserver.let { it?.dispose() }
                this.coinObserver = userManager.registerUserCoinChanged().subscribeWithDefaults(onNext = GiftStateCallback(this, 2))

                coinDisposable.let { it?.dispose() }
                coinDisposable = userManager.initUserCoin().subscribeWithDefaults()

                this.subscribed = true
            }
        } else {
            this.subscribed = false
        }
    }

    /**
     * Sends giftCount as giftNum, not total; total is only carried to GiftSendCallback type 0,
     * which handles each emitted result.
     */
    fun sendGift(gift: GiftInfo, toUids: ArrayList<Long>, total: Int, content: String) {
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            LikeApi.getApi().sendGift(
                mapOf(
                    "mid" to momentId,
                    "toUids" to toUids,
                    "giftid" to gift.giftid,  // 礼物物品id
                    "giftNum" to giftCount,
                    "sendType" to sendType,
                    "content" to content
                )
            ),
            "momentSendGift(...)"
        ).onErrorCatchWithDefaults().subscribeWithDefaults(
            onNext = GiftSendCallback(this, total, gift, toUids)
        )
    }

    /**
     * Restores the down arrow when the count popup closes; GiftCountListener sets the up arrow
     * when it opens.
     */
    class DismissArrowListener(val builder: BottomSheetMomentGiftBuilder) : BasePopupWindow.OnDismissListener() {
        override fun onDismiss() {
            ImageLoadUtils.showPlaceholder(builder.binding!!.giftCountArrowIv, R.drawable.ic_arrow_generic_bottom)
        }
    }

    fun refreshBalance() {
        // For example, with useRuby false and coinBalance 12500, the coin icon and
        // NumberFormatUtils.formatNumber(12500) are shown.
        val (icon, balance) = when {
            useRuby -> R.drawable.ic_ruby_18_18 to rubyBalance
            else -> R.drawable.ic_coin_24_24 to coinBalance
        }

        binding!!.let {
            ImageLoadUtils.showPlaceholder(it.giftCoinIv, icon)
            it.giftCoinTv.text = NumberFormatUtils.formatNumber(balance)
        }
    }
}
