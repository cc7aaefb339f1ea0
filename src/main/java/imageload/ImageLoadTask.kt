package imageload

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import ninepatch.NinePatchBuilder

/**
 * Loads the image at [url] off the main thread as a stretchable background: the two middle
 * pixels of each axis stretch, so the ends keep their shape at any size. [onLoaded] gets the
 * drawable on the main thread, [onError] gets any failure.
 */
class ImageLoadTask(
    private val url: String?,
    private val onError: (Throwable) -> Unit,
    private val onLoaded: (Drawable) -> Any?
) : ThreadUtils.SimpleTask<Drawable>() {

    override fun doInBackground(): Drawable {
        val app = Utils.getApp()
        val bitmap: Bitmap = Glide.with(app).asBitmap().load(url).submit().get()
        // Under 3 px on a side there is no middle to stretch, so the image is used as it is.
        if (bitmap.width < 3 || bitmap.height < 3) {
            return BitmapDrawable(app.resources, bitmap)
        }
        val builder = NinePatchBuilder(app.resources, bitmap)
        val centerX = (builder.width - 1) / 2
        builder.xRegions.add(centerX)
        builder.xRegions.add(centerX + 1)
        val centerY = (builder.height - 1) / 2
        builder.yRegions.add(centerY)
        builder.yRegions.add(centerY + 1)
        return builder.build()
    }

    override fun onSuccess(result: Drawable) {
        onLoaded(result)
    }

    override fun onFail(t: Throwable) {
        onError(t)
    }
}
