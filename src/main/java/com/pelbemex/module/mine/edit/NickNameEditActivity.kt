/*
 * Lets the user change the nickname, capped at 16 characters, and save it from the top bar. Text
 * changes in the input field are copied into nickNameState. That value feeds the always-visible
 * counter and is what the save button sends. The field starts with the current nickname, and the
 * screen closes once a save emits a result.
 */
package com.pelbemex.module.mine.edit

import observable.ObservableValue
import android.app.Activity
import android.content.res.ColorStateList
import android.text.InputFilter
import android.view.KeyEvent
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
import com.pelbemex.module.mine.databinding.ActivityNicknameEditBinding
import com.jakewharton.rxbinding4.view.clicks

@Route(path = "/module_mine/NickNameEditActivity")
class NickNameEditActivity : Hilt_NickNameEditActivity<ActivityNicknameEditBinding, BaseViewModel>(ActivityNicknameEditBinding::inflate) {
    /**
     * Sizes both the InputFilter and the counter denominator, so one change updates both.
     */
    val maxLength = 16
    /**
     * Mirrors the input text. It starts empty and is what the save reads, rather than the field
     * itself.
     */
    val nickNameState = ObservableValue("")
    override fun initViewObservable() {
        val context = activityContext
        val titleRes = R.string.str_app_nickname_edit_title
        val topBar = binding.topBar
        if (topBar != null) {
            val backButton = topBar.addLeftBackImageButton()
            if (backButton != null) {
                backButton.updateRelativeLayoutParams { addRule(RelativeLayout.CENTER_VERTICAL) }
            }
            if (backButton != null) {
                // Finishes the screen only if activityContext is an Activity.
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
                    // ColorStateList takes the first matching state set, so order matters here.
                    // The empty array matches everything, which makes it the fallback and means it
                    // must be last.
                    val states = arrayOf(
                        intArrayOf(-android.R.attr.state_enabled),
                        intArrayOf(android.R.attr.state_pressed),
                        intArrayOf(),
                    )
                    setTextColor(ColorStateList(states, colors))
                    // Sends only the nickname key with the current text, even if that text is
                    // unchanged or empty. finish happens in onNext once a result is emitted.
                    clicks().compose(TimerUtils.createDuration(1000)).subscribe({
                        UserApi.userInfoUpdate(mapOf("nickname" to nickNameState.value))
                            .bindLoadingCatching(this@NickNameEditActivity)
                            .dropOverflow()
                            .subscribeWithDefaults(onNext = { finish() })
                    }, { it.printStackTrace() })
                }
            TopBarButtonHelper.adjustTopBarButtons(topBar)
        }
        val nickname = UserUtils.getCurrentNickname()
        binding.inputText.apply {
            // The current nickname serves as both hint and initial text, so it stays visible as
            // the hint if the user clears the field.
            hint = nickname
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
            textChanges().subscribe {
                nickNameState.value = it.toString()
            }

            // Swallow the enter key
            setOnEditorActionListener { _, _, event -> event?.keyCode == KeyEvent.KEYCODE_ENTER }
            // Filled after the subscription, so nickNameState receives the starting nickname
            // through the text-change stream.
            setText(UserUtils.getCurrentNickname())
        }

        nickNameState.observable.subscribe {
            val currentLength = it.length
            // Unlike the bio screen, this counter is always shown: a 5-character name reads "5/16
            // ".
            binding.lengthText.text = "$currentLength/${maxLength} "
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
