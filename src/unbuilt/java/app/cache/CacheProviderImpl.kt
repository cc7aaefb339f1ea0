package app.cache

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.provider.CacheProvider
import com.pelbemex.base.widget.HeaderSVGAImageView
import com.pelbemex.cache.CacheCallback
import com.pelbemex.cache.DLManager
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.cn.task.child.FileOrRouteAction
import com.pelbemex.module.mine.center.SwitchFunction2
import com.liulishuo.okdownload.OkDownload
import com.liulishuo.okdownload.core.file.DownloadUriOutputStream
import com.liulishuo.okdownload.core.file.ProcessFileStrategy
import com.opensource.svgaplayer.SVGAImageView
import com.almefen.module.moment.details.MomentDetailsResultHandler

@Route(path = "/module_cache/EffectProviderImpl")
class CacheProviderImpl : CacheProvider {
    override fun init(context: Context?) {
    }

    /**
     * Does nothing when getAppInstance() returns null. Otherwise the builder is installed as the
     * OkDownload singleton, so later downloads use this configuration instead of a default one.
     */
    override fun initDownloader() {
        getAppInstance()?.let {
            val builder = OkDownload.Builder(it)
            builder.outputStreamFactory(DownloadUriOutputStream.Factory())
            builder.processFileStrategy(ProcessFileStrategy())
            OkDownload.setSingletonInstance(builder.build())
        }
    }

    override fun cacheFile(url: String?, cache: CacheCallback?, action: FileOrRouteAction?) {
        // Forwards all three arguments unchanged, nulls included.
        DLManager.getInstance().dlSplashImage(url, cache, action)
    }

    override fun playSvga(
        svgaView: SVGAImageView,
        url: String?,
        jumpRoute: SwitchFunction2,
        success: ((Any?) -> Any?)?
    ) {
        svgaView.let {
            SvgaLoader.loadSvgaSimple(
                view = it,
                url = url,
                onError = jumpRoute,
                onReady = success
            )
        }
    }

    override fun loadHeaderSvga(
        svgaView: HeaderSVGAImageView?,
        url: String?,
        completion: ((Any?, Any?) -> Unit)?,
        jumpRoute: MomentDetailsResultHandler?,
    ) {
        // Unlike playSvga, a null view and a null completion are passed through rather than
        // skipped.
        SvgaLoader.loadSvgaOrImage(
            svgaView = svgaView,
            url = url,
            completion = completion,
            jumpRoute = jumpRoute,
        )
    }
}
