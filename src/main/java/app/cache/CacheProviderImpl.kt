/*
 * Adapts the CacheProvider interface to the app's download and SVGA helpers. File caching and task
 * clearing go through the DLManager singleton. Animation loading goes to SvgaLoader, or to the
 * loadSvgaOrImage extension for header views. The caller's callbacks are passed along with the
 * same argument shapes. initDownloader is separate from init, which does nothing, and it installs
 * a configured OkDownload singleton built from the app instance.
 */
package app.cache

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.provider.CacheProvider
import com.pelbemex.base.widget.HeaderSVGAImageView
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.mine.center.SwitchFunction2
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.almefen.module.moment.details.MomentDetailsResultHandler

/**
 * ARouter resolves this path to this class, so lookups must use this exact string and not the
 * class name.
 */
@Route(path = "/module_cache/EffectProviderImpl")
class CacheProviderImpl : CacheProvider {
    override fun init(context: Context?) {
    }

    fun initDownloader() {
        // When getAppInstance() returns null, no builder is made and no singleton is installed.
        getAppInstance()?.let {
            val builder = OkDownload.Builder(it)
            builder.outputStreamFactory(DownloadUriOutputStream.Factory())
            builder.processFileStrategy(ProcessFileStrategy())
            // Installs the built instance as the process-wide OkDownload singleton, so downloads
            // made through it use the uri output stream factory and the file strategy set above.
            OkDownload.setSingletonInstance(builder.build())
        }
    }

    override fun cacheFile(url: String, cache: (Any?, Any?) -> Any?, action: (Any) -> Any) {
        // Forwards the url unchanged; a failure goes to cache with its code and message, and the
        // downloaded file goes to action.
        DLManager.getInstance().dlSplashImage(url, { code, msg -> cache(code, msg) }, { file -> action(file) })
    }

    /** Cancels every download still queued, so a new start does not resume stale ones. */
    override fun clearCache() {
        DLManager.getInstance().clearAllTask()
    }

    override fun playSvga(
        svgaView: SVGAImageView,
        url: String?,
        jumpRoute: (Int, String) -> Any?,
        success: ((SVGAVideoEntity) -> Any?)?
    ) {
        // svgaView is non-null, so let only names it as it for the call below.
        svgaView.let {
            // jumpRoute is given to the loader as its error callback, receiving the code and
            // message, while success, which may be null, is called with the parsed entity.
            SvgaLoader.loadSvgaSimple(
                view = it,
                url = url,
                onError = jumpRoute,
                onReady = success
            )
        }
    }

    override fun loadHeaderSvga(
        svgaView: HeaderSVGAImageView,
        url: String?,
        onError: (Int, String) -> Any?,
        onComplete: () -> Unit,
    ) {
        // Each callback is wrapped in a lambda of the same shape, so the extension gets its own
        // function values rather than the caller's.
        svgaView.loadSvgaOrImage(
            url,
            onError = { code, msg -> onError(code, msg) },
            onComplete = { onComplete() },
        )
    }
}
