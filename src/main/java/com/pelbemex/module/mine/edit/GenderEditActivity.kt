/*
 * Offers three gender choices and saves the tapped one to the server, marking the chosen option
 * with a trailing check drawable. The option views sit in a list indexed by gender value.
 * updateGender uses that list to redraw the mark and, when asked, sends the update and closes the
 * screen. The first call only shows the stored gender and does not save it.
 */
package com.pelbemex.module.mine.edit

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityGenderEditBinding
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_mine/GenderEditActivity")
class GenderEditActivity : Hilt_GenderEditActivity<ActivityGenderEditBinding, BaseViewModel>(ActivityGenderEditBinding::inflate) {
    /**
     * Indexed by gender value. It is filled after the click handlers are set but before the first
     * updateGender call, which reads it.
     */
    private val optionViews = ArrayList<TextView>()
    /**
     * -1 matches no real value, so the first updateGender call always gets past the equality check
     * and redraws.
     */
    private var gender = -1
    override fun initViewObservable() {
        val context = activityContext
        val titleRes = R.string.str_app_gender_edit_title
        val topBar = binding.topBar
        if (topBar != null) {
            val backButton = topBar.addLeftBackImageButton()
            if (backButton != null) {
                backButton.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            }
            if (backButton != null) {
                backButton.onClick { (context as? Activity)?.finish() }
            }
            if (titleRes != -1) {
                topBar.setTitle(ContextUtils.getStringRes(titleRes))
            }
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }
        binding.boyTv.clicks().compose(TimerUtils.createDuration(0)).subscribe({
            updateGender(1, true)
        }, { it.printStackTrace() })

        binding.girlTv.clicks().compose(TimerUtils.createDuration(0)).subscribe({
            updateGender(2, true)
        }, { it.printStackTrace() })
        binding.secretTv.clicks().compose(TimerUtils.createDuration(0)).subscribe({
            updateGender(0, true)
        }, { it.printStackTrace() })

        // The list index is the gender value
        optionViews.add(binding.secretTv)
        optionViews.add(binding.boyTv)
        optionViews.add(binding.girlTv)
        optionViews.add(binding.secretTv)

        // update is false here, so the stored value is only displayed. A missing user shows 0, the
        // secret option.
        updateGender(UserUtils.getCurrentUser()?.gender ?: 0, false)
    }

    fun updateGender(it: Int, update: Boolean) {
        // Tapping the option that is already shown returns here, so no request is sent and the
        // screen stays open.
        if (gender == it) {
            return
        }

        gender = it
        val selectedDrawable =
            ContextCompat.getDrawable(activityContext, R.drawable.ic_language_selected)
        // Each entry is compared by view with the entry at index it, so a view listed twice gets
        // the same mark both times. A value outside 0..3 makes getOrNull return null and clears
        // every mark.
        optionViews.forEachIndexed { index, textView ->
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                null,
                if (textView == optionViews.getOrNull(it)) selectedDrawable else null,
                null)
        }
        // Only taps send the new gender. finish runs from onNext, after the server reply is
        // emitted.
        if (update) {
            UserApi.userInfoUpdate(
                mapOf("gender" to gender),
            ).bindLoadingCatching(this).dropOverflow().subscribeWithDefaults(onNext = {
                finish()
            })
        }
    }
}
