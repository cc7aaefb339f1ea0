/*
 * Once the bottom sheet appears, hands the builder the captured sheet, root layout and context.
 */
package app.dialog.listener

import android.content.Context
import android.content.DialogInterface
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class BottomSheetShowListener(
    val builder: BaseQMUIBottomSheetBuilder<*, *>,
    val bottomSheet: QMUIBottomSheet,
    val rootLayout: QMUIBottomSheetRootLayout,
    val context: Context
) : DialogInterface.OnShowListener {
    /**
     * The DialogInterface argument is ignored, and the stored sheet is passed instead.
     */
    override fun onShow(di: DialogInterface?) = builder.onShow(bottomSheet, rootLayout, context)
}
