/*
 * Builds the label for the first-recharge dialog button from the arguments that newInstance puts
 * in the SavedStateHandle. The type picks the string and a two-colour gradient span styles it,
 * once, during construction. The offer bean is exposed unchanged for data binding.
 */
package com.pelbemex.module.mine.recharge.first

import text.span2.appendSpanned
import android.text.SpannableStringBuilder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.FreeNewUserBean
import com.pelbemex.service.entity.local.FirstRechargeType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import text.span2.GradientTextSpan

class FirstRechargeViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    companion object {
        const val FIRST_RECHARGE_TYPE = "first_recharge_type"
        const val FREE_NEW_USER_BEAN = "free_new_user_bean"
    }

    /**
     * If the argument is absent, this defaults to MAIN.
     */
    val firstRechargeType: StateFlow<FirstRechargeType> = savedStateHandle.getStateFlow(
        FIRST_RECHARGE_TYPE,
        FirstRechargeType.MAIN
    )

    /**
     * If the argument is absent, this falls back to a default-constructed FreeNewUserBean.
     */
    val freeNewUserBean: StateFlow<FreeNewUserBean> = savedStateHandle.getStateFlow(
        FREE_NEW_USER_BEAN,
        FreeNewUserBean()
    )

    /**
     * This starts empty and holds the styled button label once init has run.
     */
    private val spannableText = MutableStateFlow<CharSequence>("")
    val textState = spannableText.asStateFlow()

    init {
        // The type is read only once here, so later changes to the saved state do not rebuild the
        // label.
        val strRes = when (firstRechargeType.value) {
            FirstRechargeType.MAIN -> R.string.str_view_now
            FirstRechargeType.ROOM -> R.string.str_use_now
        }

        // Button text drawn with a gradient colour span
        val builder = SpannableStringBuilder()
        appendSpanned(
            builder,
            ContextUtils.getStringRes(strRes),
            GradientTextSpan(
                intArrayOf(
                    ContextUtils.getColorRes(R.color.c_FF9A4D00),
                    ContextUtils.getColorRes(R.color.c_FFC77A0E)
                )
            )
        )

        // Observers never see the empty initial text, because the label is set before the view
        // model is returned.
        spannableText.update { builder }
    }
}
