/*
 * Passes a drawable that Glide finishes loading to onSuccess; failures get CustomTarget's default
 * handling, and clearing does nothing because no drawable is held.
 */
package com.pelbemex.base.exts

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableCallbackTarget(private val onSuccess: (Drawable) -> Unit) :
    CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        onSuccess.invoke(resource)
    }
}
