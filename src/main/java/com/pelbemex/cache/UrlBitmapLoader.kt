/*
 * Turns a URL into a circle-cropped width by height bitmap, bypassing Glide's disk cache.
 */
package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.functions.Function

class UrlBitmapLoader(val context:Context, val width: Int, val height: Int) : Function<String, Bitmap> {
    override fun apply(t: String): Bitmap {
        // get() blocks, so this cannot run on the main thread.
        val future = Glide.with(context).asBitmap().load(t)
                .apply(RequestOptions().transform(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .submit(width, height)
        try {
            // The copy outlives the request, since clear in finally lets Glide recycle the bitmap
            // it decoded; a failed or interrupted get throws out of apply.
            return future.get()!!.copy(Bitmap.Config.ARGB_8888, true)
        } finally {
            Glide.with(context).clear(future)
        }
    }
}
