/*
 * Glide-based image helpers for views. Loads are skipped once isActivityFinished() reports true,
 * and any exception from Glide.with is swallowed so the view keeps what it showed.
 */
@file:JvmName("ImageExtensionsKt")

package app.adapters

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.RoomPreloadHelper
import app.ui.shine.ShineTarget
import com.pelbemex.base.utils.image.HobyGlideUrl

/**
 * A single saturation-0 filter shared by all grayscale views.
 */
private val GRAYSCALE_FILTER = ColorMatrixColorFilter(ColorMatrix().apply {
    setSaturation(0f)
})


/**
 * Passing false clears any color filter on the view, not only the grayscale one.
 */
fun ImageView.setGrayscale(isGray: Boolean) {
    colorFilter = if(isGray) GRAYSCALE_FILTER else null
}

fun ImageView.loadImage(imgUrl: Any?, isStroke: Boolean) {
    if(!isActivityFinished()){
        // A null URL starts no load, so the previous image stays.
        if (imgUrl != null) {
            runCatching {
                com.bumptech.glide.Glide.with(this)
            }.getOrNull()?.also { glide ->
                var url: Any? = imgUrl
                // Only String URLs are rewritten by RoomPreloadHelper and wrapped by
                // HobyGlideUrl.createSafety; other model types go to Glide unchanged.
                if(imgUrl is String)
                    url = HobyGlideUrl.createSafety(
                        RoomPreloadHelper.rewriteUrl(imgUrl))

                if(isStroke)
                    // The shine drawable becomes the image content rather than the foreground.
                    glide.asBitmap().load(url).into(ShineTarget(this, foreground = false))
                else
                    glide.load(url).into(this)
            }
            }
    }
}

fun ImageView.loadImageSimple(imgUrl: Any?) {
    loadImage(imgUrl, false)
}

fun ConstraintLayout.setLayoutBackground(drawable: Drawable?) {

    if (!isActivityFinished() && drawable != null) {
        val glide = runCatching {
            com.bumptech.glide.Glide.with(this)
        }.getOrNull()
        if (glide != null) {
            glide.load(drawable).into(BackgroundDrawableTarget(this))
        }
    }
}
