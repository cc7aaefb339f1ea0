/*
 * Hosts a web page inside this LinearLayout by building an AgentWeb instance whose web layout is
 * added to the container, then loading a URL into the WebView it creates. The init calls build
 * AgentWeb from custom settings, a WebViewClient, a WebChromeClient and a permission interceptor,
 * keep the AgentWeb and its WebView in two fields, load the URL and can register JavaScript
 * objects. Most client callbacks only log through LogHelper and keep the base behaviour, except
 * three: request interception feeds a WebResourceInterceptor, page titles feed a JsResultCallback,
 * and custom views are dismissed at once. Every public operation goes through the nullable fields
 * with safe calls, so before a successful init it does nothing. Callers are expected to init
 * first, then forward onResume and onPause, and call onDestroy last.
 */
package com.pelbemex.base.widget.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Message
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.webkit.ClientCertRequest
import android.webkit.ConsoleMessage
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.annotation.ColorRes
import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.LayoutIds
import com.pelbemex.base.ViewIds
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.IEventHandler
import com.just.agentweb.PermissionInterceptor
import com.just.agentweb.QuickCallJs
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient

/**
 * Also implements QuickCallJs, so JavaScript calls made on the container are passed on to the
 * AgentWeb it holds.
 */
class WebViewContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs),
    QuickCallJs {

    /**
     * Prefix of every log message written by both clients, so all of this container's log lines
     * can be filtered by one string.
     */
    val TAG = "AgentWeb"
    /**
     * WebView taken from AgentWeb's creator after a successful init; it stays null when init
     * returns early, and loadUrl, reload and canGoBack then do nothing or return null.
     */
    private var mWebView: WebView? = null
    /**
     * Owns the web layout, its lifecycle and the JavaScript bridge; null until
     * initAgentWebAndWebView gets a non-null result.
     */
    private var mAgentWeb: AgentWeb? = null
    /**
     * Set from outside and read from shouldInterceptRequest each time a request passes through;
     * onDestroy clears it.
     */
    private var mOnURLMatchedListener: WebResourceInterceptor? = null
    /**
     * Gets each page title from onReceivedTitle; it is the only use of this listener.
     */
    private var onWebViewContainerListener: JsResultCallback? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

    }

    /**
     * @return Null,NOT CONTEXT for AgentWeb
     */
    private fun initAgentWeb(activity: Activity?, @ColorRes indicatorColor: Int = ColorRes2.c_FF8D8EFB): AgentWeb? {
        // With no Activity there is nothing to build AgentWeb on, so the caller gets null and
        // leaves both fields unset.
        if (activity == null) {
            return null
        }
        // A finishing or destroyed Activity is rejected here, before any web view is created or
        // attached to this layout.
        if (ContextUtils.isContextDead(activity)) {
            return null
        }

        // The builder order is kept: the parent and indicator are set before the settings and
        // clients, createAgentWeb builds the views, ready applies the settings, and get returns
        // the instance the caller stores. The -1, -1 layout params are MATCH_PARENT, so the web
        // layout fills this container in both directions.
        return AgentWeb.with(activity)//传入Activity or Fragment
            .setAgentWebParent(this, LinearLayout.LayoutParams(-1, -1))// 传入AgentWebParent,AgentWebParent继承于ViewGroup,AgentWeb将会把Web的布局加入到ViewGroup，不能为Null
            //传入AgentWebParent后，会默认使用AgentWeb提供的进度条，功能同WebView的ProgressBar,
            .useDefaultIndicator(ContextUtils.getColorRes(indicatorColor), 1)//ProgressBar的颜色，ProgressBar的高度
            .setAgentWebWebSettings(createWebSettings())//传入AgentWeb 的设置
            .setWebViewClient(createWebViewClient())
            .setWebChromeClient(createWebChromeClient())
            .setPermissionInterceptor(createPermissionInterceptor())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他App的方式,打开失败时是否弹窗提示用户
            .setMainFrameErrorView(LayoutIds.webview_error_layout, ViewIds.wb_error_btn)
            .interceptUnkownUrl() //拦截找不到相关页面的Url
            .setEventHanadler(object : IEventHandler {
                // Both handler methods return false, so a back press or key event is reported as
                // not consumed here.
                override fun back(): Boolean {
                    return false
                }

                override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
                    return false
                }
            })
            .createAgentWeb()//创建AgentWeb
            .ready()//设置 WebSettings
            .get()
    }

    /**
     * Builds AgentWeb and then reads its WebView, in that order; if the build returns null, the
     * safe calls leave mWebView null as well. The default top-activity value applies only when no
     * Activity is passed.
     */
    private fun initAgentWebAndWebView(context: Activity? = ActivityUtils.getTopActivity(), @ColorRes indicatorColor: Int = ColorRes2.c_FF8D8EFB) {
        mAgentWeb = initAgentWeb(context, indicatorColor)
        // The WebView comes from AgentWeb's WebCreator, not from this layout's children, so later
        // loads go to the view AgentWeb made.
        mWebView = mAgentWeb?.getWebCreator()?.getWebView()
    }

    /**
     * Gives a new AgentWebPermissionInterceptor for each AgentWeb build, so no interceptor state
     * is shared between builds.
     */
    private fun createPermissionInterceptor(): PermissionInterceptor {
        return AgentWebPermissionInterceptor()
    }

    /**
     * Each override calls the base method and logs its arguments, so navigation, errors and
     * redirects keep the base handling. Only shouldInterceptRequest does more, by notifying
     * mOnURLMatchedListener.
     */
    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient doUpdateVisitedHistory",
                    hashMapOf(
                        "url" to url,
                        "isReload" to isReload
                    )
                )
            }


            override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
                super.onFormResubmission(view, dontResend, resend)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onFormResubmission",
                    hashMapOf(
                        "dontResend" to dontResend,
                        "resend" to resend
                    )
                )
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onLoadResource",
                    hashMapOf(
                        "url" to url
                    )
                )
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onPageCommitVisible",
                    hashMapOf(
                        "url" to url
                    )
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onPageFinished",
                    hashMapOf(
                        "url" to url
                    )
                )
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onPageStarted",
                    hashMapOf(
                        "url" to url
                    )
                )
            }

            override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
                super.onReceivedClientCertRequest(view, request)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedClientCertRequest",
                    hashMapOf(
                        "request" to request
                    )
                )
            }

            /**
             * Used on API 23 and up; older devices go through the four-argument onReceivedError
             * near the end of this client.
             */
            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedError",
                    hashMapOf(
                        "request" to request,
                        "error" to error
                    )
                )
            }

            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedHttpAuthRequest",
                    hashMapOf(
                        "host" to host,
                        "realm" to realm
                    )
                )
            }

            /**
             * Logs the status code and reason phrase separately, so a 404 response shows up as
             * errorResponseCode=404 beside the request URL.
             */
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedHttpError",
                    hashMapOf(
                        "request" to request,
                        "url" to request?.url,
                        "errorResponse" to errorResponse,
                        "errorResponseCode" to errorResponse?.statusCode,
                        "errorResponseReasonPhrase" to errorResponse?.reasonPhrase,
                    )
                )
            }

            @RequiresApi(Build.VERSION_CODES.HONEYCOMB)
            override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
                super.onReceivedLoginRequest(view, realm, account, args)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedHttpError",
                    hashMapOf(
                        "realm" to realm,
                        "account" to account,
                        "args" to args,
                    )
                )
            }

            /**
             * Whether the page proceeds or is cancelled is left to the base call; this override
             * only adds the error to the log afterwards.
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                super.onReceivedSslError(view, handler, error)
                LogHelper.logWithParams("$TAG WebChromeClient onReceivedSslError error=$error", null)
            }

            /**
             * Logs before the base call, because the base call's return value is what gets passed
             * back to WebView.
             */
            @RequiresApi(Build.VERSION_CODES.O)
            override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onRenderProcessGone",
                    hashMapOf(
                        "detail" to detail
                    )
                )
                return super.onRenderProcessGone(view, detail)
            }

            @RequiresApi(Build.VERSION_CODES.O_MR1)
            override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?) {
                super.onSafeBrowsingHit(view, request, threatType, callback)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onSafeBrowsingHit",
                    hashMapOf(
                        "request" to request,
                        "threatType" to threatType,

                        )
                )
            }

            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onScaleChanged",
                    hashMapOf(
                        "oldScale" to oldScale,
                        "newScale" to newScale,

                        )
                )
            }

            override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
                super.onTooManyRedirects(view, cancelMsg, continueMsg)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onTooManyRedirects",
                    hashMapOf(
                        "cancelMsg" to cancelMsg,
                        "continueMsg" to continueMsg,

                        )
                )
            }

            override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
                super.onUnhandledKeyEvent(view, event)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onUnhandledKeyEvent",
                    hashMapOf(
                        "event" to event,
                        )
                )
            }

            /**
             * WebView calls this for every resource, including subresources, and on a thread other
             * than the UI thread, so the listener's callbacks run there as well.
             */
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // WebResourceRequest's isRedirect is only available from API 24, so both the log
                // and the listener notification are skipped on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    LogHelper.logWithParams("$TAG WebChromeClient shouldInterceptRequest",
                        hashMapOf(
                            "url" to request?.url,
                            "isForMainFrame" to request?.isForMainFrame,
                            "isRedirect" to request?.isRedirect,
                            "hasGesture" to request?.hasGesture(),
                            "method" to request?.method,
                            "requestHeaders" to request?.requestHeaders,
                        )
                    )
                    // Notify the listener when it resolves a non-empty URL for this request
                    mOnURLMatchedListener?.apply {
                        // resolveUrl decides whether this request matters. A null result is
                        // dropped by let, an empty string by the check below, and any other string
                        // is parsed into a Uri for onUrlChanged.
                        resolveUrl(request)?.let {
                            if (!it.isNullOrEmpty()) {
                                onUrlChanged(Uri.parse(it))
                            }
                        }
                    }

                }
                // The base response is always returned, so the listener can observe requests but
                // never replace their content.
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient shouldOverrideKeyEvent",
                    hashMapOf(
                        "event" to event
                    )
                )
                return super.shouldOverrideKeyEvent(view, event)
            }

            /**
             * String form of the override, kept for callers that still dispatch by URL string; it
             * only logs and defers to the base decision.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient shouldOverrideUrlLoading",
                    hashMapOf(
                        "url" to url
                    )
                )
                return super.shouldOverrideUrlLoading(view, url)
            }

            /**
             * Request form used from API 24; the Boolean from the base call still decides whether
             * WebView loads the URL itself.
             */
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient shouldOverrideUrlLoading",
                    hashMapOf(
                        "request" to request,
                        "request.url" to request?.url
                    )
                )
                return super.shouldOverrideUrlLoading(view, request)
            }

            /**
             * Pre-API-23 error callback with an integer code, logged with the failing URL next to
             * the newer request-based one.
             */
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedError",
                    hashMapOf(
                        "errorCode" to errorCode,
                        "description" to description,
                        "failingUrl" to failingUrl,
                    )
                )
            }

            /**
             * String form of request interception; it logs only and does not notify
             * mOnURLMatchedListener, so URL matching takes place only through the request form on
             * API 24 and up.
             */
            override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient shouldInterceptRequest",
                    hashMapOf(
                        "url" to url
                    )
                )
                return super.shouldInterceptRequest(view, url)
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        // Each override keeps the base behaviour and logs, except onReceivedTitle, which also
        // notifies the container listener, and the two-argument onShowCustomView, which dismisses
        // the view at once.
        return object : WebChromeClient() {
            override fun getDefaultVideoPoster(): Bitmap? {
                LogHelper.logWithParams("$TAG WebChromeClient getDefaultVideoPoster", null)
                return super.getDefaultVideoPoster()
            }

            override fun getDelegate(): android.webkit.WebChromeClient {
                LogHelper.logWithParams("$TAG WebChromeClient getDelegate", null)
                return super.getDelegate()
            }

            override fun getVideoLoadingProgressView(): View? {
                LogHelper.logWithParams("$TAG WebChromeClient getVideoLoadingProgressView", null)
                return super.getVideoLoadingProgressView()
            }

            /**
             * The callback goes to the base call unchanged; only the fact that the call happened
             * is logged.
             */
            override fun getVisitedHistory(callback: ValueCallback<Array<String?>?>?) {
                super.getVisitedHistory(callback)
                LogHelper.logWithParams("$TAG WebChromeClient getVisitedHistory", null)
            }

            override fun onCloseWindow(window: WebView?) {
                super.onCloseWindow(window)
                LogHelper.logWithParams("$TAG WebChromeClient onCloseWindow", null)
            }

            override fun onConsoleMessage(message: String?, lineNumber: Int, sourceID: String?) {
                super.onConsoleMessage(message, lineNumber, sourceID)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onConsoleMessage",
                    hashMapOf(
                        "message" to message,
                        "lineNumber" to lineNumber,
                        "sourceID" to sourceID
                    )
                )
            }

            /**
             * Logs the level, source, line and text of each page console message, so page-side
             * errors appear in the app log under TAG.
             */
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onConsoleMessage",
                    hashMapOf(
                        "messageLevel" to consoleMessage?.messageLevel(),
                        "sourceId" to consoleMessage?.sourceId(),
                        "lineNumber" to consoleMessage?.lineNumber(),
                        "message" to consoleMessage?.message(),
                    )
                )
                return super.onConsoleMessage(consoleMessage)
            }

            /**
             * The base call decides whether a popup window is created; its Boolean is returned
             * unchanged after the flags are logged.
             */
            override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onCreateWindow",
                    hashMapOf(
                        "isDialog" to isDialog,
                        "isUserGesture" to isUserGesture,
                        "resultMsg" to resultMsg,
                    )
                )
                return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }

            override fun onExceededDatabaseQuota(
                url: String?,
                databaseIdentifier: String?,
                quota: Long,
                estimatedDatabaseSize: Long,
                totalQuota: Long,
                quotaUpdater: WebStorage.QuotaUpdater?
            ) {
                super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onExceededDatabaseQuota",
                    hashMapOf(
                        "url" to url,
                        "databaseIdentifier" to databaseIdentifier,
                        "quota" to quota,
                        "estimatedDatabaseSize" to estimatedDatabaseSize,
                        "totalQuota" to totalQuota,
                        "quotaUpdater" to quotaUpdater?.toString(),
                    )
                )
            }

            override fun onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt()
                LogHelper.logWithParams("$TAG WebChromeClient onGeolocationPermissionsHidePrompt", null)
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                super.onGeolocationPermissionsShowPrompt(origin, callback)
                LogHelper.logWithParams("$TAG WebChromeClient onGeolocationPermissionsShowPrompt", null)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                LogHelper.logWithParams("$TAG WebChromeClient onHideCustomView", null)
            }

            /**
             * Alert, beforeunload, confirm and prompt dialogs all log the URL and message, then
             * return the base result, so the JsResult is still settled by the base handling.
             */
            override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onJsAlert",
                    hashMapOf(
                        "url" to url,
                        "message" to message,
                    )
                )
                return super.onJsAlert(view, url, message, result)
            }

            override fun onJsBeforeUnload(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onJsBeforeUnload",
                    hashMapOf(
                        "url" to url,
                        "message" to message,
                    )
                )
                return super.onJsBeforeUnload(view, url, message, result)
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onJsConfirm",
                    hashMapOf(
                        "url" to url,
                        "message" to message,
                    )
                )
                return super.onJsConfirm(view, url, message, result)
            }

            override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?, result: JsPromptResult?): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onJsPrompt",
                    hashMapOf(
                        "url" to url,
                        "message" to message,
                        "defaultValue" to defaultValue,
                    )
                )
                return super.onJsPrompt(view, url, message, defaultValue, result)
            }

            override fun onJsTimeout(): Boolean {
                LogHelper.logWithParams("$TAG WebChromeClient onJsTimeout", null)
                return super.onJsTimeout()
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                super.onPermissionRequest(request)
                LogHelper.logWithParams("$TAG WebChromeClient onPermissionRequest", null)
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                super.onPermissionRequestCanceled(request)
                LogHelper.logWithParams("$TAG WebChromeClient onPermissionRequestCanceled", null)
            }

            /**
             * Called repeatedly as a page loads, with values from 0 to 100; the base call goes
             * first so the default indicator set up in initAgentWeb is still updated.
             */
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)

                LogHelper.logWithParams(
                    "$TAG WebChromeClient onProgressChanged",
                    hashMapOf(
                        "newProgress" to newProgress
                    )
                )
            }

            override fun onReachedMaxAppCacheSize(requiredStorage: Long, quota: Long, quotaUpdater: WebStorage.QuotaUpdater?) {
                super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReachedMaxAppCacheSize",
                    hashMapOf(
                        "requiredStorage" to requiredStorage,
                        "quota" to quota,
                        "quotaUpdater" to quotaUpdater?.toString(),
                    )
                )
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                LogHelper.logWithParams("$TAG WebChromeClient onReceivedIcon", null)
            }

            /**
             * A null title is passed on as an empty string, so the listener always gets a non-null
             * value.
             */
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // The title goes through onJsResult, so a JsResultCallback set with
                // setWebViewContainerListener gets each title the page reports.
                onWebViewContainerListener?.onJsResult(title.orEmpty())
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedTitle",
                    hashMapOf(
                        "title" to title,
                    )
                )
            }

            override fun onReceivedTouchIconUrl(view: WebView?, url: String?, precomposed: Boolean) {
                super.onReceivedTouchIconUrl(view, url, precomposed)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onReceivedTouchIconUrl",
                    hashMapOf(
                        "url" to url,
                        "precomposed" to precomposed,
                    )
                )
            }

            override fun onRequestFocus(view: WebView?) {
                super.onRequestFocus(view)
                LogHelper.logWithParams("$TAG WebChromeClient onRequestFocus", null)
            }

            /**
             * Does not call the base method; it tells WebView at once that the custom view is
             * hidden, so a page asking for a fullscreen view such as video stays inline.
             */
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
                // With a null callback nothing is dismissed and only the log line below is
                // written.
                callback?.onCustomViewHidden()
                LogHelper.logWithParams("$TAG WebChromeClient onShowCustomView", null)
            }

            /**
             * The base call keeps the file chooser result; only the chooser parameters are logged
             * before it.
             */
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onShowFileChooser",
                    hashMapOf(
                        "fileChooserParams" to fileChooserParams,
                    )
                )
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }

            /**
             * This overload and the two below it are the file chooser entry points for versions
             * before onShowFileChooser; each calls the base version, then logs.
             */
            override fun openFileChooser(callback: ValueCallback<Uri?>?, acceptType: String?, capture: String?) {
                super.openFileChooser(callback, acceptType, capture)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient openFileChooser",
                    hashMapOf(
                        "acceptType" to acceptType,
                        "capture" to capture,
                    )
                )
            }

            /**
             * Unlike the two-argument overload above, this one calls the base method, so the
             * custom view goes through the base handling and the requested orientation is logged.
             */
            override fun onShowCustomView(view: View?, requestedOrientation: Int, callback: CustomViewCallback?) {
                super.onShowCustomView(view, requestedOrientation, callback)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient onShowCustomView",
                    hashMapOf(
                        "requestedOrientation" to requestedOrientation,
                    )
                )
            }

            override fun openFileChooser(callback: ValueCallback<Uri?>?) {
                super.openFileChooser(callback)
                LogHelper.logWithParams("$TAG WebChromeClient openFileChooser", null)
            }

            override fun openFileChooser(callback: ValueCallback<Uri?>?, acceptType: String?) {
                super.openFileChooser(callback, acceptType)
                LogHelper.logWithParams(
                    "$TAG WebChromeClient openFileChooser",
                    hashMapOf(
                        "acceptType" to acceptType,
                    )
                )
            }
        }
    }

    @Suppress("API13Violation")
    private fun createWebSettings(): IAgentWebSettings<WebSettings> {
        // Starts from the base WebSettings and then sets the options below on the same object it
        // returns to AgentWeb.
        return object : AbsAgentWebSettings() {

            override fun bindAgentWebSupport(agentWeb: AgentWeb?) {

            }


            override fun getWebSettings(): WebSettings {
                // The base settings are fetched first so that the values set next are applied on
                // top of the defaults rather than replaced by them.
                val settings: WebSettings = super.getWebSettings()
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                // With LOAD_NO_CACHE every load, reload included, goes to the network rather than
                // the HTTP cache.
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.allowContentAccess = true  //可否访问内容提供者
                settings.allowFileAccess = true  //可否访问文件
                // File access stays on for the WebView, but scripts on file URLs get no access to
                // other file URLs or to other origins.
                settings.allowFileAccessFromFileURLs = false  //可否访问Url
                settings.allowUniversalAccessFromFileURLs = false
                isHorizontalScrollBarEnabled = false
                isDrawingCacheEnabled = false
                return settings
            }
        }
    }


    /**
     * Can be set before or after init, because shouldInterceptRequest reads the field on each
     * request; passing null stops the notifications.
     */
    fun setOnURLMatchedListener(onURLMatchedListener: WebResourceInterceptor?) {
        mOnURLMatchedListener = onURLMatchedListener
    }

    /**
     * Read on each title change, so replacing it takes effect for the next title.
     */
    fun setWebViewContainerListener(webViewContainerListener: JsResultCallback?) {
        onWebViewContainerListener = webViewContainerListener
    }

    /**
     * Returns null instead of false when there is no WebView, so callers have to handle three
     * results.
     */
    fun canGoBack() = mWebView?.canGoBack()

    /**
     * Same as initWithLoadAndObjs with no JavaScript objects.
     */
    fun initWithLoad(context: Context, url: String?, @ColorRes indicatorColor: Int = ColorRes2.c_FF8D8EFB) {
        initWithLoadAndObjs(context, url, null, indicatorColor)
    }

    fun initWithLoadAndObjs(
        context: Context, url: String?, param: Map<String, Any>? = null,
        @ColorRes indicatorColor: Int = ColorRes2.c_FF8D8EFB
    ) {
        // A dead Context returns at once, so no AgentWeb is built and the fields keep their
        // earlier values.
        if (ContextUtils.isContextDead(context)) {
            return
        }
        // A non-Activity Context or a null or empty URL also skips init silently; after it,
        // mAgentWeb and mWebView stay null and later calls do nothing.
        if (context is Activity && !url.isNullOrEmpty()) {
            initAgentWebAndWebView(context, indicatorColor)
            // Loading begins right after the WebView is created, before the JavaScript objects
            // below are added.
            loadUrl(url)
            if (param != null) {
                // Each map entry is registered with AgentWeb's JS interface holder under its key;
                // a null map adds none.
                mAgentWeb?.jsInterfaceHolder?.addJavaObjects(param)
            }
        }
    }

    /**
     * Exposes the AgentWeb instance for direct use; it is null before a successful init.
     */
    fun invokeAgentWeb() = mAgentWeb

    /**
     * Exposes the WebView that AgentWeb created, or null before a successful init.
     */
    fun invokeWebView() = mWebView

    /**
     * A null or empty URL is ignored, as is a call made before the WebView exists.
     */
    fun loadUrl(url: String?) {
        if (url != null && url.isNotEmpty()) {
            this.mWebView?.loadUrl(url)
        }
    }

    /**
     * Should be forwarded from the host's own onPause; it passes through AgentWeb's web lifecycle
     * helper.
     */
    fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
    }

    /**
     * Counterpart of onPause, forwarded from the host's onResume.
     */
    fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
    }

    /**
     * Tears down AgentWeb and drops the URL listener, so no URL callback is sent through this
     * container after destroy.
     */
    fun onDestroy() {
        mAgentWeb?.destroy()
        mOnURLMatchedListener = null
    }

    /**
     * Reloads the current page; with LOAD_NO_CACHE set in createWebSettings it is fetched again
     * from the network.
     */
    fun reload() {
        this.mWebView?.reload()
    }

    /**
     * Only calls the base LinearLayout method; the key is not passed to AgentWeb or the WebView
     * here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Calls a page JavaScript function through AgentWeb's JS access entry, and its result is
     * passed to callback; it does nothing before init.
     */
    override fun quickCallJs(method: String, callback: ValueCallback<String>?, vararg params: String) {
        mAgentWeb?.jsAccessEntrace?.quickCallJs(method, callback, *params)
    }

    /**
     * Same call with string arguments only and no result callback.
     */
    override fun quickCallJs(method: String, vararg params: String) {
        mAgentWeb?.jsAccessEntrace?.quickCallJs(method, *params)
    }

    /**
     * Calls the named function with no arguments and ignores its result.
     */
    override fun quickCallJs(method: String) {
        mAgentWeb?.jsAccessEntrace?.quickCallJs(method)
    }


}
