package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.functions.Function

class ResourceBitmapLoader<T, R>(val context:Context, val resId:Int, val width:Int, val height:Int) : Function<Any, Any> {
    override fun apply(t: Any): Any{
        // The argument must be an Int; the image loaded is always resId.
        t as Int
        // Blocks until decoded, so it must run off the main thread.
        return Glide.with(context).asBitmap().load(resId)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .submit(width, height)
                .get()!!.copy(Bitmap.Config.ARGB_8888, true)
    }
}
