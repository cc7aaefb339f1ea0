/*
 * Forwards a Glide bitmap load to lambdas: a ready bitmap goes to onSuccess, and a failure calls
 * onFailure only when it is not null.
 */
package com.pelbemex.base.exts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapCallbackTarget(
    private val onSuccess: (Bitmap) -> Unit,
    private val onFailure: (() -> Unit)?
) : CustomTarget<Bitmap>() {
    /**
     * No bitmap is held here, so clearing has nothing to release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailure?.invoke()
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onSuccess.invoke(resource)
    }
}
