package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.functions.Function

class ResourceBitmapLoader(val context:Context, val resId:Int, val width:Int, val height:Int) : Function<Int, Bitmap> {
    override fun apply(t: Int): Bitmap {
        // The image loaded is always resId.
        // Blocks until decoded, so it must run off the main thread.
        val future = Glide.with(context).asBitmap().load(resId)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .submit(width, height)
        try {
            return future.get()!!.copy(Bitmap.Config.ARGB_8888, true)
        } finally {
            Glide.with(context).clear(future)
        }
    }
}
