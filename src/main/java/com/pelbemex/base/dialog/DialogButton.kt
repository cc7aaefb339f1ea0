package com.pelbemex.base.dialog

import android.content.Context
import com.pelbemex.base.exts.getStringResFrom

/**
 * One button of a TipsDialogBuilder, with its look under readable names: the gradient
 * background, its corner radius resource, a text colour resource override, the height in pixels,
 * bold text (highlighted) and the text colour style (0 primary, 1 secondary, 2 hint).
 */
class DialogButton(text: CharSequence, listener: AppActionListener?) : DialogBuilder(text, listener) {

    constructor(context: Context?, textRes: Int, listener: AppActionListener?) :
        this(context.getStringResFrom(textRes), listener)

    /**
     * A click closes the dialog, then runs onClick.
     */
    constructor(context: Context?, textRes: Int, onClick: () -> Unit) :
        this(context, textRes, AppActionListener { dialog, _ ->
            dialog.dismiss()
            onClick()
        })

    var gradientColors: IntArray?
        get() = weights
        set(value) {
            weights = value
        }

    var cornerRadiusRes: Int
        get() = padding
        set(value) {
            padding = value
        }

    /**
     * 0 keeps the colour that style picks.
     */
    var textColorRes: Int
        get() = margin
        set(value) {
            margin = value
        }

    var height: Int
        get() = radius
        set(value) {
            radius = value
        }

    var highlighted: Boolean
        get() = dismissed
        set(value) {
            dismissed = value
        }

    var style: Int
        get() = mode
        set(value) {
            mode = value
        }
}
