/*
 * Wallet screen showing SKU fragments in a tabbed pager. On creation it sets the payment mode from
 * the channel, runs the unconsumed-order check for that mode and watches network changes; channels
 * that support Google Play also call BillingPay.syncBilling. onPostInit builds one tab list from
 * feature switches and gives it to both the indicator and the pager adapter, so the tab count and
 * the page count always match.
 */
package com.pelbemex.cn.sku

import analytics.AnalyticsReporter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.pelnovel.DimensionValues
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NetworkUtils
import com.pelbemex.base.ViewIds
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.AppUtils
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isAuditModule
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setLayoutSize
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.setupMagicIndicator
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.utils.ViewPagerIndicatorHelper
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuBinding
import com.pelbemex.cn.sku.fragments.SKUCoinFragment
import com.pelbemex.cn.sku.fragments.SKUDiamondFragment
import com.pelbemex.cn.sku.fragments.SKURubyFragment
import com.pelbemex.cn.sku.hw.HwPayManager
import com.pelbemex.cn.sku.other.NetworkStateListener
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import router.AppRouter

@AndroidEntryPoint
@Route(path = "/module_main/SKUActivity", name = "钱包")
class SKUActivity :
    Hilt_SKUActivity<ActivitySkuBinding, BaseViewModel>(ActivitySkuBinding::inflate) {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    @JvmField
    @Autowired(name = "page_change_index")
    var pageChangeIndex = DEFAULT_PAGE

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // With Google Play the store client is connected and the coin products are loaded while
        // the wallet opens, and receipts the server has not confirmed are posted again.
        PaymentManager.getInstance().init()
        if (PaymentManager.getInstance().hasGooglePay()) {
            BillingPay.syncBilling()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init must run before checkPurchaseUnConsumeOrders, which picks the Huawei or Google path
        // from paymentMethod; in mode 3 that check does nothing.
        PaymentManager.getInstance().init()
        PaymentManager.getInstance().checkPurchaseUnConsumeOrders(true)
        // The listener is removed in onDestroy, so each activity instance registers and removes it
        // once.
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    override fun onPostInit() {
        val binding = binding
        val context = this@SKUActivity.hostContext
        with(binding) {
            // topBar is nullable, so the back-button setup is skipped when the layout has no top
            // bar.
            topBar?.apply {
                addLeftImageButton(
                    R.mipmap.icon_back,
                    ViewIds.topbar_left_button
                )
                    ?.apply {
                        updateRelativeLayoutParams {
                            height = DimensionValues.topBarButtonSize()
                            width = DimensionValues.topBarButtonSize()
                            marginStart = DimensionValues.topBarButtonMarginStart()
                        }
                    }
                    ?.onClick {
                        context.finishActivity()
                    }
                TopBarButtonHelper.adjustTopBarButtons(this)
            }
            banner.onClick {
                AppRouter.navigate("/module_main/SKUDetailsActivity", requestCode = -1)
            }

            // The first tab is always present. The ruby and channel tabs are added only when their
            // switches are on, so the list holds one to three entries.
            val textList = arrayListOf<Int>(R.string.director).apply {
                if (AppUtils.isRubyOpen()) {
                    add(R.string.sku_ruby_tab_text)
                }
                if (AppUtils.isGameIconOpen() && AppUtils.isDiamondOpen() && isAuditModule(
                        2
                    )
                ) {
                    add(R.string.sku_channel_tab_text)
                }
            }

            // Tapping a tab scrolls the pager with animation; the indicator line uses exact width
            // mode, with its sizes and colour taken from resources.
            rcvSkuListIndicator.setupMagicIndicator(
                textList,
                { index: Int ->
                    rcvSkuList.setCurrentItem(index, true)
                },
                { ctx: Context ->
                    LinePagerIndicator(ctx).apply {
                        lineWidth = getDimension(2131165622)
                        roundRadius = getDimension(2131165489)
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = getDimension(2131165832)
                        setColors(getColorRes(2131100809))
                    }
                },
                false
            )
            rcvSkuListIndicator.setLayoutSize(300.scaleWidth())
            ViewPagerIndicatorHelper.bindIndicator(rcvSkuListIndicator, rcvSkuList)
            // Positions follow the tab order: 0 is coins, 1 is rubies when ruby is open and
            // diamonds otherwise, and any higher position is diamonds. Example: with ruby off and
            // the channel tab on there are two tabs, so position 1 creates SKUDiamondFragment.
            // Analytics events fire for position 0, and for position 1 only when ruby is open,
            // each time a page is created.
            rcvSkuList.adapter = ActivityVp2Adapter(this@SKUActivity, textList.size) { position: Int ->
                when (position) {
                    0 -> {
                        AnalyticsReporter.reportEvent("gold_coin_interface")
                    }

                    1 -> {
                        if (AppUtils.isRubyOpen()) {
                            AnalyticsReporter.reportEvent("ruby_interface")
                        }
                    }
                }
                when (position) {
                    0 -> SKUCoinFragment()
                    1 -> {
                        if (AppUtils.isRubyOpen()) {
                            SKURubyFragment()
                        } else {
                            SKUDiamondFragment()
                        }
                    }

                    else -> SKUDiamondFragment()
                }
            }
            // Page 0 needs no jump, and an index past the tab list is ignored, leaving the pager
            // on page 0; a valid index is shown without animation. Example: index 2 with two tabs
            // stays on page 0.
            if (pageChangeIndex != DEFAULT_PAGE && pageChangeIndex < textList.size) {
                rcvSkuList.setCurrentItem(pageChangeIndex, false)
            }
        }
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes on to HwPayManager after the base class handles it, whatever the
        // request code.
        HwPayManager.getInstance().onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
        super.onDestroy()
    }

    // 网络连接后重新检查未消耗订单
    private val networkListener = NetworkStateListener()
}
