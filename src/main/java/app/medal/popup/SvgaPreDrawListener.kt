/*
 * Pre-draw listener that waits until the view is attached to a window, then removes itself and
 * loads the profile popup's medal SVGA or image once.
 */
package app.medal.popup

import android.view.ViewTreeObserver
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.module.mine.medal.old.preview.ProfileCenterPreviewPopup
import com.opensource.svgaplayer.SVGAImageView
import unnamed.ErrorHandlerFunction

class SvgaPreDrawListener(
    val view: SVGAImageView,
    val popup: ProfileCenterPreviewPopup,
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        return if (view.isAttachedToWindow) {
            view.viewTreeObserver.removeOnPreDrawListener(this)
            view.loadSvgaOrImage(popup.medalModel.svga, onError = { code, msg -> ErrorHandlerFunction(3).invoke(code, msg) })
            true
        } else {
            // Returning false cancels this draw pass while the view is still detached.
            false
        }
    }
}
