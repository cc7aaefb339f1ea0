package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Width and height are read from the refs on each apply, so later changes to them take effect.
 */
class UrlBitmapLoader<T, R>(val context:Context, val widthRef: Ref.IntRef, val heightRef: Ref.IntRef) : Function<Any, Any> {
    override fun apply(t: Any): Any{
        // t must be a String; get() blocks, so this cannot run on the main thread.
        return Glide.with(context).asBitmap().load(t as String)
                .apply(RequestOptions().transform(CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                )
                .submit(widthRef.element, heightRef.element)
                .get()!!.copy(Bitmap.Config.ARGB_8888, true)
    }
}
