/*
 * Hosts a web page in a custom web view under a top bar and plays overlay animations that the page
 * asks for. onCreate registers the launcher that hands picked files back to the page through
 * mUploadMessage. onAfterCreate builds and configures the view, then loads the url from
 * mPageParam. The page calls back through the bridge: onJsResult and the chrome client's title
 * callback set the top bar title, and onMessage chooses an SVGA, MP4 or image overlay. Progress
 * callbacks toggle the progress container, and onDestroy tears the web view down before the
 * activity's own teardown runs.
 */
package com.pelbemex.module.login.web

import com.pelbemex.cache.isLowSpec
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ReflectUtils
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import androidx.core.view.updateLayoutParams
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.applyLayoutParams
import com.pelbemex.base.exts.finishActivity
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.JsResultCallback
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.widget.Mp4AnimView
import com.pelbemex.module.login.databinding.ActivityLayoutWebviewBinding
import com.pelbemex.service.entity.JsDataState
import com.pelbemex.service.entity.page.PageWebViewParam
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import dagger.hilt.android.AndroidEntryPoint
import app.adapters.consumeWindowInsets
import app.adapters.preserveBottomMargin
import me.jessyan.autosize.utils.AutoSizeUtils
import org.json.JSONObject

@AndroidEntryPoint
@Route(path = "/module_login/WebViewActivity")
class WebViewActivity : Hilt_WebViewActivity<ActivityLayoutWebviewBinding, BaseViewModel>(ActivityLayoutWebviewBinding::inflate),
    JsResultCallback, WebViewCallback, IAnimListener, SVGACallback {

    /**
     * Registered in onCreate; the chrome client's file chooser launches it, and its result is sent
     * on to mUploadMessage.
     */
    private var launcher: ActivityResultLauncher<Intent>? = null

    /**
     * Pending page callback for a file chooser. It is set when the chooser opens and cleared once
     * a result or a launch failure is delivered, so each callback gets at most one value.
     */
    var mUploadMessage: ValueCallback<Array<Uri>>? = null

    /**
     * Filled from the launch intent by the ARouter injector. Its url is loaded in onAfterCreate
     * and checked for suffix flags by hasUrlFlag.
     */
    @JvmField
    var mPageParam: PageWebViewParam? = null
    /**
     * Stays null if construction fails in onAfterCreate and becomes null again in onDestroy, so
     * every use goes through a safe call.
     */
    private var mPelbemexDWebView: PelbemexDWebView? = null
    /**
     * Wall-clock milliseconds taken just before the first loadUrl.
     */
    var loadStartTime: Long = 0
    var pendingTime: Long = 0
    var mp4View: Mp4AnimView? = null
    val designWidth = 375
    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isMainActivity(): Boolean {
        return true
    }

    /**
     * Overlay for SVGA and image messages, created on first use at 213 by 120 dp and centred at
     * the bottom. It is null if creation throws, and then every overlay call on it does nothing.
     */
    val svgaImageView: SVGAImageView? by lazy {
        try {
            val res = SVGAImageView(this)
            val lp = FrameLayout.LayoutParams(AutoSizeUtils.dp2px(this, 213F), AutoSizeUtils.dp2px(this, 120F))
            lp.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            res.layoutParams = lp
            res
        } catch (e: Exception) {
            null
        }
    }

    override fun onJsResult(p0: String) {
        if (p0 == null) {
            return
        } else if (!p0.endsWith(".png") && !p0.endsWith(".jpg")) {
            if (p0.startsWith("https://")) {
                return
            }
            if (p0.startsWith("http://")) {
                return
            }
            binding.topBar.setTitle(p0)
        }
    }

    /**
     * Steps back in the web history when possible; otherwise it does nothing.
     */
    override fun onRefresh() {
        val webView = mPelbemexDWebView
        if (webView != null && webView.canGoBack()) {
            mPelbemexDWebView?.goBack()
        }
    }

    override fun canGoBack(): Boolean {
        return false
    }

    override fun onBack() {
    }

    override fun onReload() {
    }

    override fun onPageFinished() {
    }

    /**
     * Switches to the main thread before touching views, so callers on any thread can use it.
     */
    override fun setLoading(loading: Boolean) {
        runOnMainThread {
            if (loading) binding.webProgressContainer.setVisible() else binding.webProgressContainer.setGone()
        }
    }

    /**
     * Back walks the page history first and closes the screen only when there is nothing left to
     * go back to.
     */
    override fun onBackPressed() {
        val webView = mPelbemexDWebView
        if (webView != null && webView.canGoBack()) {
            mPelbemexDWebView?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDataState(p0: JsDataState?) {
    }

    /**
     * Parses a JSON message with loopUrl, loop and loopType. Unknown types are ignored, and
     * runCatching absorbs malformed JSON or missing keys, so a bad message leaves the screen
     * unchanged.
     */
    override fun onMessage(data: String?) {
        runCatching {
            val json = JSONObject(data)
            val url = json.getString("loopUrl")
            val loop = json.getInt("loop")
            val loopType = json.getString("loopType")
            when (loopType) {
                "svga" -> {
                    binding.webProgressContainer.setVisible()
                    // Any loop value other than 0 repeats; for example loop 3 gives -1 and loop 0
                    // gives 1.
                    svgaImageView?.loops = if (loop != 0) -1 else 1
                    svgaImageView?.scaleType = ImageView.ScaleType.FIT_CENTER
                    svgaImageView?.visibility = View.VISIBLE
                    // Tapping the overlay runs onFinished, which clears and hides it.
                    svgaImageView?.onClick { onFinished() }
                    // The progress container stays visible until the cache reports success or
                    // error.
                    SvgaResourceCache.instance.loadGiftSVGA(url, 552,
                        onSuccess = { _, entity -> svgaImageView?.run { setVideoItem(entity); startAnimation() }; binding.webProgressContainer.setGone() },
                        onError = { _, _ -> binding.webProgressContainer.setGone() })
                }
                "mp4" -> playVideo(url, loop)
                "pic" -> getHostContext().runIfAlive {
                    // Image messages reuse the SVGA overlay view as the Glide target.
                    svgaImageView?.let { it.visibility = View.VISIBLE; Glide.with(this@WebViewActivity).load(url).into(it) }
                }
            }
        }
    }

    /**
     * Shows progress, then fetches the MP4 through the resource cache. On success it replaces any
     * earlier player in svgaContainer with a new one that reports to this activity; the error
     * callback only hides progress.
     */
    private fun playVideo(url: String, loopCount: Int) {
        LogHelper.logVerbose("playVideo load mp4")
        binding.webProgressContainer.setVisible()
        if (isLowSpec) {
        }
        SvgaResourceCache.instance.loadGiftMP4(url, 552, { _, _ ->
            binding.webProgressContainer.setGone()
        }, onSuccess = { _, file ->
            // The previous player is stopped and removed, with its listener cleared so its end
            // does not remove the new one.
            mp4View?.setAnimListener(null)
            mp4View?.stopPlay()
            mp4View?.removeFromParent()
            mp4View = Mp4AnimView(this@WebViewActivity).also {
                binding.svgaContainer.addView(it)
                it.setAnimListener(this@WebViewActivity)
                // Same loop rule as SVGA: 0 plays once, and any other value uses Int.MAX_VALUE to
                // keep repeating.
                it.setLoop(if (loopCount != 0) Int.MAX_VALUE else 1)
                it.startPlay(file)
            }
        })
    }

    override fun onStep(p0: Int, p1: Double) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(p0: Int, p1: AnimConfig?) {
    }

    /**
     * Reposts itself to the main looper when called from another thread. On the main thread it
     * detaches the finished player.
     */
    override fun onVideoComplete() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ToastHelper.mainHandler.post {
                onVideoComplete()
            }
            return
        }
        try {
            mp4View?.removeFromParent()
        } catch (e: Exception) {
            return
        } finally {
            // Cleared in finally, so a failing removal still drops the reference.
            mp4View = null
        }
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(p0: Int, p1: String?) {
    }

    /**
     * Both Activity and SVGACallback declare onPause; the public override serves both and keeps
     * the activity's own pause handling.
     */
    public override fun onPause() {
        super.onPause()
    }

    /**
     * Resets the SVGA overlay: it clears the content and bitmap, stops with clearing and hides the
     * view. The overlay's tap handler also calls it.
     */
    override fun onFinished() {
        svgaImageView?.apply {
            clear()
            setImageBitmap(null)
            stopAnimation(true)
            visibility = View.GONE
        }
    }

    override fun onRepeat() {
    }

    /**
     * The launcher is registered here, before the activity starts, as the result API requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Delivers the picked Uri as a one-element array, or null when the picker is cancelled or
        // returns no data. It then drops the callback so a later chooser can set a new one.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (mUploadMessage == null) {
                return@registerForActivityResult
            }
            val resultCode = result.resultCode
            val intent = result.data
            // webview上传图片回调
            var result: Uri? = null
            if (intent != null && resultCode == Activity.RESULT_OK) {
                result = intent.data
            }
            mUploadMessage?.onReceiveValue(if (null == result) null else arrayOf(result))
            mUploadMessage = null
        }
    }

    /**
     * A failure to create the web view is reported and leaves mPelbemexDWebView null, so the setup
     * below skips it.
     */
    override fun onAfterCreate(savedInstanceState: Bundle?) {
        try {
            mPelbemexDWebView = PelbemexDWebView(this)
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReport.postCatchedException(e)
        }
        binding.topBar.setVisible()
        binding.webContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            this
        }
        mPelbemexDWebView?.let {
            binding.webContainer.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT))
        }
        binding.webContainer.consumeWindowInsets()
        // First access creates the lazy overlay and places it in svgaContainer.
        binding.svgaContainer.addView(svgaImageView)
        // Flags are case-insensitive url suffixes; scroll=1 turns off scrolling and both
        // scrollbars.
        if (hasUrlFlag("scroll=1")) {
            mPelbemexDWebView?.isScrollContainer = false
            mPelbemexDWebView?.isVerticalScrollBarEnabled = false
            mPelbemexDWebView?.isHorizontalScrollBarEnabled = false
        }
        if (hasUrlFlag("broadcase=3")) {
            binding.webContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                this
            }
        } else {
            // broadcase=1 hides the top bar.
            if (hasUrlFlag("broadcase=1")) {
                binding.topBar.setGone()
                binding.webContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    this
                }
            }
        }
        mPelbemexDWebView?.webChromeClient = chromeClient
        // Exposes a DSJsApi built from this activity to page scripts.
        mPelbemexDWebView?.addJavascriptObject(DSJsApi(this), null)
        mPelbemexDWebView?.isHorizontalScrollBarEnabled = false
        mPelbemexDWebView?.isDrawingCacheEnabled = false
        // 开放 http 与 https 混合模式
        mPelbemexDWebView?.getSettings()?.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // 硬件加速
        mPelbemexDWebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        mPelbemexDWebView?.getSettings()?.setJavaScriptEnabled(true) //设置使用够执行JS脚本
        mPelbemexDWebView?.getSettings()?.mediaPlaybackRequiresUserGesture = false
        mPelbemexDWebView?.getSettings()?.setDomStorageEnabled(true)
        mPelbemexDWebView?.getSettings()?.setBuiltInZoomControls(false) //设置是否需要显示网页上的缩放按钮组
        mPelbemexDWebView?.getSettings()?.setLoadWithOverviewMode(true) //缩放至屏幕的大小
        mPelbemexDWebView?.getSettings()?.setUseWideViewPort(true) //将图片调整到适合webview的大小
        mPelbemexDWebView?.getSettings()?.setAllowFileAccess(true) //设置可以访问文件
        mPelbemexDWebView?.getSettings()?.setAllowContentAccess(true)
        // File and content access are on, but file URLs cannot reach other origins or read other
        // files.
        mPelbemexDWebView?.getSettings()?.setAllowUniversalAccessFromFileURLs(false)
        mPelbemexDWebView?.getSettings()?.setAllowFileAccessFromFileURLs(false)
        // A fixed 100 percent text zoom keeps the page layout independent of the system font size.
        mPelbemexDWebView?.getSettings()?.textZoom = 100
        mPelbemexDWebView?.webViewClient = WebPageClient(this)
        loadStartTime = System.currentTimeMillis()
        mPageParam?.url?.let {
            mPelbemexDWebView?.loadUrl(it)
        }
    }

    /**
     * Case-insensitive suffix test on the page url, false when there is no param or url; for
     * example, a url ending in ?scroll=1 matches scroll=1.
     */
    fun hasUrlFlag(flag: String) = mPageParam?.url?.endsWith(flag, true) == true

    /**
     * Adds a top bar back button that closes the screen outright, unlike system back, which walks
     * the page history first.
     */
    override fun onPostInit() {
        binding.rootView.preserveBottomMargin()
        val csl = getHostContext()
        val topBar = binding.topBar
        val button = topBar.addLeftBackImageButton()
        button?.applyLayoutParams()
        button?.onClick {
            csl.finishActivity()
        }
        TopBarButtonHelper.adjustTopBarButtons(topBar)
    }

    /**
     * Attached to the web view in onAfterCreate.
     */
    private val chromeClient: WebChromeClient = object : WebChromeClient() {
        // Any progress below 100 shows the container and loads the loading SVGA, and 100 hides it.
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            if (progress == 100) {
                binding.webProgressContainer.setGone()
            } else {
                binding.webProgressContainer.setVisible()
                SvgaLoader.loadSvgaSimple(
                    binding.webProgressBarSIV,
                    "ani_web_loading.svga",
                    false,
                    {  },
                    {  },
                )
            }
        }

        // Same filter as onJsResult: image file names and http or https urls are not used as
        // titles.
        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (title.endsWith(".png") || title.endsWith(".jpg")) {
                return
            }
            if (title.startsWith("https://")) {
                return
            }
            if (title.startsWith("http://")) {
                return
            }
            binding.topBar.setTitle(title)
        }

        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult
        ): Boolean {
            // Alerts are confirmed at once without a dialog; returning true tells the web view the
            // alert was handled.
            result.confirm()
            return true
        }

        /**
         * 进行上传文件的操作
         */
        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // Stored before launching so the launcher's result can reach it. On any failure,
            // including a null intent, it is cleared and false is returned to signal that no
            // chooser opened.
            mUploadMessage = filePathCallback
            try {
                val intent = fileChooserParams?.createIntent()
                launcher?.launch(intent!!)
            } catch (e: Exception) {
                mUploadMessage = null
                CrashReport.postCatchedException(e)
                return false
            }
            return true
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            try {
                // Logs the level, text, line and source of each console message.
                LogHelper.logMessage("onConsoleMessageObject level=" + consoleMessage.messageLevel().toString() + " message=" + consoleMessage.message() + " lineNumber=" + consoleMessage.lineNumber() + "sourceID=" + consoleMessage.sourceId())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * Tells the web view it is shown each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            mPelbemexDWebView?.onWebViewShow()
        }
    }

    /**
     * Blanks the page, detaches the views and releases the loading SVGA. It then stops, clears and
     * destroys the web view. Errors are printed and super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            mPelbemexDWebView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
            binding.webContainer.removeAllViews()
            binding.webProgressBarSIV.releaseSvga(true)
            mPelbemexDWebView?.let {
                try {
                    // Clears pending posts on the view's mainThreadHandler through reflection;
                    // failures are only printed so teardown continues.
                    val field = ReflectUtils.reflect(it).field("mainThreadHandler")
                    val handler = field.get<Handler?>()
                    handler!!.removeCallbacksAndMessages(null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                it.setGone()
                it.stopLoading()
                it.settings.javaScriptEnabled = false
                it.clearHistory()
                it.clearView()
                it.clearCache(true)
                it.removeAllViewsInLayout()
                it.removeAllViews()
                it.destroy()
            }
            mPelbemexDWebView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
