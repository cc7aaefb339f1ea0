package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

//获取Bitmap
internal class BitmapLoader(
    private val context:Context,private val widthRef:Ref.IntRef, private val heightRef:Ref.IntRef, private val transformRef:Ref.IntRef) : Function<String, Bitmap> {
    /**
     * get() blocks until Glide finishes, so this must run off the main thread. The refs are read
     * on each call, so their latest values apply. The ARGB_8888 copy is mutable.
     */
    override fun apply(it: String): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(it)
            .apply(
                RequestOptions().transform(
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(widthRef.element),
                    false
                ).diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
            )
            .submit(heightRef.element,transformRef.element)
            .get()
            .copy(Bitmap.Config.ARGB_8888, true)
    }
}
