package app.svga

import app.adapters.loadImage
import com.pelbemex.cache.loadSvgaInternal
import com.opensource.svgaplayer.SVGAImageView

object SvgaLoader {
    @JvmStatic
    fun loadSvga(view: SVGAImageView, svgaUrl: String) {
        // An empty URL returns early and leaves the view unchanged.
        if (svgaUrl.isEmpty()) return
        // The suffix check is case-sensitive.
        if (svgaUrl.endsWith(".svga")) {
            // A failed load hides the view (hideOnError); nothing else is reported.
            view.loadSvgaInternal(svgaUrl, 0, 1, null, { _, _ -> }, true, false)
        } else {
            // Anything that is not an .svga file is loaded as a plain image
            view.loadImage(svgaUrl, false)
        }
    }
}
