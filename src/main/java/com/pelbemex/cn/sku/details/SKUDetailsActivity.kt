/*
 * Sets up a top bar with a back button and title, then wires five setting rows to navigation.
 * onPostInit never changes the visibility of settingItem1 and settingItem3, while settingItem2
 * depends on three feature checks and settingItem4 and settingItem5 on the ruby check. Each row's
 * click stream goes through TimerUtils.createDuration(1000) to a consumer that routes to
 * SKURecordActivity or SKURechargeDetailsActivity with a page_change_type, or to
 * SkuRecordNavigator or RechargeDetailsNavigator. The error consumers only print a stack trace,
 * and in RxJava an error also ends that row's click stream, so later clicks on it do nothing.
 */
package com.pelbemex.cn.sku.details

import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isAuditModule
import com.pelbemex.base.exts.isDiamondOpen
import com.pelbemex.base.exts.isGameIconOpen
import com.pelbemex.base.exts.isRubyOpen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuDetailsBinding
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_main/SKUDetailsActivity")
class SKUDetailsActivity : Hilt_SKUDetailsActivity<ActivitySkuDetailsBinding, BaseViewModel>(
    BindingInflater
) {

    /**
     * Handed to the base class constructor to inflate this activity's view binding.
     */
    private object BindingInflater : (LayoutInflater) -> ActivitySkuDetailsBinding {
        override fun invoke(inflater: LayoutInflater) =
            ActivitySkuDetailsBinding.inflate(inflater)
    }

    override fun onPostInit() {
        val binding = requireBinding()
        val context = this.getHostContext()

        // When topBar is null, no back button, title or button adjustment is applied.
        binding.topBar?.apply {
            addLeftBackImageButton()?.apply {
                updateRelativeLayoutParams(RelativeLayoutParamsConfigurer)
                // A new handler is built on each click from the host context captured before the
                // top bar block.
                onClick { DetailsBackClickHandler(context).invoke(it) }
            }
            setTitle(getStringRes(R.string.title_008))
            TopBarButtonHelper.adjustTopBarButtons(this)
        }

        // The space_16 pixel size is reused as both line margins on all five rows.
        val spaceSize = getDimenPixelSize(R.dimen.space_16)

        // Shown only when diamonds, the game icon and audit module 2 are all enabled
        binding.run {
            settingItem2.apply {
                visibility = if (isDiamondOpen() && isGameIconOpen() && isAuditModule(2)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                setLineMargin(spaceSize, spaceSize)
            }.clicks()
                .compose(TimerUtils.createDuration(1000))
                .subscribe(OpenRecordAllConsumer(), RecordErrorLogConsumer())
        }

        binding.settingItem1.run {
            setLineMargin(spaceSize, spaceSize)
            clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(OpenRecordRechargeConsumer(), RechargeErrorLogConsumer())
        }

        binding.settingItem3.run {
            setLineMargin(spaceSize, spaceSize)
            clicks().compose(TimerUtils.createDuration(1000))
                .subscribe(OpenRechargeDetailsConsumer(), DetailsErrorLogConsumer())
        }

        // Read once so settingItem4 and settingItem5 always get the same visibility.
        val isRubyOpen = isRubyOpen()
        binding.settingItem4.apply {
            visibility = if (isRubyOpen) View.VISIBLE else View.GONE
            setLineMargin(spaceSize, spaceSize)
        }.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(SkuRecordNavigator(), ErrorLogConsumer())

        binding.settingItem5.apply {
            visibility = if (isRubyOpen) View.VISIBLE else View.GONE
            setLineMargin(spaceSize, spaceSize)
        }.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(RechargeDetailsNavigator(), ErrorLogConsumerAlt())
    }
}
