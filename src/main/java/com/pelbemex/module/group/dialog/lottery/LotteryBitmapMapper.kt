/*
 * Maps a LotteryItem to a square bitmap of its pic. The bitmap is loaded synchronously through
 * Glide with the disk cache turned off, and the mapper throws NullPointerException when
 * getAppInstance() returns null.
 */
package com.pelbemex.module.group.dialog.lottery

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.service.entity.LotteryItem
import io.reactivex.rxjava3.functions.Function

internal object LotteryBitmapMapper : Function<LotteryItem, Bitmap> {
    override fun apply(lottery: LotteryItem): Bitmap {
        return getAppInstance()?.let { context ->
            val size = scaleWidth(110)
            val future = Glide.with(context)
                .asBitmap()
                .load(lottery.pic)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .submit(size, size)
            try {
                // get() blocks the calling thread until Glide finishes, so this mapper must run on
                // a background scheduler and never on the main thread.
                future.get()
                    .copy(Bitmap.Config.ARGB_8888, true)
            } finally {
                Glide.with(context).clear(future)
            }
        } ?: throw NullPointerException("bitmap must not be null")
    }
}
