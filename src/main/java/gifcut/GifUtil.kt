package gifcut

import android.content.Context
import app.media.GifCutOwner
import app.media.GifLoadTarget
import com.bumptech.glide.Glide
import java.io.File

/**
 * Cuts a GIF: Glide decodes the file at option.path, and GifLoadTarget hands the frames to the cut
 * step, which writes the new GIF next to the source and reports to callback.
 */
object GifUtil {

    @JvmStatic
    fun cutGif(context: Context?, option: CutOption, callback: GifCutResultCallback) {
        if (context == null) {
            callback.onFailure("context is null")
            return
        }
        val file = File(option.path)
        val requestManager = Glide.with(context)
        requestManager.asGif()
            .load(file)
            .into(GifLoadTarget(callback, requestManager, file, context, option, GifCutOwner()))
    }
}
