/*
 * Receives a Glide bitmap load, stores the result in the shared map under this target's position
 * and asks the medal indicator to redraw.
 */
package com.pelbemex.module.mine.medal.version620.detail

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.pelbemex.base.widget.indicator.MedalIndicator

class MedalBitmapTarget(
    val bitmapCache: MutableMap<Int, Bitmap?>,
    val position: Int,
    val indicator: MedalIndicator,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        bitmapCache[position] = resource
        // postInvalidate can be called from threads other than the UI thread.
        indicator.postInvalidate()
    }

    /**
     * The cached bitmap stays in the map when Glide clears this target.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
