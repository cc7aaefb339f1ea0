/*
 * Builds a Glide RequestListener that calls onFailed when a drawable load fails. Both callbacks
 * return false, so Glide still hands the resource or error drawable to the target as usual.
 */
package com.pelbemex.module.group.widget.seat.child

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal fun createSeatDrawableLoadListener(
    onFailed: () -> Unit
) = object : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Runs before Glide shows the error drawable.
        onFailed()
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean = false
}
