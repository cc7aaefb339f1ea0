/*
 * Sets a bitmap as the dynamic image for key on an SVGA dynamic entity; every mode makes the same
 * call, so mode has no effect.
 */
package com.pelbemex.cache

import android.graphics.Bitmap
import com.opensource.svgaplayer.SVGADynamicEntity

internal class DynamicBitmapBinder(
    private val target: SVGADynamicEntity,
    private val key: String,
    private val mode: Int
) : (Bitmap?) -> Unit {
    override fun invoke(bitmap: Bitmap?) {
        // A null bitmap throws NullPointerException in every branch.
        when (mode) {
            0 -> {
                target.setDynamicImage(bitmap!!, key)
            }
            1 -> {
                target.setDynamicImage(bitmap!!, key)
            }
            else -> {
                target.setDynamicImage(bitmap!!, key)
            }
        }
    }
}
