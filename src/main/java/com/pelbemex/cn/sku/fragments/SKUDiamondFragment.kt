/*
 * Sets up the diamond tab: the exchange button is resized, given a gradient and routed to
 * ExchangeNavigator, and one of two info layouts is chosen by the diamond-to-USD setting. Diamond
 * changes are subscribed before refreshUserDiamond is requested, so a value emitted by that
 * refresh can reach CallbackDispatcher.
 */
package com.pelbemex.cn.sku.fragments

import android.view.View
import android.widget.LinearLayout
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.bindLifecycleObservable
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.cn.databinding.FragmentSkuDiamondBinding
import unnamed.CallbackDispatcher
import com.jakewharton.rxbinding4.view.clicks

class SKUDiamondFragment : BaseFragment<FragmentSkuDiamondBinding, BaseViewModel>(FragmentSkuDiamondBinding::inflate) {
    override fun initData() {
        binding.fgSkuDiamondInfoExchangeBtn.run {
            val width = 279.scaleWidth()
            val height = 48.scaleWidth()
            // Size and top margin change only when the button has LinearLayout params; reassigning
            // them makes the view apply the change.
            layoutParams?.let {
                (layoutParams as? LinearLayout.LayoutParams)?.apply {
                    if (width != -1) this.width = width
                    if (height != -1) this.height = height
                    topMargin = 32.scaleWidth()
                    layoutParams = this
                }
            }

            this.setGradientBackgroundWithDefaults(
                intArrayOf(
                    2131100405,
                    2131100171
                ), 2131165858
            )
            // Clicks pass through TimerUtils.createDuration(1000) before ExchangeNavigator; stream
            // errors are only printed.
            clicks().compose(TimerUtils.createDuration(1000)).subscribe(ExchangeNavigator(), { it.printStackTrace() })
        }

        // Read once from the current setting value; a later change does not switch the layouts.
        val exchange2Usd = GlobalUserManager.getInstance().settingConfig.value.diamond2USDOpen
        // Exactly one of the two layouts is visible: the USD one when the setting is on, the
        // default one otherwise.
        binding.fgSkuDiamondUsdLl.visibility = if (exchange2Usd) View.VISIBLE else View.GONE
        binding.fgSkuDiamondDefaultLl.visibility = if (exchange2Usd) View.GONE else View.VISIBLE

        val gum = GlobalUserManager.getInstance()
        gum.registerUserDiamondChanged().bindLifecycleObservable(this).subscribeWithDefaults(onNext = CallbackDispatcher(this, 14))
        gum.refreshUserDiamond(mContext)
    }
}
