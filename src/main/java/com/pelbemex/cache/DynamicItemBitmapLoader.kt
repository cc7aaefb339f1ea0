package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.DynamicItem
import io.reactivex.rxjava3.functions.Function

class DynamicItemBitmapLoader(val item: DynamicItem, val index: Int, val context:Context, val width:Int, val height:Int) : Function<String, Bitmap> {
    override fun apply(t: String): Bitmap {
        // The icon comes from the level in index; t is not used.
        // Type 2 picks the wealth-level icon; every other type gets the charm-level icon.
        val icon = if(item.type == 2) {UserUtils.wealthLevelIcon(index)} else {UserUtils.charmLevelIcon(index)}
        // Blocks on get(); the result is copied as a mutable ARGB_8888 bitmap.
        val future = Glide.with(context).asBitmap().load(icon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .submit(width, height)
        try {
            return future.get()!!.copy(Bitmap.Config.ARGB_8888, true)
        } finally {
            Glide.with(context).clear(future)
        }
    }
}
