/*
 * Drives a bottom sheet for sending gifts to one broadcast, paying with either coins or rubies.
 * Showing the sheet registers it on EventBus and loads the gift list into pages of the view pager.
 * Full expansion starts the balance subscriptions, binds the count list and fills the title from
 * system config. GiftInfo events pick the currency, and refreshGiftIcon shows that balance on the
 * main thread. sendGift posts the selected count, and dismissal unregisters the sheet and resets
 * the count.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.GroupApi
import com.pelbemex.base.basic.KeyDismissListener
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.SystemConfigManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BottomSheetBroadcastGiftLayoutBinding
import com.pelbemex.module.group.dialog.adapter.BroadcastGiftVP2Adapter
import com.pelbemex.module.group.dialog.gift.popup.PopupSelectedCountAdapter
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.GiftInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.eventbus.EventBusSubscriber
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import java.util.concurrent.atomic.AtomicBoolean
import me.relex.circleindicator.Config
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.adapters.setRoundedOutlineClip
import router.AppRouter

/**
 * The given broadcast is the gift recipient; its id is sent as toId by sendGift.
 */
class BottomSheetBroadcastGiftBuilder(
    private val mContext: Context,
    private val broadcast: Broadcast
) : BaseQMUIBottomSheetBuilder<BottomSheetBroadcastGiftBuilder, BottomSheetBroadcastGiftLayoutBinding>(
    mContext,
    BottomSheetBroadcastGiftLayoutBinding::inflate
), EventBusSubscriber {

    /**
     * Set from each GiftInfo event; true makes refreshGiftIcon show the ruby balance and icon,
     * false the coin ones.
     */
    var rubyGift = false

    /**
     * Both balances stay 0 until the first emission from GlobalUserManager after the sheet is
     * fully expanded.
     */
    var coinBalance: Long = 0

    var rubyBalance: Long = 0
    /**
     * The changed-observers follow balance updates, while the plain disposables hold the init
     * calls; each is disposed before it is replaced, so repeated expansion keeps one subscription
     * of each kind.
     */
    private var rubyDisposable: Disposable? = null
    private var rubyChangedObserver: Disposable? = null
    private var coinDisposable: Disposable? = null
    private var coinChangedObserver: Disposable? = null
    private val sendingGift = AtomicBoolean(false)
    /**
     * This lazy is not synchronized; it is first read in onCreateContent, when it is set as the
     * pager's adapter.
     */
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BroadcastGiftVP2Adapter()
    }
    /**
     * The gift count that sendGift sends and descText shows; onDismiss resets it to 1.
     */
    var selectedCount = 1
    /**
     * The supplier's result is cast, so anything other than a PopupSelectedCountAdapter throws
     * here on first access.
     */
    val countAdapter by lazy {
        NewYearFireworkSupplier(this, 5).invoke() as PopupSelectedCountAdapter
    }

    /**
     * Registration itself is done by hand in onShowAfter and undone in onDismiss.
     */
    override fun isNeededEventBus(): Boolean = true

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        bottomSheet.setOnKeyListener(KeyDismissListener(1))
        binding!!.root.setRoundedOutlineClip(12)
        binding!!.titleText.onClick(0L) {
            // The title leads to the world-chat page, where the broadcast is shown.
            AppRouter.navigate("/module_group/BroadcastActivity")
        }
        // A bold style is derived from the current typeface, so the font family is kept.
        binding!!.titleText.typeface = Typeface.create(binding!!.titleText.typeface, Typeface.BOLD)

        binding!!.giftsViewPager.adapter = pagerAdapter
        // The indicator is bound to the pager so its dots track the current gift page; dots are
        // 6dp with 6dp margins.
        binding!!.indicator.run {
            setViewPager(binding!!.giftsViewPager)
            gravity = Gravity.CENTER
            initialize(
                Config.Builder()
                    .animator(R.animator.indicator_no_animator)
                    .animatorReverse(0)
                    .width(dimenPx(R.dimen.dp6))
                    .height(dimenPx(R.dimen.dp6))
                    .margin(dimenPx(R.dimen.dp6))
                    .build()
            )
            tintIndicator(getColorRes(R.color.c_FFFFFFFF), getColorRes(R.color.c_n60FFFFFF))
        }

        binding!!.giftSendParent.onClick1000 {
            GroupDialogAction(12).invoke(it)
        }

        // Tapping the container shows or hides the count list.
        binding!!.container.onClick(0L) {
            binding!!.list.isVisible = !binding!!.list.isVisible
        }
    }

    /**
     * The count is reset so the next showing starts at 1; descText is rewritten only when the
     * count differed.
     */
    override fun onDismiss() {
        super.onDismiss()
        EventBusSubscriber.EventBusHelper.unregister(this)
        rubyChangedObserver?.dispose()
        coinChangedObserver?.dispose()
        if (selectedCount != 1) {
            selectedCount = 1
            binding!!.descText.text = selectedCount.toString()
        }
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        EventBusSubscriber.EventBusHelper.register(this)
        // The gifts are fetched on every showing; for example, 20 gifts become pages of 8, 8 and
        // 4.
        GroupApi.getApi().getBroadcastGifts()
            .compose(SchedulersTransformer())
            .subscribeWithDefaults { data ->
                // Eight gifts a page, as the pager's 4-column grid shows them.
                pagerAdapter.setList(data.chunked(8))
            }
    }

    override fun onBottomSlideSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        slideOffset: Float,
        bottomSheetView: View
    ) {
        super.onBottomSlideSheetCallback(
            bottomSheet,
            rootLayout,
            context,
            slideOffset,
            bottomSheetView
        )
        // Fully expanded: (re)subscribe to the balances and set up the count list
        if (slideOffset == 1.0f) {
            GlobalUserManager.getInstance().run {
                rubyChangedObserver?.dispose()
                rubyChangedObserver =
                    registerUserRubyChanged().subscribeObservableWithDefaults { ruby ->
                        rubyBalance = ruby.toLong()
                        refreshGiftIcon()
                    }
                rubyDisposable?.dispose()
                rubyDisposable = initUserRuby().subscribeWithDefaults()
                coinChangedObserver?.dispose()
                coinChangedObserver = registerUserCoinChanged().subscribeObservableWithDefaults { coin ->
                    coinBalance = coin
                    refreshGiftIcon()
                }
                coinDisposable?.dispose()
                coinDisposable = initUserCoin().subscribeWithDefaults()
            }

            binding!!.descText.text = selectedCount.toString()
            binding!!.list.apply {
                adapter = countAdapter
                layoutManager = LinearLayoutManager(mContext)
            }

            // When the config is null, the title's format argument falls back to 0.
            SystemConfigManager.instance.systemConfig.subscribeWithDefaults { sc ->
                binding!!.titleText.text =
                    mContext.getString(R.string.dear_fans_you_use_to_gift_can_earn_xx_diamonds_xx_can_redeem).format(
                        sc?.broadcastDiamondMoney ?: 0
                    )
            }
        }
    }

    /**
     * Events arrive on a background thread, so refreshGiftIcon moves its view updates to the main
     * thread. Exceptions are printed here rather than thrown into EventBus.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGiftInfoEvent(gift: GiftInfo) {
        try {
            rubyGift = gift.isRubyGift()
            refreshGiftIcon()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendGift(gift: GiftInfo, position: Int) {
        // The count is read once before the request, so the success deduction matches what was
        // sent even if selectedCount changes or is reset while the request runs.
        val count = selectedCount
        GroupApi.getApi()
            .sendBroadcastGift(
                mapOf(
                    "giftid" to gift.giftid,
                    "giftNum" to count,
                    "toId" to broadcast.id
                )
            )
            .compose(SchedulersTransformer())
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults {
                onSendGiftSuccess(gift, count)
            }
    }

    /**
     * After the server took the gift: the local balance of the gift's currency drops by its price
     * times the count, and the sheet closes.
     */
    private fun onSendGiftSuccess(gift: GiftInfo, count: Int) {
        // For example, a gift priced 10 sent 5 times subtracts 50 from the ruby or the coin
        // balance.
        val amount = gift.gold * count
        if (gift.isRubyGift()) {
            GlobalUserManager.getInstance().refreshUserRubyBySub(amount)
        } else {
            GlobalUserManager.getInstance().refreshUserCoinBySub(amount)
        }
        bottomSheet?.cancel()
    }

    /**
     * The balance and icon are picked on the calling thread, and only the view writes go to the
     * main thread. This is called from both balance streams and from gift events.
     */
    fun refreshGiftIcon() {
        val showCoin: Long
        val assetId: Int
        if (rubyGift) {
            showCoin = rubyBalance
            assetId = R.drawable.ic_ruby_18_18
        } else {
            showCoin = coinBalance
            assetId = R.drawable.ic_coin_24_24
        }
        runOnMainThread {
            binding!!.giftSendButtonTitle.setImageResource(assetId)
            binding!!.timeTv.text = showCoin.toString()
        }
    }
}
