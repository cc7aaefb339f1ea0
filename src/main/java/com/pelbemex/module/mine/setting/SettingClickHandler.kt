/*
 * Click handler whose action is picked by kind: 0 forwards a tester's domain to its chooseBack, 1
 * asks before clearing the cache, 2 shows a bottom sheet of three privacy visibility choices, and
 * any other value stores a chosen test domain and asks whether to switch to it. Dialogs and the
 * sheet are built only while the context is alive, checked before building and again before
 * showing. Only the last branch reads param, expecting the domain string there.
 */
package com.pelbemex.module.mine.setting

import com.pelbemex.base.BaseStrings
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.language.ProviderFactory
import com.pelbemex.service.entity.im.msg_30.IMLogUpload

class SettingClickHandler(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val tester = this.target as DomainLineTester
                // With no chooseBack set, the click does nothing.
                tester.chooseBack?.invoke(tester.domain)
            }
            1 -> {
                val activity = target as AppSettingActivity
                val context = activity.activityContext
                val titleRes = StringRes2.str_app_clear_cache
                val contentRes = StringRes2.str_app_clear_cache_tips
                // Not run here; only the confirm button invokes it, starting the SettingCallable
                // kind 1 cleanup.
                val clearAction = SettingCallable(activity, 1)
                var content = ""
                // A resource id of -1 means none, giving an empty title; content stays empty the
                // same way.
                val title = if (titleRes == -1) "" else ContextUtils.getStringResFrom(context, titleRes)
                if (contentRes != -1) {
                    content = ContextUtils.getStringResFrom(context, contentRes)
                }
                val cancelRes = BaseStrings.str_app_tips_cancel
                val confirmRes = BaseStrings.str_app_tips_confirm
                val buttons = ArrayList<DialogButton>()
                // A button click closes the dialog, then runs its action
                if (cancelRes != -1) {
                    // Cancel only closes the dialog; its action is empty.
                    buttons.add(
                        DialogButton(
                            context, cancelRes,
                            {}
                        )
                    )
                }
                if (confirmRes != -1) {
                    val confirmButton = DialogButton(
                        context, confirmRes,
                        { clearAction() }
                    )
                    // Confirm is added after cancel, so the buttons keep cancel-then-confirm
                    // order.
                    confirmButton.highlighted = true
                    confirmButton.style = 0
                    buttons.add(confirmButton)
                }
                // If either check fails, nothing is shown and clearAction can never run.
                if (!ContextUtils.isContextDead(context)) {
                    val dialog = TipsDialogBuilder(context)
                    dialog.titleRes = -1
                    dialog.title = title
                    dialog.contentRes = -1
                    dialog.content = content
                    // Back and outside taps may dismiss this dialog, unlike the switch dialog
                    // below.
                    dialog.cancelable = true
                    dialog.canceledOnTouchOutside = true
                    dialog.onDismiss = null
                    for (button in buttons) {
                        dialog.addAction(button)
                    }
                    if (!ContextUtils.isContextDead(context)) {
                        dialog.show()
                    }
                }
            }
            2 -> {
                val activity = target as PrivacyActivity
                // Each item pairs a label with its own PrivacyBottomAction, added to the sheet in
                // list order.
                val actions = arrayListOf(
                    BottomActionItem(
                        activity.activityContext,
                        StringRes2.str_app_privacy_dialog_all_people_can_see,
                        PrivacyBottomAction1(activity)
                    ),
                    BottomActionItem(
                        activity.activityContext,
                        StringRes2.str_app_privacy_dialog_friend_can_see,
                        PrivacyBottomAction2(activity)
                    ),
                    BottomActionItem(
                        activity.activityContext,
                        StringRes2.str_app_privacy_dialog_all_people_can_not_see,
                        PrivacyBottomAction3(activity)
                    )
                )
                val context = activity.activityContext
                val dividerColor = ColorRes2.c_999999
                if (!ContextUtils.isContextDead(context)) {
                    val sheet = AppBottomSheetBuilder(context)
                    sheet.cancelColor = dividerColor
                    for (action in actions) {
                        sheet.addAction(action)
                    }
                    if (!ContextUtils.isContextDead(context)) {
                        // cancelable is turned off just before the sheet is built with the custom
                        // style.
                        sheet.cancelable = false
                        sheet.build(DialogStyle.Custom95F_Style).show()
                    }
                }
            }
            else -> {
                // param must be the domain string; any other value throws on the cast.
                val domain = param as String
                val activity = target as TestNetworkActivity
                // Stored before the dialog appears, so the domain is saved even if the user
                // cancels.
                KvStore.putString("test_http_choose_domain_key", domain)
                val content = ContextUtils.getStringResFrom(
                    activity,
                    StringRes2.str_app_test_network_switch_dialog_desc
                )
                // Each array gives two gradient stops for its button; both cancel stops are the
                // same colour.
                val cancelColors = intArrayOf(ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0)
                val confirmColors = intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
                val cornerRes = DimenRes2.dp24
                val cancelTextColor = ColorRes2.c_FFA47D1C
                val confirmTextColor = ColorRes2.white
                val buttonHeight = ContextUtils.getDimenPixelSize(DimenRes2.dp36)
                // Confirm runs SettingCallable kind 3, which falls into its else branch and
                // selects https plus the domain as host.
                val cancelAction = ProviderFactory(5)
                val confirmAction = SettingCallable(domain, 3)
                val cancelRes = BaseStrings.str_app_tips_cancel
                val confirmRes = BaseStrings.str_app_tips_confirm
                val buttons = ArrayList<DialogButton>()
                if (cancelRes != -1) {
                    val cancelButton = DialogButton(
                        activity, cancelRes,
                        { cancelAction() }
                    )
                    cancelButton.gradientColors = cancelColors
                    cancelButton.cornerRadiusRes = cornerRes
                    // A zero text colour or height leaves that property unset on the button.
                    if (cancelTextColor != 0) {
                        cancelButton.textColorRes = cancelTextColor
                    }
                    if (buttonHeight != 0) {
                        cancelButton.height = buttonHeight
                    }
                    cancelButton.textSize = 14.0f
                    buttons.add(cancelButton)
                }
                if (confirmRes != -1) {
                    val confirmButton = DialogButton(
                        activity, confirmRes,
                        { confirmAction() }
                    )
                    confirmButton.highlighted = true
                    confirmButton.gradientColors = confirmColors
                    confirmButton.cornerRadiusRes = cornerRes
                    if (confirmTextColor != 0) {
                        confirmButton.textColorRes = confirmTextColor
                    }
                    if (buttonHeight != 0) {
                        confirmButton.height = buttonHeight
                    }
                    confirmButton.textSize = 14.0f
                    confirmButton.style = 0
                    buttons.add(confirmButton)
                }
                if (!ContextUtils.isContextDead(activity)) {
                    val dialog = TipsDialogBuilder(activity)
                    dialog.titleRes = -1
                    dialog.title = null
                    dialog.contentRes = -1
                    dialog.content = content
                    // Back and outside taps cannot dismiss this dialog, so a button must be
                    // pressed.
                    dialog.cancelable = false
                    dialog.canceledOnTouchOutside = false
                    dialog.onDismiss = null
                    for (button in buttons) {
                        dialog.addAction(button)
                    }
                    if (!ContextUtils.isContextDead(activity)) {
                        dialog.show()
                    }
                }
                // Posted on every call, even when the dialog was not shown; the name joins the
                // current user id and a millisecond timestamp.
                postEvent(
                    IMLogUpload(
                        "test_net_manual_" + UserUtils.getCurrentUserId() + "_log_" + System.currentTimeMillis()
                    )
                )
            }
        }
    }
}
