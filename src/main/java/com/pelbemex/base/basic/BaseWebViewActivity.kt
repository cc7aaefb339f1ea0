/*
 * Hosts a page in a PelbemexDWebView that is built at runtime inside baseWebContainer. It loads
 * the URL from the PageWebViewParam extra, which initParam reads into webViewParam and initWebView
 * uses. The shared chromeClient drives the progress bar and the top bar title and swallows JS
 * alerts. Back navigation goes through web history before the activity's own handling, and
 * onDestroy detaches and destroys the view.
 */
package com.pelbemex.base.basic

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.databinding.WebViewBaseLayoutBinding
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.applyLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.service.entity.page.PageWebViewParam

/**
 * 记得回收webView
 */
@Suppress("UNCHECKED_CAST")
open class BaseWebViewActivity : BaseActivity<WebViewBaseLayoutBinding, BaseViewModel>(WebViewBaseLayoutBinding::inflate) {
    protected var webView: PelbemexDWebView? = null

    /**
     * The route key is the same extra name that initParam reads straight from the intent.
     */
    @Autowired(name = "page_web_view_param")
    @JvmField
    var webViewParam: PageWebViewParam? = null

    /**
     * Whether the page shows the loading progress bar while the page loads.
     */
    open fun isProgressBarEnabled(): Boolean = true

    open fun updateTitle(view: WebView, title: String) {
        if (!title.endsWith(".png") && !title.endsWith(".jpg") && !title.startsWith("https://") && !title.startsWith("http://")) {
            binding.baseTopBar.setTitle(title)
        }
    }

    val chromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
            // The catch means a failure while building the log text still returns super's result.
            return try {
                LogHelper.log(
                    "onConsoleMessageObject level=" + consoleMessage.messageLevel()
                        .toString() + " message=" + consoleMessage.message()
                        .toString() + " lineNumber=" + consoleMessage.lineNumber()
                        .toString() + "sourceID=" + consoleMessage.sourceId().toString()
                )
                super.onConsoleMessage(consoleMessage)
            } catch (e: Exception) {
                e.printStackTrace()
                super.onConsoleMessage(consoleMessage)
            }
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100%, or whenever the bar is disabled, the container is hidden. For example, 40
            // with the bar enabled shows it at 40.
            if (newProgress == 100 || !isProgressBarEnabled()) {
                binding.baseWebProgressContainer.setGone()
            } else {
                binding.baseWebProgressContainer.setVisible()
                binding.baseWebProgressBar.progress = newProgress
            }
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            updateTitle(view, title)
        }

        // Confirming at once and returning true suppresses the alert dialog and lets the script
        // continue.
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.confirm()
            return true
        }
    }

    final override fun initParam() {
        // Final, so subclasses cannot change where the parameter comes from.
        webViewParam = intent.getParcelableExtra("page_web_view_param")
    }

    override fun shouldShowTopBar(): Boolean {
        return true
    }

    /**
     * Each back step first pops web history. Only when none is left does the activity's own back
     * handling run.
     */
    final override fun handleBack() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            super.handleBack()
        }
    }

    override fun initTopBar() {
        val topBar = binding.baseTopBar
        val context = activityContext
        topBar?.let {
            // The button calls onBackPressed rather than finishing directly.
            val leftBackButton = it.addLeftBackImageButton()
            leftBackButton?.applyLayoutParams()
            leftBackButton?.onClick {
                onBackPressed()
            }
            TopBarButtonHelper.adjustTopBarButtons(it)
        }

    }

    override fun initWebView(saveInstanceState: Bundle?) {
        webView = PelbemexDWebView(this@BaseWebViewActivity)
        binding.baseWebContainer.addView(webView, FrameLayout.LayoutParams(-1, -1))
        // Case-insensitive suffix match. "...?scroll=1" turns off the scroll container and bars,
        // but "?scroll=1&a=b" does not.
        if (webViewParam?.url?.endsWith("scroll=1", true) == true) {
            webView?.setScrollContainer(false)
            webView?.setVerticalScrollBarEnabled(false)
            webView?.setHorizontalScrollBarEnabled(false)
        }
        // The top bar is hidden and the top margin is zeroed so the page fills the space the bar
        // used.
        if (webViewParam?.url?.endsWith("broadcase=1", true) == true) {
            binding.baseTopBar.setGone()
            binding.baseWebContainer.updateFrameLayoutParams {
                topMargin = 0
            }
        }
        webView?.setWebChromeClient(chromeClient)
        webView?.addJavascriptObject(DSJsApi(), null)
        webView?.isHorizontalScrollBarEnabled = false
        webView?.isDrawingCacheEnabled = false
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.setBuiltInZoomControls(false)
        webView?.settings?.loadWithOverviewMode = true
        webView?.settings?.useWideViewPort = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.allowContentAccess = true
        // File URLs cannot reach other origins or other files, even though general file and
        // content access is on.
        webView?.settings?.allowUniversalAccessFromFileURLs = false
        webView?.settings?.allowFileAccessFromFileURLs = false
        // Non-http(s) schemes such as tel: are handed to another app through ACTION_VIEW, and web
        // links load in this view. If starting the activity throws, the method returns false so
        // the WebView handles the URL itself.
        webView!!.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    if (!url.startsWith("http:") && !url.startsWith("https:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                    } else {
                        view.loadUrl(url)
                    }
                    true
                } catch (e: Exception) {
                    false
                }
            }
        })
        // Nothing loads when the parameter or its URL is null.
        webViewParam?.url?.let {
            webView?.loadUrl(it)
        }
    }

    final override fun onDestroy() {
        super.onDestroy()
        // The view is detached from its parent before it is cleared and destroyed.
        binding.baseWebContainer.removeAllViews()
        try {
            webView?.isFocusable = true
            webView?.clearCache(true)
            webView?.removeAllViews()
            webView?.clearHistory()
            webView?.clearFormData()
            webView?.destroy()
            // Nulling the field turns later ?. calls, such as in handleBack, into no-ops.
            webView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            webView?.onWebViewShow()
        }
    }
}
