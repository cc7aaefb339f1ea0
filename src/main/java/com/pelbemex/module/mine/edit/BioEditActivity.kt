/*
 * Lets the user edit a free-text bio of at most 50 characters and save it to the server. Every
 * text change in the input field is copied into bioState. That one value drives the character
 * counter and is what the top-bar save button sends. The field is filled with the current user's
 * bio only after its listeners are attached, and the screen closes when the save emits a result.
 */
package com.pelbemex.module.mine.edit

import observable.ObservableValue
import android.app.Activity
import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.textChanges
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityBioEditBinding
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_mine/BioEditActivity")
class BioEditActivity : Hilt_BioEditActivity<ActivityBioEditBinding, BaseViewModel>(ActivityBioEditBinding::inflate) {
    /**
     * Hard cap on bio length. It sizes the InputFilter and is also the denominator of the counter
     * text, so changing it changes both.
     */
    val maxLength = 50
    /**
     * Holds the latest text of the input field. It is written on each text change and read when
     * saving, and it stays empty until the field is filled.
     */
    val bioState = ObservableValue("")

    override fun initViewObservable() {
        val context = activityContext
        val titleRes = R.string.str_app_bio_edit_title
        val topBar = binding.topBar
        if (topBar != null) {
            val backButton = topBar.addLeftBackImageButton()
            if (backButton != null) {
                backButton.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            }
            if (backButton != null) {
                // The tap finishes the screen only when activityContext is an Activity; otherwise
                // it does nothing.
                backButton.onClick { (context as? Activity)?.finish() }
            }
            if (titleRes != -1) {
                topBar.setTitle(ContextUtils.getStringRes(titleRes))
            }
            topBar.addRightTextButton(R.string.str_app_edit_save,
                R.id.topbar_right_button)
                .apply {
                    val normalColor = ContextUtils.getColorRes(R.color.c_FF0084FF)
                    // Colors for the disabled, pressed and default state of the save button
                    val colors = intArrayOf(
                        ContextUtils.getColorRes(R.color.c_BF0084FF),
                        ContextUtils.getColorRes(R.color.c_800084FF),
                        normalColor,
                    )
                    // ColorStateList picks the first entry whose states match. So the disabled
                    // entry must come before pressed, and the empty array, which matches any
                    // state, must stay last as the default.
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(),
                    )
                    setTextColor(ColorStateList(states, colors))
                    // Each save sends only the bio key with the current bioState value, which may
                    // be empty. finish runs only from onNext, so the screen stays open when no
                    // result is emitted.
                    clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                        UserApi.userInfoUpdate(mapOf("bio" to bioState.value))
                            .bindLoadingCatching(this@BioEditActivity)
                            .dropOverflow()
                            .subscribeWithDefaults(onNext = { finish() })
                    }, { it.printStackTrace() })
                }
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }

        binding.acBioEditInputTextEt.apply {
            setSingleLine(false)
            gravity = Gravity.START
            hint = getString(R.string.str_app_bio_edit_hint)
            // LengthFilter rejects typed or pasted text beyond 50 characters, so the counter never
            // goes past 50/50.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            textChanges().subscribe {
                bioState.value = it.toString()
            }

            // Swallow the enter key
            setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }
            // This runs after the text-change subscription, so the loaded bio reaches bioState the
            // same way typed text does. A missing user gives an empty field.
            setText(UserUtils.getCurrentUser()?.bio ?: "")
        }

        bioState.observable.subscribe {
            val currentLength = it.length
            // The counter appears only near the limit: 39 characters keeps it hidden, while 40
            // shows "40/50 ".
            val show = currentLength >= 40
            binding.acBioEditLengthTv.text = "$currentLength/${maxLength} "
            binding.acBioEditLengthTv.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
