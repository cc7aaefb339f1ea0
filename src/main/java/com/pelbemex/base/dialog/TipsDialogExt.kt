package com.pelbemex.base.dialog

import android.content.Context
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.isContextDead

/**
 * Shows a tips dialog with a title and content and up to two buttons, cancel first. A button
 * whose text resource is -1 is left out; a text colour of 0 keeps the button's style colour.
 * Either button closes the dialog before its action runs. Nothing is shown on a dead context.
 */
fun Context?.showDialog(
    content: String? = null,
    title: String? = null,
    cancelRes: Int = BaseStrings.str_app_tips_cancel,
    confirmRes: Int = BaseStrings.str_app_tips_confirm,
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    cancelColors: IntArray = intArrayOf(ColorRes2.c_FFF0F0F0, ColorRes2.c_FFF0F0F0),
    confirmColors: IntArray = intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C),
    cornerRes: Int = DimenRes2.dp24,
    cancelTextColor: Int = ColorRes2.c_FFA47D1C,
    confirmTextColor: Int = ColorRes2.white,
    buttonHeight: Int = getDimenPixelSize(DimenRes2.dp36),
    buttonTextSize: Float = 14f,
    contentColor: Int = -1,
    onCancel: (() -> Any?)? = null,
    onConfirm: (() -> Any?)? = null,
) {
    val context = this ?: return
    if (context.isContextDead()) return
    val builder = TipsDialogBuilder(context)
    builder.title = title
    builder.content = content
    builder.contentColor = contentColor
    builder.cancelable = cancelable
    builder.canceledOnTouchOutside = canceledOnTouchOutside
    if (cancelRes != -1) {
        builder.addAction(DialogButton(context, cancelRes) { onCancel?.invoke() }.also {
            it.gradientColors = cancelColors
            it.cornerRadiusRes = cornerRes
            if (cancelTextColor != 0) it.textColorRes = cancelTextColor
            if (buttonHeight != 0) it.height = buttonHeight
            it.textSize = buttonTextSize
        })
    }
    if (confirmRes != -1) {
        builder.addAction(DialogButton(context, confirmRes) { onConfirm?.invoke() }.also {
            it.highlighted = true
            it.gradientColors = confirmColors
            it.cornerRadiusRes = cornerRes
            if (confirmTextColor != 0) it.textColorRes = confirmTextColor
            if (buttonHeight != 0) it.height = buttonHeight
            it.textSize = buttonTextSize
            it.style = 0
        })
    }
    builder.show()
}
