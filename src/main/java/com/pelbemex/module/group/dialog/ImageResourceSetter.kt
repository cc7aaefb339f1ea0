/*
 * Sets the wrapped button's image to the resource id that comes as the second argument.
 */
package com.pelbemex.module.group.dialog

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton

class ImageResourceSetter(private val button: QMUIAlphaImageButton) : (Int, Int) -> Unit {
    override fun invoke(namedDelayMillis: Int, resId: Int) {
        button.setImageResource(resId)
    }
}
