/*
 * Helpers for right-to-left layouts and throttled-style click listeners. Each mirror function sets
 * the resource first. Only when isRtlLayout() is true and the result is a BitmapDrawable does it
 * replace that resource with a horizontally flipped copy. The onClick helpers install a
 * ThrottledClickListener built from a wait and the block.
 */
package com.pelbemex.base.exts

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import app.click2.ThrottledClickListener

fun setMirroredBackground(backgroundResId: Int, view: View) {
    view.setBackgroundResource(backgroundResId)
    if (isRtlLayout()) {
        val background = view.background
        if (background is BitmapDrawable) {
            val originalBitmap = background.bitmap
            val matrix = Matrix()
            // Scaling x by -1 mirrors around x=0, and translating by the width shifts the image
            // back into view. For width 100, a pixel at x=10 goes to -10, then to 90.
            matrix.setScale(-1f, 1f)
            matrix.postTranslate(originalBitmap.width.toFloat(), 0f)
            try {
                // If creating the bitmap fails, the stack trace is printed and the unflipped
                // background set above stays in place.
                val flippedBitmap = Bitmap.createBitmap(
                    originalBitmap,
                    0,
                    0,
                    originalBitmap.width,
                    originalBitmap.height,
                    matrix,
                    true,
                )
                view.background = BitmapDrawable(view.resources, flippedBitmap)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}

fun setMirroredImage(image: ImageView, resId: Int) {
    image.setImageResource(resId)
    if (isRtlLayout()) {
        val drawable = image.drawable
        if (drawable is BitmapDrawable) {
            val originalBitmap = drawable.bitmap
            val matrix = Matrix()
            matrix.setScale(-1f, 1f)
            matrix.postTranslate(originalBitmap.width.toFloat(), 0f)
            try {
                val flippedBitmap = Bitmap.createBitmap(
                    originalBitmap,
                    0,
                    0,
                    originalBitmap.width,
                    originalBitmap.height,
                    matrix,
                    true,
                )
                image.setImageDrawable(BitmapDrawable(image.resources, flippedBitmap))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}

fun View.onClick(wait: Long = 200, block: (View) -> Unit) =
    setOnClickListener(ThrottledClickListener(wait, block, 1))

/**
 * Same as onClick, except the default wait is 1000 instead of 200.
 */
fun View.onClick1000(wait: Long = 1000, block: (View) -> Unit) =
    setOnClickListener(ThrottledClickListener(wait, block, 1))
