/*
 * Reacts to a ScanningImageView reporting its content size by resizing that view, with a type code
 * choosing how width and height are applied. Codes 2 to 4 rewrite the view's ConstraintLayout
 * params through LayoutParamsAction and differ only in the mode passed. Code 5 and every other
 * value go to IdentifierLayout helpers.
 */
package com.pelbemex.base.widget

import com.peldarel.scanning.library.ScanningImageView
import com.pelbemex.base.exts.LayoutParamsAction
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.widget.chat.temp.IdentifierLayout

class ScanCallback(val view: ScanningImageView, val type: Int) : ScanningImageView.UpdateSizeListener {
    override fun onUpdateSize(width: Int, height: Int) {
        when (type) {
            0 -> IdentificationLayout.sizeTitleScanningImage(view, width, height)
            1 -> IdentificationLayout.sizeActivityScanningImage(view, width, height)
            2 -> {
                view.updateConstraintLayoutParams(paramsInvoke = { LayoutParamsAction(mode = 8, first = width, second = height).invoke(this) })
            }
            3 -> {
                view.updateConstraintLayoutParams(paramsInvoke = { LayoutParamsAction(mode = 9, first = width, second = height).invoke(this) })
            }
            4 -> {
                view.updateConstraintLayoutParams(paramsInvoke = { LayoutParamsAction(mode = 10, first = width, second = height).invoke(this) })
            }
            5 -> {
                IdentifierLayout.setScanningImageSizeAlt(view, width, height)
            }
            else -> {
                IdentifierLayout.setScanningImageSize(view, width, height)
            }
        }
    }
}
