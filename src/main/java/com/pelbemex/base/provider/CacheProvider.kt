package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelbemex.base.widget.HeaderSVGAImageView
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.cn.task.child.FileOrRouteAction
import com.pelbemex.module.login.web.SwitchLambda
import com.pelbemex.module.mine.center.SwitchFunction2
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.module.moment.details.MomentDetailsResultHandler

interface CacheProvider : IProvider {

    /** Loads the avatar frame at url into view; onError hears a failed load, onComplete a loaded one. */
    fun loadHeaderSvga(view: HeaderSVGAImageView, url: String?, onError: (Int, String) -> Any?, onComplete: () -> Unit)

    /**
     * Loads the SVGA at url and plays it on view, unless [callback] returns true: then it has used
     * the parsed entity itself. [style] hears a failed load.
     */
    fun playSvga(view: SVGAImageView, url: String?, style: (Int, String) -> Any?, callback: ((SVGAVideoEntity) -> Any?)?)

    /**
     * [playSvga] with the default error handling; [callback] gets the parsed entity and returns
     * true when it has put the entity on the view itself.
     */
    fun playSvgaWithDefaults(skeletonView: SVGAImageView, assetFileName: String?, callback: ((SVGAVideoEntity) -> Any?)? = null) =
        playSvga(skeletonView, assetFileName, SwitchFunction2(7), callback?.let { cb -> { entity: Any? -> cb(entity as SVGAVideoEntity) } })

    fun clearCache()

    fun cacheFile(path: String, provider: (Any?, Any?) -> Any?, action: (Any) -> Any)

    /**
     * Static helpers that let Java callers use fixed default arguments.
     */
    object Defaults {
        @JvmStatic
        fun playSvgaWithDefaults(instance: CacheProvider, view: SVGAImageView, url: String?, callback: SwitchLambda?, flags: Int) {
            // When flag bit 0x20 is set, the caller's callback is ignored and
            // MomentDetailsResultHandler(20) is passed instead. The style argument is always
            // SwitchFunction2(7).
            instance.playSvga(view, url, SwitchFunction2(7), if ((flags and 0x20) != 0) MomentDetailsResultHandler(20) else callback)
        }
    }
}
