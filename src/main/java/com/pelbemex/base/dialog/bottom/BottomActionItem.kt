/*
 * Holds one bottom-sheet action: its text, an optional click listener, and an enabled flag that
 * every constructor sets to true. The string-resource constructors resolve the text when the item
 * is made, and AppBottomSheetBuilder fills textView when it builds the sheet.
 */
package com.pelbemex.base.dialog.bottom

import android.content.Context
import androidx.annotation.StringRes
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView

class BottomActionItem {
    val text: CharSequence?
    val listener: AppBottomActionListener?
    val enabled: Boolean
    var textView: QMUIAlphaTextView? = null

    constructor(str: CharSequence?, onClickListener: AppBottomActionListener?) {
        this.text = str
        this.listener = onClickListener
        enabled = true
    }

    constructor(str: CharSequence?) : this(str, null)
    constructor(context: Context, @StringRes strRes: Int, onClickListener: AppBottomActionListener?) : this(
        context.resources.getString(strRes),
        onClickListener
    )

    constructor(context: Context, @StringRes strRes: Int) : this(context.resources.getString(strRes))
}
