package com.pelbemex.cache

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.DynamicItem
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class DynamicItemBitmapLoader<T, R>(val item: DynamicItem, val indexRef:Ref.IntRef, val context:Context, val width:Int, val height:Int) : Function<Any, Any> {
    override fun apply(t: Any): Any{
        // t must be a String; the icon comes from the level held in indexRef.
        t as String
        // Type 2 picks the wealth-level icon; every other type gets the charm-level icon.
        val icon = if(item.type == 2) {UserUtils.wealthLevelIcon(indexRef.element)} else {UserUtils.charmLevelIcon(indexRef.element)}
        // Blocks on get(); the result is copied as a mutable ARGB_8888 bitmap.
        return Glide.with(context).asBitmap().load(icon)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .submit(width, height)
                .get()!!.copy(Bitmap.Config.ARGB_8888, true)
    }
}
