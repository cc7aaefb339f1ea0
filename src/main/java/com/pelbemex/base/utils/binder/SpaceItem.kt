/*
 * Holds a spacer row's pixel size and optional background, with every field defaulting to zero or
 * none.
 */
package com.pelbemex.base.utils.binder

import android.graphics.drawable.Drawable

data class SpaceItem(
    val width: Int = 0,
    val height: Int = 0,
    val background: Drawable? = null
) {

    override fun toString(): String = "Space(width=$width, height=$height, bg=$background)"

}
