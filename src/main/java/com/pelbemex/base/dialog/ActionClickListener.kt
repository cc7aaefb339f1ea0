/*
 * Routes a tap on a dialog action to that action's own callback, passing the dialog and the
 * action's index. The kind flag decides the casts: 0 reads the target as a DialogBuilder shown in
 * a QMUIDialog, and any other value reads it as a BottomActionItem in a QMUIBottomSheet. A
 * mismatched pair throws ClassCastException at click time, not at construction.
 */
package com.pelbemex.base.dialog

import android.view.View
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.qmuiteam.qmui.widget.dialog.QMUIBaseDialog
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class ActionClickListener(
    private val target: Any,
    private val dialog: QMUIBaseDialog,
    private val index: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val builder = target as DialogBuilder
                val callback = builder.listener
                // In both branches the click is dropped when the action's view is disabled or no
                // callback is set.
                if (callback != null && builder.button.isEnabled) {
                    callback.onClick(dialog as QMUIDialog, index)
                }
            }

            else -> {
                val item = target as BottomActionItem
                val dialog = dialog as QMUIBottomSheet

                item.textView?.let { btn ->
                    if (btn.isEnabled) {
                        val callback = item.listener
                        if (callback != null) {
                            callback.onClick(dialog, index)
                        }
                    }
                }
            }
        }
    }
}
