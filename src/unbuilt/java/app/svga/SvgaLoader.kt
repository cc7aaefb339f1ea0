package app.svga

import app.adapters.loadImage
import com.pelbemex.cache.loadSvgaAnimation
import com.opensource.svgaplayer.SVGAImageView
import unnamed.SvgaPlaybackCallback

object SvgaLoader {
    @JvmStatic
    fun loadSvga(view: SVGAImageView, svgaUrl: String) {
        // An empty URL returns early and leaves the view unchanged.
        if (svgaUrl.isEmpty()) return
        // The suffix check is case-sensitive.
        if (svgaUrl.endsWith(".svga")) {
            view.loadSvgaAnimation(svgaUrl, 0, 1, null, SvgaPlaybackCallback(1), true, false)
        } else {
            // Anything that is not an .svga file is loaded as a plain image
            view.loadImage(svgaUrl, false)
        }
    }
}
