/*
 * A dismiss listener that does nothing for type 0 and, for any other type, forwards the dismissal
 * to the target BaseQMUIBottomSheetBuilder's onDismiss.
 */
package com.pelbemex.base.basic

import android.content.DialogInterface
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder

class BaseDismissListener(
    private val target: Any,
    private val type: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (type) {
            0 -> {}
            else -> (target as BaseQMUIBottomSheetBuilder<*, *>).onDismiss()
        }
    }
}
