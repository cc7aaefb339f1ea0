/*
 * Handles the result values of SKUCoinFragment's requests and streams, picking one branch by the
 * kind fixed at construction and casting the untyped value to the type that branch expects. A
 * value of any other type makes the cast throw. The branches update the fragment's binding, lists,
 * wallet and loading state, and some start further work such as a wallet reload or an order check.
 */
package com.pelbemex.cn.sku.fragments

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.provider.BillingProvider
import com.pelbemex.app.CallbackHandler
import com.pelbemex.app.R
import com.pelbemex.cn.sku.PaymentManager
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.SKU
import com.pelbemex.service.entity.UserWallet
import com.pelbemex.service.entity.WithDrawInfo
import com.talsavel.http.transformers.SchedulersTransformer
import analytics.AnalyticsReporter
import app.eventbus.EventType
import app.api.CountDownRankApi
import java.util.Locale

class SKUCoinLambda(val fragment: SKUCoinFragment, val kind: Int) : Function1<Any?, Unit> {

    override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val banners = value as List<Banner>
                when {
                    // An empty banner list hides the pager and leaves skuList as it was.
                    banners.isEmpty() -> fragment.binding.fgSkuCoinBanner.setGone()
                    else -> {
                        // The list is replaced, not appended to, so repeated banner results do not
                        // pile up.
                        fragment.skuList.clear()
                        fragment.skuList.addAll(banners)
                        fragment.binding.fgSkuCoinBanner.setPageMargin(ContextUtils.getDimenPixelSize(2131165490))
                            .setOnPageClickListener(androidx.camera.core.impl.SharedListener(fragment, 23))
                            .create(banners)
                        fragment.binding.fgSkuCoinBanner.setVisible()
                    }
                }
            }
            1 -> {
                val withDrawInfo = value as WithDrawInfo
                fragment.withDrawInfo = withDrawInfo
                fragment.binding.run {
                    // show is compared with true, so a null flag hides the withdraw row just as
                    // false does.
                    fgSkuCoinWithdrawLl.visibility = if (withDrawInfo.show == true) View.VISIBLE else View.GONE
                    fgSkuCoinLabelTv.text = withDrawInfo.total.toString()
                    // The count text is always set, but it is shown only for a positive total, so
                    // a total of 0 leaves it hidden.
                    fgSkuCoinLabelTv.visibility = if (withDrawInfo.total > 0) View.VISIBLE else View.GONE
                }
            }
            2 -> {
                value as Throwable
                fragment.dismissLoading()
                PaymentManager.getInstance().init()
            }
            3 -> {
                val skuList = value as List<SKU>
                fragment.dismissLoading()
                fragment.coinAdapter.setList(skuList)
                // -1 means nothing is pending, so the new list is only shown. Otherwise the
                // pending position is bought from the fresh list; for example, selectedIndex 2
                // buys skuList[2].
                if (fragment.selectedIndex == -1) return
                fragment.purchaseSku(fragment.selectedIndex, skuList[fragment.selectedIndex])
            }
            4 -> {
                if (value as Boolean) {
                    fragment.showLoading()
                } else {
                    fragment.dismissLoading()
                }
            }
            5 -> {
                // Only the toast text depends on the flag. Both outcomes reload the wallet, post
                // RECHARGE_SUCCESS and report the recharge event.
                if (value as Boolean) {
                    ToastHelper.showToastRes(2131954118)
                } else {
                    ToastHelper.showToastRes(R.string.common_debt_success)
                }
                fragment.loadUserWallet()
                postEvent(EventType.RECHARGE_SUCCESS)
                AnalyticsReporter.reportEvent("recharged_successfully")
            }
            6 -> {
                value as Throwable
                // A failed wallet load still refreshes the debt view, using a default-constructed
                // UserWallet.
                fragment.updateDebtView(UserWallet())
            }
            7 -> {
                val wallet = value as UserWallet
                // The wallet is stored on the fragment before the view is drawn from it, so later
                // reads see the same data.
                fragment.userWallet = wallet
                fragment.updateDebtView(wallet)
            }
            8 -> {
                value as View
                // A click asks the server to check orders and also asks the BillingProvider found
                // at this ARouter path to query purchases. If nothing there is a BillingProvider,
                // the query is skipped.
                CountDownRankApi.getRankApi()
                    .checkOrder()
                    .compose(SchedulersTransformer())
                    .bindLifecycle(fragment)
                    .subscribeWithDefaults(CallbackHandler(14)) { CallbackHandler(15).invoke(it) }

                val billingProvider = ARouter.getInstance().build("/module_main/BillingProviderImpl").navigation() as? BillingProvider
                billingProvider?.queryPurchases()
            }
            else -> {
                // Any other kind treats the value as a Long price and shows it formatted by the
                // fragment's numberFormat.
                val price = value as Long
                fragment.binding.fragmentSkuCoinBannerTextSub.text = String.format(Locale.ENGLISH, fragment.numberFormat.format(price))
            }

        }
    }
}
