/*
 * Shows the received-gift records screen: a top bar with a back button, an optional title and a
 * help button, above a pager that holds a single page. All setup runs once in onPostInit, and the
 * pager's adapter is cleared again in onDestroy.
 */
package com.pelbemex.module.mine.gift

import androidx.fragment.app.Fragment
import androidx.media3.exoplayer.audio.SharedHelpers
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.basic.vp2.ActivityVp2Adapter
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ActivityGiftRecordBinding
import com.jakewharton.rxbinding4.view.clicks
import app.pelnovel.DimensionValues

@Route(path = "/module_mine/GiftRecordActivity")
class GiftRecordActivity : Hilt_GiftRecordActivity<ActivityGiftRecordBinding, BaseViewModel>(ActivityGiftRecordBinding::inflate) {
    override fun onPostInit() {
        binding.apply {
            val activity = this@GiftRecordActivity
            val context = activity.mContext
            // The value -1 is treated as "no title", and the check below skips setTitle in that
            // case.
            var str_app_gift_received = StringRes2.str_app_gift_received

            topBar.apply {

                // addLeftBackImageButton may return null, so sizing and the finish handler are
                // applied only when a button was created.
                addLeftBackImageButton()?.also { backBtn ->
                    backBtn.updateRelativeLayoutParams {
                        height = DimensionValues.size()
                        width = DimensionValues.size()
                        marginStart = DimensionValues.margin()
                    }
                    backBtn.onClick {
                        context.finishActivity()
                    }
                }

                if (str_app_gift_received != -1) {
                    setTitle(str_app_gift_received.getStringRes())
                }

                addRightImageButton(DrawableRes2.baseline_help_dark_40, MineViewIds.topbar_right_button)
                    .also {
                        // Only the first click in each 1000-long throttle window opens the help
                        // dialog, so fast double taps don't stack dialogs. Stream errors are
                        // printed rather than rethrown.
                        SharedHelpers.throttleFirst(TimerUtils, 1000, it.clicks()).subscribe({
                            ReceivedGiftHelpDialogBuilder(this@GiftRecordActivity).show()
                        }, {
                            it.printStackTrace()
                        })
                        // The button's layout params are handed to MineClickDispatcher(26) as its
                        // argument, so it can adjust them.
                        it.updateRelativeLayoutParams { MineClickDispatcher(26).invoke(this) }
                    }

                // This runs after both buttons are added, so the helper works on the final set of
                // top bar buttons.
                TopBarButtonHelper.adjustTopBarButtons(this)

            }

            // There is one page. The factory's result is cast to Fragment, so a non-Fragment
            // result throws ClassCastException.
            recordPager.adapter =
                ActivityVp2Adapter(activity, 1) { MineClickDispatcher(27).invoke(it) as Fragment }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter detaches the pager from the adapter built with this activity. Any
        // exception here is swallowed so destruction still completes.
        try {
            binding.recordPager.adapter = null
        } catch (ignore: Exception) {
        }
    }

    companion object {
        const val defaultFlag = 0
    }
}
