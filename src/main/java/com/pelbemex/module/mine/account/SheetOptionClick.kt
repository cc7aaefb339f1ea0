/*
 * Click listener for one option of a bottom sheet that reports a fixed option number to a callback
 * and then closes the sheet.
 */
package com.pelbemex.module.mine.account

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The same class serves both options; only the mode passed here tells them apart.
 */
class SheetOptionClick(private val callback: (Int) -> Any?,
                       private val bottomSheetDialog: BottomSheetDialog,
                       private val mode: Int): View.OnClickListener
{
    override fun onClick(p0: View?) {
        // mode 0 reports the first sheet option, any other mode the second
        when (mode) {
            0 -> {
                // The callback runs before dismissal, and its return value is discarded.
                callback(1)
                bottomSheetDialog.dismiss()
            }
            else -> {
                callback(2)
                bottomSheetDialog.dismiss()
            }
        }
    }
}
