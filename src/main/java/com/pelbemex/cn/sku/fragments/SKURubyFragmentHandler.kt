/*
 * Runs one of several SKURubyFragment callbacks as a single function object, chosen by type and
 * fed an untyped value that each branch casts to what it expects: banners, an SKU list, a price, a
 * withdraw model, an error or an SKUConfig. Branches change the fragment's views and its shared
 * state, such as items, selectedIndex and withdrawModel, so passing a value of the wrong type
 * fails at that branch's cast.
 */
package com.pelbemex.cn.sku.fragments

import app.api.CountDownRankApi
import android.view.View
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.isGameIconOpen
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.app.CallbackHandler
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.RubyWithdrawModel
import com.pelbemex.service.entity.SKU
import com.pelbemex.service.entity.SKUConfig
import com.talsavel.http.exception.ResponseThrowable
import com.talsavel.http.transformers.SchedulersTransformer
import retrofit2.HttpException

// type picks which fragment callback this instance runs
class SKURubyFragmentHandler(val fragment: SKURubyFragment, val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val banners = value as List<Banner>
                val pager = fragment.binding.fgSkuCoinBannerVp
                // An empty list hides the pager and leaves fragment.items as it was.
                if (banners.isEmpty()) {
                    pager.setGone()
                } else {
                    // Replaces the fragment's banner list with the new one before the pager is
                    // rebuilt from it.
                    fragment.items.clear().also { fragment.items.addAll(banners) }
                    fragment.binding.fgSkuCoinBannerVp.setPageStyle(0)
                        .setPageMargin(getDimenPixelSize(com.pelbemex.app.R.dimen.dp_16))
                        .setOnPageClickListener(androidx.camera.core.impl.SharedListener(fragment, 24)).create(banners)
                    pager.setVisible()
                }
            }

            1 -> {
                val result = value as List<SKU>
                fragment.adapter?.setList(result)
                // -1 means no pending pick; otherwise the purchase resumes with the SKU at the
                // stored index, which SKURubyPurchaseAction sets before reloading the list on the
                // HW pay path.
                if (fragment.selectedIndex != -1) {
                    fragment.purchase(fragment.selectedIndex, result[fragment.selectedIndex])
                }
            }

            2 -> fragment.binding.priceText.text = (value as Long).toString()
            3 -> {
                fragment.withdrawModel = value as RubyWithdrawModel
                fragment.binding.countText.visibility = View.VISIBLE
            }

            // Does nothing until a type 3 call has stored a model with a non-null url.
            4 -> fragment.withdrawModel?.url?.let { LinkManager.getInstance().routeToAppWebView(it) }
            5 -> fragment.withdrawModel?.url?.let { LinkManager.getInstance().routeToAppWebView(it) }
            6 -> {
                CountDownRankApi.getRankApi().checkOrder().compose(SchedulersTransformer())
                    .bindLifecycle(fragment)
                    .subscribeWithDefaults(
                        onNext = CallbackHandler(16),
                        onError = CallbackHandler(17)
                    )
            }

            7 -> {
                val error = value as Throwable
                // Only a 404 HttpException wrapped in a ResponseThrowable changes the button,
                // showing it unless isSpecialProvider() is true; every error is still printed.
                if (error is ResponseThrowable) {
                    val throwable = error.throwable
                    if (throwable is HttpException) {
                        val exception = throwable
                        if (exception.code() == 404) {
                            fragment.binding.confirmButton.visibility =
                                if (!isSpecialProvider()) View.VISIBLE else View.GONE
                        }
                    }
                }
                error.printStackTrace()
            }

            else -> {
                val config = value as SKUConfig
                // A null or false agentList hides the button, and a closed game icon then hides it
                // anyway; for example, agentList true with isGameIconOpen() false ends gone.
                fragment.binding.confirmButton.visibility = if (config.agentList == true) View.VISIBLE else View.GONE
                if (!isGameIconOpen()) {
                    fragment.binding.confirmButton.setGone()
                }
            }
        }
    }
}
