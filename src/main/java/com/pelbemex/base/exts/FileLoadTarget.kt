/*
 * Glide target that turns a file download into two plain callbacks, success or failure; it ignores
 * the downloaded File, the error drawable and the transition, and clearing the load does nothing.
 */
package com.pelbemex.base.exts

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

class FileLoadTarget(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : CustomTarget<File>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        onFailure()
    }

    override fun onLoadCleared(placeholder: Drawable?) {}

    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
        onSuccess()
    }
}
