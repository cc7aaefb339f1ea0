/*
 * Shows a web page in an activity reached through an ARouter route, taking its address from an
 * injected page parameter. On creation it builds the web view and sets the layout from flags found
 * in the URL. For game routes it serves a local folder through a LocalFileServer and points the
 * URL at localhost. The page calls back through a JS bridge object and the callback interfaces to
 * set the title, show or hide loading, and ask for an MP4, SVGA or picture effect over the page.
 * Back navigation steps through web history before leaving, and onDestroy tears down the web view,
 * the progress animation and the local server.
 */
package com.pelbemex.module.login.web

import com.pelbemex.cache.isLowSpec
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import app.adapters.consumeWindowInsets
import app.server.LocalFileServer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ReflectUtils
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.exts.isGameRoute
import com.pelbemex.base.exts.getFolderParam
import com.pelbemex.base.exts.replaceHost
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.JsResultCallback
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.group.dialog.finger.DispatchLambda
import com.pelbemex.module.group.widget.bomb.ClickActionHandler
import com.pelbemex.module.login.databinding.ActivityLayoutWebviewBinding
import com.pelbemex.service.entity.JsDataState
import com.pelbemex.service.entity.page.PageWebViewParam
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

import java.io.IOException

import org.json.JSONObject

@Route(path = "/module_login/LocalWebViewActivity")
class LocalWebViewActivity : BaseActivity<ActivityLayoutWebviewBinding, BaseViewModel>(ActivityLayoutWebviewBinding::inflate), JsResultCallback, WebViewCallback,
    IAnimListener,
    SVGACallback {

    /**
     * Injected by ARouter under this key; it is the only source of the URL, and onAfterCreate may
     * rewrite its url for game routes before loading.
     */
    @Autowired(name = "page_web_view_param")
    @JvmField
    var pageParam: PageWebViewParam? = null

    /**
     * Stays null if construction throws in onAfterCreate; every use is a safe call, so the
     * activity then shows no page rather than crashing.
     */
    private var webView: PelbemexDWebView? = null

    /**
     * Set just before loadUrl, marking when the page load began.
     */
    var loadStartTime: Long = 0
    var timestamp: Long = 0

    var mp4AnimView: Mp4AnimView? = null
    val designWidth = 375

    /**
     * Order matters here: the container and overlay are set up first, URL flags then adjust
     * layout, the URL may then be rewritten, and only after every setting is applied is the page
     * loaded.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        try {
            webView = PelbemexDWebView(this)
        }catch (e: Exception){
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        mBinding.topBar.setVisible()
        // The broadcase branches below run after this call, so their layout changes apply on top
        // of this default.
        mBinding.webContainer.updateFrameLayoutParams(paramsInvoke = LocalWebViewHandler(this, 0))
        // 添加webview 与容器
        webView?.let { mBinding.webContainer.addView(it, FrameLayout.LayoutParams(-1, -1)) }
        mBinding.webContainer.consumeWindowInsets()
        // 添加 端上特效视图层
        mBinding.svgaContainer.addView(svgaView)
        // urlContains is a case-insensitive substring test, so "SCROLL=1" or "scroll=10" also turn
        // scrolling off here.
        if (urlContains("scroll=1")) {
            webView?.isScrollContainer = false
            webView?.isVerticalScrollBarEnabled = false
            webView?.isHorizontalScrollBarEnabled = false
        }
        // Only one branch runs: a URL holding both "broadcase=3" and "broadcase=1" takes the
        // first, keeping the top bar visible.
        if (urlContains("broadcase=3")) {
            mBinding.webContainer.updateFrameLayoutParams { ClickActionHandler(13).invoke(this) }
        } else if (urlContains("broadcase=1")) {
            mBinding.topBar.setGone()
            mBinding.webContainer.updateFrameLayoutParams(paramsInvoke = LocalWebViewHandler(this, 3))
        }
        val url = pageParam?.url.orEmpty()
        //处理URL
        if(url.isGameRoute()){
            val last = url.getFolderParam()
            LogHelper.logDebug("链接满足条件： ${pageParam?.url}  folder=${last}")
            // The folder value from the URL is appended directly to the web game cache directory,
            // so the server serves files only from that subfolder.
            val folderPath = ChatCacheDirectories.getInstance().webGameDirectory + last
            localServer = LocalFileServer(folderPath)
            try {
                localServer?.start()
                localServer?.listeningPort
                val newurl = url.replaceHost("http://localhost:${localServer?.port}/")
                LogHelper.logDebug(" newurl=$newurl  oldurl=${pageParam?.url}")
                pageParam?.url = newurl
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        LogHelper.logDebug(" 真实跳转路径=${pageParam?.url}")
        webView?.webChromeClient = chromeClient
        //添加js对象
        webView?.addJavascriptObject(DSJsApi(this), null)
        //滚动条不显示
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isDrawingCacheEnabled = false
        // Compatibility mode lets an https page load some http subresources instead of blocking
        // all mixed content.
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        //支持js
        webView?.settings?.javaScriptEnabled = true
        //支持自动播放
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        //启用DOM存储，如果您的页面使用了HTML5 DOM存储，你需要启用它
        webView?.settings?.domStorageEnabled = true
        //是否使用内置的缩放控件，设置为false，则表示不使用内置缩放
        webView?.settings?.builtInZoomControls = false
        //缩放至屏幕的大小，适应屏幕大小
        webView?.settings?.loadWithOverviewMode = true
        // Together with loadWithOverviewMode, this honors the page's viewport tag and zooms out to
        // fit the page width on screen.
        webView?.settings?.useWideViewPort = true
        //设置是否允许通过file访问
        webView?.settings?.allowFileAccess = true
        //是否允许访问内容URL (content: URLs)
        webView?.settings?.allowContentAccess = true
        //file页面中的js不可跨源访问其他文件资源
        webView?.settings?.allowUniversalAccessFromFileURLs = false
        webView?.settings?.allowFileAccessFromFileURLs = false
        // A fixed 100 keeps the system font size setting from scaling the page's text.
        webView?.settings?.textZoom = 100
        webView?.webViewClient = LocalWebViewClient(this)
        loadStartTime = System.currentTimeMillis()
        // When pageParam is null nothing is loaded and the container stays empty.
        pageParam?.url?.let { webView?.loadUrl(it) }
    }

    override fun onPostInit() {
        val resources = getHostContext()
        val backButton = mBinding.topBar.addLeftBackImageButton()
        // The back button is created only here, after creation, so the click listener is attached
        // once the top bar exists.
        backButton?.updateRelativeLayoutParams(RelativeLayoutParamsSetter)
        backButton?.onClick(block = LocalWebBackClickListener(resources,
            this))
        TopBarButtonHelper.adjustTopBarButtons(mBinding.topBar)
    }

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * Created lazily on first access, which is the addView call in onAfterCreate. It plays once
     * and autoplays by default, while onMessage may switch it to looping.
     */
    val svgaView by lazy {
        SVGAImageView(getHostContext()).apply {
            loops = 1
            autoPlay = true
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            try {
                LogHelper.logMessage("onConsoleMessageObject level=${consoleMessage.messageLevel()} message=${consoleMessage.message()}" + " lineNumber=${consoleMessage.lineNumber()}" + "sourceID=${consoleMessage.sourceId()}")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.onConsoleMessage(consoleMessage)
        }

        // Every progress value below 100 shows the container and asks SvgaLoader to load the
        // loading animation again; only 100 hides it.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress == 100) {
                mBinding.webProgressContainer.setGone()
            } else {
                mBinding.webProgressContainer.setVisible()
                SvgaLoader.loadSvgaSimple(mBinding.webProgressBarSIV, "ani_web_loading.svga", isCropped = false, onReady = {
                }, onLoaded = {
                    // do nothing
                })
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (!title.contains(".png") && !title.contains(".jpg") && !title.startsWith("https://") && !title.startsWith("http://")) {
                mBinding.topBar.setTitle(title)
            }
        }

        // Confirms at once and returns true, so no dialog appears and the page's script continues
        // as if the user had pressed OK.
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.confirm()
            return true
        }
    }

    /**
     * Returns false when pageParam or its url is null.
     */
    private fun urlContains(params: String): Boolean {
        pageParam?.url.let { url ->
            if (url?.contains(params, true) == true) {
                return true
            }
        }
        return false
    }

    /**
     * Steps back in web history when possible; otherwise does nothing, so the activity stays open.
     */
    override fun onRefresh() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        }
    }

    /**
     * Bridge callbacks can arrive off the main thread, so the view change is posted to it.
     */
    override fun setLoading(loading: Boolean) {
        AppExecutors.runOnMainThread {
            if (loading) {
                mBinding.webProgressContainer.setVisible()
            } else {
                mBinding.webProgressContainer.setGone()
            }
        }
    }

    override fun onPageFinished() {
    }

    override fun onBack() {
    }

    /**
     * Goes back within the page first and closes the activity only when the web history is empty.
     */
    override fun onBackPressed() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Teardown order: blank the page, detach from the container, release the progress SVGA, drop
     * pending messages on the view's private mainThreadHandler, then stop and destroy. The outer
     * try makes sure super.onDestroy runs even if a step throws.
     */
    override fun onDestroy() {
        try {
            webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null) // 加载空的html
            mBinding.webContainer.removeAllViews()
            mBinding.webProgressBarSIV.releaseSvga(clearCallback = true)
            webView?.let { web ->
                try {
                    // Read by reflection; if the field is absent the exception is only printed and
                    // teardown goes on.
                    ReflectUtils.reflect(web).field("mainThreadHandler").get<Handler>().removeCallbacksAndMessages(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                web.setGone()
                web.stopLoading()
                web.settings.javaScriptEnabled = false
                web.clearHistory()
                web.clearView()
                web.clearCache(true)
                web.removeAllViewsInLayout()
                web.removeAllViews();
                web.destroy()
            }
            // Stops the local game server, if one was started for a game route.
            localServer?.stopServer()
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Both Activity and SVGACallback declare onPause; the public override serves both and keeps
     * the activity's own pause handling.
     */
    public override fun onPause() {
        super.onPause()
    }

    /**
     * Called when an SVGA playback ends; it clears the frame and hides the overlay so the page
     * underneath is visible again.
     */
    override fun onFinished() {
        svgaView?.apply {
            clear()
            setImageBitmap(null)
            stopAnimation(true)
            visibility = View.GONE
        }
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frame: Int, config: AnimConfig?) {
    }

    /**
     * Removing a view must happen on the main thread, so a call from another thread posts the same
     * work and returns. In both paths the finally block nulls mp4AnimView, even when removal
     * throws.
     */
    override fun onVideoComplete() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(Runnable {
                try {
                    mp4AnimView?.apply {
                        removeFromParent()
                    }
                    return@Runnable
                } catch (e: Exception) {
                    return@Runnable
                } finally {
                    mp4AnimView = null
                }
            })
            return
        }
        try {
            mp4AnimView?.apply {
                removeFromParent()
            }
        } catch (e: Exception) {
            return
        } finally {
            mp4AnimView = null
        }
    }

    override fun onVideoDestroy() {
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus notifies the web view; losing focus does nothing here.
        if (hasFocus) {
            webView?.onWebViewShow()
        }

    }

    private var localServer: LocalFileServer? = null

    /**
     * Expects JSON with loopUrl, loop and loopType. A malformed string or a missing key throws,
     * and the catch ends the method with no effect.
     */
    override fun onMessage(data: String?) {
        try {
            val obj = JSONObject(data)
            val loopUrl = obj.getString("loopUrl")
            val loop = obj.getInt("loop")
            val loopType = obj.getString("loopType")
            when (loopType) {
                "mp4" -> {
                    LogHelper.logVerbose("playVideo load mp4")
                    mBinding.webProgressContainer.setVisible()
                    val asset = isLowSpec
                    // Progress is shown before the download, and the result reaches
                    // WebViewStateCallback or LoginWebDownloadCallback, which is given the loop
                    // count.
                    SvgaResourceCache.getInstance().loadGiftMP4(loopUrl, 552, { c, m -> WebViewStateCallback(this, 1).invoke(c, m) }, null, LoginWebDownloadCallback(this, loop, 0))
                }
                "svga" -> {
                    mBinding.webProgressContainer.setVisible()
                    svgaView?.apply {
                        // loop of 0 plays once; any other value, such as 1 or 5, sets loops to -1.
                        this.loops = if (loop != 0) -1 else 1
                        scaleType = ImageView.ScaleType.FIT_CENTER
                        visibility = View.VISIBLE
                        onClick { DispatchLambda(this@LocalWebViewActivity, this, 28).invoke(it) }
                    }
                    // svga
                    SvgaResourceCache.getInstance().loadGiftSVGA(loopUrl, 552, onError = { c, m -> WebViewStateCallback(this, 2).invoke(c, m) }, onSuccess = { info, entity ->
                        // false means the callback left the entity to the caller to put on the view and start.
                        if (WebViewStateCallback(this, 3).invoke(entity, info) != true) { svgaView.setVideoItem(entity); svgaView.startAnimation() }
                    })
                }
                "pic" -> {
                    // Runs only while the host context is alive, handing loopUrl to
                    // DispatchLambda.
                    getHostContext().runIfAlive { DispatchLambda(this@LocalWebViewActivity, loopUrl, 26).invoke(this) }
                }
                else -> {
                }
            }
        } catch (e: Throwable) {
        }
    }

    override fun onJsResult(result: String) {
        // Uses the same filter as onReceivedTitle, so a script result that looks like an image
        // name or a URL never becomes the title.
        if (result != null && !result.contains(".png") && !result.contains(".jpg") && !result.startsWith("https://") && !result.startsWith("http://")) {
            mBinding.topBar.setTitle(result)
        }
    }

    override fun onDataState(state: JsDataState?) {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

    override fun onRepeat() {
    }

    override fun onReload() {
    }

    override fun onStep(frame: Int, percent: Double) {
    }

    /**
     * Finishes the activity on every call and always reports true.
     */
    override fun canGoBack() : Boolean {
        finish()
        return true
    }

}
