/*
 * Turns a loaded bitmap into a running scan effect on one ScanningImageView. An instance serves as
 * a one-argument callback, and its fixed type code picks which of seven branches receives the
 * bitmap.
 */
package com.pelbemex.base.widget

import android.graphics.Bitmap
import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.widget.chat.temp.IdentifierLayout

class BitmapHandler(val view: ScanningImageView, val type: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        // Unchecked cast: a null or non-Bitmap argument throws ClassCastException before any
        // branch runs.
        val bitmap = arg as Bitmap
        return when (type) {
            0 -> IdentificationLayout.startTitleScanningImage(view, bitmap)
            1 -> IdentificationLayout.startActivityScanningImage(view, bitmap)
            2 -> {
                view.setVisible()
                view.setSrcBitmap(bitmap)
                view.start()
            }
            3 -> {
                view.setVisible()
                view.setSrcBitmap(bitmap)
                view.start()
            }
            // Same steps as types 2 and 3, except that the bitmap is set before the view is made
            // visible.
            4 -> {
                view.setSrcBitmap(bitmap)
                view.setVisible()
                view.start()
            }
            5 -> IdentifierLayout.applyScanningBitmap(view, bitmap)
            else -> IdentifierLayout.applyScanningBitmapAlt(view, bitmap)
        }
    }
}
