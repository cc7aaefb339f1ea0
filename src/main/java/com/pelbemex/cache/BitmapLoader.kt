package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import io.reactivex.rxjava3.functions.Function

//获取Bitmap
internal class BitmapLoader(
    private val context:Context,private val radius:Int, private val width:Int, private val height:Int) : Function<String, Bitmap> {
    /**
     * get() blocks until Glide finishes, so this must run off the main thread. The corners are
     * rounded by radius. The ARGB_8888 copy is mutable.
     */
    override fun apply(it: String): Bitmap {
        val future = Glide.with(context)
            .asBitmap()
            .load(it)
            .apply(
                RequestOptions().transform(
                    com.bumptech.glide.load.resource.bitmap.RoundedCorners(radius)
                ).diskCacheStrategy(
                    DiskCacheStrategy.NONE
                )
            )
            .submit(width, height)
        try {
            return future.get()
                .copy(Bitmap.Config.ARGB_8888, true)
        } finally {
            Glide.with(context).clear(future)
        }
    }
}
