/*
 * Waits seven seconds, then shows a network-timeout tips dialog on the activity with a cancel and
 * a confirm action. As a suspend extension, the wait is cancellable: if the calling coroutine is
 * cancelled before the delay ends, no dialog is built. Each button is a DialogBuilder set up with
 * colours, padding, radius and text size. The buttons are collected in a list and attached to one
 * TipsDialogBuilder, which is shown only while the activity's context is alive.
 */
package com.pelbemex.base.basic

import android.view.View
import androidx.viewbinding.ViewBinding
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ShowDialogListener1
import com.pelbemex.base.exts.ShowDialogListener3
import app.dispatch.StartupTaskDispatcher
import kotlinx.coroutines.delay

suspend fun <VB : ViewBinding, VM : BaseViewModel> BaseActivity<VB, VM>.timeCountInMain() {
    delay(7000)
    val msgResId = BaseStrings.str_app_test_network_timeout_desc
    // The message is resolved after the wait, using this activity as context.
    val message = ContextUtils.getStringResFrom(this, msgResId)
    val contentTextColor = -1

    val cancelText = BaseStrings.str_app_tips_cancel
    val weights: IntArray = intArrayOf(ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0)
    val padding: Int = DimenRes2.dp24

    val horizontalPadding: Int = ColorRes2.c_FFA47D1C

    // Read once in pixels and shared by both buttons; a value of 0 leaves each button with its
    // default radius.
    val radius = ContextUtils.getDimenPixelSize(DimenRes2.dp36)
    val cancelTextSize = 14f

    //设置second主要颜色
    val primaryColor0 = ColorRes2.c_FFF2D078
    val primaryColor1 = ColorRes2.c_FFCD9B1C
    //背景渐变颜色
    val secondBgGradients: IntArray = intArrayOf(primaryColor0, primaryColor1)

    val confirmText = BaseStrings.str_app_tips_confirm
    val dialogTextSize = 14f
    val dialogWeights: IntArray = secondBgGradients
    val dialogPadding: Int = DimenRes2.dp24

    val mode = 0

    val dialogHorizontalPadding: Int = ColorRes2.white

    val dialogs = kotlin.collections.ArrayList<DialogBuilder>()

    // Each -1 guard leaves out a button whose text resource is -1, so the dialog can end up with
    // two, one or no actions.
    if (cancelText != -1) {
        val dialogPositiveRunnable = ShowDialogListener1(StartupTaskDispatcher(3))
        val dialog = DialogBuilder(
            this,
            cancelText,
            dialogPositiveRunnable
        )
        dialog.weights = weights
        dialog.padding = padding
        // A margin of 0 keeps the builder's default.
        if (horizontalPadding != 0) {
            dialog.margin = horizontalPadding
        }

        if (radius != 0) {
            dialog.radius = radius
        }
        dialog.textSize = cancelTextSize
        dialogs.add(dialog)
    }

    if (confirmText != -1) {
        val dialog = DialogBuilder(
            this,
            confirmText,
            ShowDialogListener3(StartupTaskDispatcher(4))
        )
        // Only the confirm button sets dismissed and mode; the cancel button keeps the builder
        // defaults for both.
        dialog.dismissed = true

        dialog.weights = dialogWeights
        dialog.padding = dialogPadding
        if (dialogHorizontalPadding != 0) {
            dialog.margin = dialogHorizontalPadding
        }

        if (radius != 0) {
            dialog.radius = radius
        }
        dialog.textSize = dialogTextSize
        dialog.mode = mode

        dialogs.add(dialog)
    }


    // The context is checked before building and again right before show, so nothing is built or
    // shown for an activity whose context is already dead.
    if (!ContextUtils.isContextDead(this)) {

        val dialogTipsDialogBuilderBackgroundRes: Int = -1
        val dialogTitle: String? = null
        val dialogTitleColor: Int = -1

        val dialogContent: String? = message

        val dialogCancelable: Boolean = true
        val dialogCanceledOnTouchOutside: Boolean = true
        val dialogCustomView: View? = null
        val dialog = TipsDialogBuilder(this)
        dialog.backgroundRes = dialogTipsDialogBuilderBackgroundRes
        dialog.title = dialogTitle
        dialog.titleColor = dialogTitleColor

        dialog.content = dialogContent
        dialog.contentColor = contentTextColor

        dialog.setCancelable(dialogCancelable)
        dialog.setCanceledOnTouchOutside(dialogCanceledOnTouchOutside)
        dialog.customView = dialogCustomView

        // Actions are added in list order, cancel before confirm.
        dialogs.forEach {
            dialog.addAction(it)
        }

        if (!ContextUtils.isContextDead(this)) {
            dialog.show()
        }
    }
}
