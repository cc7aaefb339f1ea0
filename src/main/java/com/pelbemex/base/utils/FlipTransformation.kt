/*
 * A Glide bitmap transformation that mirrors an image left to right at its original size, ignoring
 * the requested output size and the bitmap pool.
 */
package com.pelbemex.base.utils

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class FlipTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // 翻转图片
        val matrix = Matrix()
        matrix.postScale(-1f, 1f)  // 水平翻转

        // A scale of -1 on x alone mirrors horizontally, and createBitmap shifts the mirrored
        // result back so it starts at 0.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("flip_transformation".toByteArray())
    }
}
