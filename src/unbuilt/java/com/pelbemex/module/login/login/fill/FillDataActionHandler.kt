/*
 * Each instance is bound to one type code, so a separate handler is built for each click source or
 * data path. The submit path reads gender, country and the viewModel2 flows from the activity,
 * checks the code length and verification state, then asks for confirmation in a tips dialog. The
 * User path writes through the activity's fields and binding and applies the same name-reset rule
 * as the area result callback.
 */
package com.pelbemex.module.login.login.fill

import android.view.View
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.app.ClickActionHandler
import com.pelbemex.module.login.ColorIds
import com.pelbemex.module.login.LoginDimens
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityFillDataBinding
import com.pelbemex.service.entity.User

/**
 * Handles the fill-data screen's gender clicks, the submit click and incoming user info,
 * selected by [type]; any type other than the listed ones is treated as user info.
 */
class FillDataActionHandler(
    private val activity: FillDataActivity,
    private val type: Int
) : (Any?) -> Any? {

    /**
     * Type codes passed to the constructor; any value outside 0 to 3 falls through to the User
     * branch.
     */
    companion object {

        internal const val TYPE_SELECT_MALE = 0

        internal const val TYPE_SELECT_FEMALE = 1

        internal const val TYPE_SELECT_SECRET = 2

        internal const val TYPE_SUBMIT = 3
    }

    /**
     * Input is cast by type, a View for 0 to 3 and a User otherwise, and a mismatched input throws
     * ClassCastException. The gender branches return what the activity's select call returns, and
     * the others return Unit.
     */
    override operator fun invoke(input: Any?): Any? {
        return when (type) {
            TYPE_SELECT_MALE -> {
                val v = input as View
                activity.selectMale()
            }
            TYPE_SELECT_FEMALE -> {
                val v = input as View
                activity.selectFemale()
            }
            TYPE_SELECT_SECRET -> {
                val v = input as View
                activity.selectSecret()
            }
            TYPE_SUBMIT -> {
                val v = input as View
                // The gender value is converted to Int here and later passed to the confirm
                // action.
                val genderValue = activity.gender.value().toInt()
                val invitationCode = activity.country.value()

                // Only lengths 6 and 0 pass: "123456" or an empty value go on, while "12345" shows
                // the invitation code hint instead.
                if (invitationCode.length == 6 || invitationCode.isEmpty()) {
                    val vm = activity.viewModel2
                    val isRegionVerified = vm.inFriendRegionFlow.value
                    val existingCode = vm.confirmedCodeFlow.value
                    when {
                        // Stops submit when the region is verified and a code was typed but none
                        // confirmed. For example, inFriendRegionFlow true, confirmedCodeFlow empty
                        // and inviteCode "ABC123" shows the not-verified toast.
                        isRegionVerified && existingCode.isEmpty() && vm.inviteCode.value.isNotEmpty() -> {
                            ToastHelper.showToast(
                                ContextUtils.getStringRes(LoginStrings.str_app_invitation_code_not_verified),
                                false
                            )
                        }
                        else -> {
                            // In every other case, builds a confirmation dialog whose confirm
                            // button runs ClickActionHandler with the gender value and 6.
                            val title = ContextUtils.getStringResFrom(
                                activity,
                                LoginStrings.str_app_fill_data_title_confirm_country
                            )
                            val tip = ContextUtils.getStringResFrom(
                                activity,
                                LoginStrings.str_app_fill_data_tips_confirm_country
                            )
                            // The cancel button carries no action of its own.
                            val cancelCallback: (() -> Unit)? = null
                            val confirmAction = ClickActionHandler(activity, genderValue, 6)
                            val shadow = intArrayOf(ColorIds.c_FFF0F0F0, ColorIds.c_FFF0F0F0)
                            // The confirm button gets its own color pair, while the cancel button
                            // uses the shadow pair.
                            val gradient = intArrayOf(ColorIds.c_FFF2D078, ColorIds.c_FFCD9B1C)
                            val padding = LoginDimens.dp24
                            val marginColor = ColorIds.c_FFA47D1C
                            val confirmColor = ColorIds.white
                            val cornerRadius = ContextUtils.getDimenPixelSize(LoginDimens.dp36)
                            val cancelRes = BaseStrings.str_app_tips_cancel
                            val confirmRes = BaseStrings.str_app_tips_confirm
                            val btnList = mutableListOf<DialogButton>()
                            // A button is added only when its string resource is not -1. With both
                            // set, cancel comes first and confirm second.
                            if (cancelRes != -1) {
                                btnList.add(
                                    DialogButton(activity, cancelRes) { cancelCallback?.invoke() }.apply {
                                        weights = shadow
                                        paddingVertical = padding
                                        // The zero checks keep DialogButton's own margin and
                                        // radius when no value is given.
                                        if (marginColor != 0) {
                                            marginLeftRight = marginColor
                                        }
                                        if (cornerRadius != 0) {
                                            radius = cornerRadius
                                        }
                                        textSize = 14.0f
                                    }
                                )
                            }
                            if (confirmRes != -1) {
                                btnList.add(
                                    DialogButton(activity, confirmRes) { confirmAction() }.apply {
                                        weights = gradient
                                        paddingVertical = padding
                                        if (confirmColor != 0) {
                                            marginLeftRight = confirmColor
                                        }
                                        if (cornerRadius != 0) {
                                            radius = cornerRadius
                                        }
                                        textSize = 14.0f
                                        mode = 0
                                        // Only the confirm button is set to dismiss the dialog
                                        // after a click.
                                        dismissAfterClick = true
                                    }
                                )
                            }
                            // The context is checked before the dialog is built and again before
                            // show, so a finished activity gets no dialog.
                            if (!ContextUtils.isContextDead(activity)) {
                                TipsDialogBuilder(activity).apply {
                                    contentResId = -1
                                    this.title = title
                                    backgroundRes = -1
                                    text = tip
                                    showTitle = true
                                    actionBgColor = -1
                                    cancelable = true
                                    actionView = null
                                    // Buttons are added in list order.
                                    btnList.forEach { setAction(it) }
                                    if (!ContextUtils.isContextDead(activity)) {
                                        show()
                                    }
                                }
                            }
                        }
                    }
                    Unit
                } else {
                    // Any other length, such as 5 or 7 characters, only shows the invitation code
                    // hint and does not submit.
                    ToastHelper.showToastRes(LoginStrings.str_app_login_invitation_code_tip)
                    Unit
                }
            }
            else -> {
                // Fills the form from a User, turning a null avatar URL or birthday into an empty
                // string.
                val user = input as User
                activity.avatarUrl.a(user.avatarurl ?: "")
                val binding = activity.requireBinding() as ActivityFillDataBinding
                binding.idEdit.setText(user.nickname)
                // Puts the cursor at the end of the nickname, or at 0 when the nickname is null.
                binding.idEdit.setSelection(user.nickname?.length ?: 0)
                // Gender code 1 selects male and 2 selects female; anything else, including null,
                // selects secret.
                when (user.gender) {
                    1 -> activity.selectMale()
                    2 -> activity.selectFemale()
                    else -> activity.selectSecret()
                }
                activity.birthday.a(user.birthday ?: "")
                activity.updateUserInfo(user.countryId, user.countryName, user.countryIcon)
                val vm = activity.viewModel2
                // The name field is cleared when refreshFriendRegion returns false for the region,
                // or when the country id differs from the stored one. For example, stored 5 and
                // user countryId 7 clears it.
                if (!vm.refreshFriendRegion(user.region ?: "") || activity.selectedGender != user.countryId) {
                    (activity.requireBinding() as ActivityFillDataBinding).nameEdit?.setText("")
                }
                // This is stored after the comparison, so later area picks are compared against
                // this user's country.
                activity.selectedGender = user.countryId
                Unit
            }
        }
    }
}
