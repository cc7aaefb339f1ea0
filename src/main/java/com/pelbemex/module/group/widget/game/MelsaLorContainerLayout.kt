/*
 * Hosts a web game inside a fixed-ratio frame and connects it to the app through a JavaScript
 * bridge. A render call maps each GameRoomUiState to an action: it tears down the WebView, shows
 * the loading or error overlay, or builds a fresh WebView with a new BytesunGameBridge for each
 * launch version. Bridge events, page errors and timeouts are posted to the view's thread and
 * passed on to the bound Callback. Events are dropped once the host is detached or destroyed, or
 * once their WebView or bridge is no longer the current one. The app sends messages into the page
 * only through an allowlist of function names and validated callback names, with JSON payloads.
 * Failure logs carry only origins, suffixes and hashes, and repeats are deduplicated and capped
 * per launch.
 */
package com.pelbemex.module.group.widget.game

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.game.bytesun.BytesunGameBridge
import com.pelbemex.module.group.game.bytesun.BytesunGetConfig
import com.pelbemex.module.group.game.bytesun.isValidJavascriptCallback
import com.pelbemex.module.group.game.bytesun.isValidHttpsUrl
import com.pelbemex.module.group.game.bytesun.isSameOrigin
import com.pelbemex.module.group.game.bytesun.getQueryParameter
import com.pelbemex.module.group.game.bytesun.multiplyRound
import com.pelbemex.module.group.game.bytesun.mapLanguageToCode
import com.pelbemex.module.group.game.room.GameLoadState
import com.pelbemex.module.group.game.room.GameRoomError
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.talsavel.languages.LanguageManager
import com.google.gson.Gson

import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Locale

import org.json.JSONObject

class MelsaLorContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BytesunGameBridge.Listener {

    /**
     * Receives everything the game container reports upward. All calls made from bridge events,
     * timeouts and web errors are made on the view's thread. They are skipped while the host is
     * not alive.
     */
    interface Callback {
        fun provideConfig(): BytesunGetConfig?
        fun onGameLoadedCallback()
        fun onGameActionCallback(type: Int, paramsJson: String)
        fun onDestroyCallback()
        fun onRechargeCallback()
        fun onShareClicked()
        fun onRetryClicked()
        fun onWebErrorCallback(error: GameRoomError)
    }

    companion object {
        /** Runs [script] in [webView] only while it is still [layout]'s game view. */
        fun runEvaluateJavascript(webView: PelbemexDWebView, layout: MelsaLorContainerLayout, script: String) {
            if (webView === layout.gameWebView) webView.evaluateJavascript(script, null)
        }

        /** Runs [block] only while [bridge] is still [layout]'s active game bridge. */
        fun runIfActiveBridge(bridge: BytesunGameBridge, layout: MelsaLorContainerLayout, block: () -> Unit) {
            if (bridge === layout.gameBridge) block()
        }

        /**
         * Only HTTP responses with a status at or above this value count as failures in
         * onReceivedHttpError. A 304 is ignored, a 404 is reported.
         */
        private const val HTTP_ERROR_CODE = 400
        private const val LOG_TAG = "BytesunGame"
        private const val NATIVE_BRIDGE_NAME = "NativeBridge"
        private const val LEGACY_DS_BRIDGE_NAME = "_dsbridge"
        /**
         * Posted when a game starts. It is cancelled by onGameLoaded, notifyWebError,
         * releaseWebView, release and a lost render process, so it only fires if none of these
         * comes first within 60 seconds.
         */
        private const val LOAD_TIMEOUT_MS = 60_000L
        /**
         * Caps on the number of distinct failure keys logged per launch. Both key sets are cleared
         * in releaseWebView.
         */
        private const val MAX_RUNTIME_FAILURE_LOGS = 5
        private const val MAX_SUBRESOURCE_FAILURE_LOGS = 5
        /**
         * File suffixes that are logged by name. Any other suffix is logged as "other", so log
         * keys stay within a small fixed set.
         */
        private val LOGGABLE_RESOURCE_TYPES = setOf(
            "js",
            "wasm",
            "json",
            "bin",
            "data",
            "bundle",
            "css",
            "png",
            "webp",
            "jpg",
            "jpeg",
            "mp3",
            "ogg",
            "wav"
        )

        /**
         * Allowlist checked by evaluateFixedFunction. Only these names can become the function
         * part of a script pushed into the page.
         */
        private val APP_TO_H5_FUNCTIONS = setOf(
            "walletUpdate",
            "gameActionUpdate",
            "soundUpdate"
        )
    }

    /**
     * Holds only the game WebView, so releaseWebView can clear it with removeAllViews without
     * touching the overlay or share button.
     */
    private val webHost = FrameLayout(context)
    private val stateLayer = LinearLayout(context)
    private val loadingProgress = ProgressBar(context)
    private val stateMessage = TextView(context)
    private val retryButton = TextView(context)
    private val shareButton = AppCompatImageView(context)
    private val gson = Gson()
    var callback: Callback? = null
    /**
     * -1 means no launch has been recorded. render compares it with the state's launchVersion to
     * decide whether to start a new WebView.
     */
    private var lastLaunchVersion = -1L
    /**
     * The current WebView and bridge. Callbacks compare what they receive against these by
     * identity to drop events from views or bridges that have been replaced.
     */
    private var gameWebView: PelbemexDWebView? = null
    private var gameBridge: BytesunGameBridge? = null
    /**
     * Stays 0 until render supplies a positive, finite ratio. While it is 0, onMeasure and
     * updateLayoutHeight leave the height to the parent.
     */
    private var gameHeightRatio = 0f
    /**
     * Holds the URL actually loaded, including any appended language parameter. It is the
     * reference origin for navigation checks and the default URL in failure logs.
     */
    var loadedGameUrl: String? = null
    /**
     * Set from the isGameRTC query parameter in startGame. It is reset on every teardown and
     * decides whether web permission requests are granted.
     */
    var gameRtcEnabled = false
    /**
     * Linked sets that record which failure keys were already logged in the current launch. The
     * two flags make sure each "limit reached" notice is logged once.
     */
    private val loggedSubresourceFailureKeys = linkedSetOf<String>()
    private val loggedRuntimeFailureKeys = linkedSetOf<String>()
    private var subresourceFailureLimitLogged = false
    private var runtimeFailureLimitLogged = false
    /**
     * The check for gameWebView skips a timeout that fires after teardown. The runnable only
     * reports the error and does not release the view itself.
     */
    private val loadTimeoutRunnable = Runnable {
        if (isHostAlive() && gameWebView != null) {
            logGameLoadFailure("timeout", detail = "timeoutMs=$LOAD_TIMEOUT_MS")
            callback?.onWebErrorCallback(GameRoomError.WEB_TIMEOUT)
        }
    }

    init {
        // webHost is added first, so the state overlay and share button added after it are drawn
        // above the game.
        clipChildren = true
        clipToPadding = true
        setBackgroundColor(Color.TRANSPARENT)
        addView(webHost, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        initStateLayer()
        initShareButton()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun createWebView(): PelbemexDWebView {
        // A static call, so it turns off content debugging for every WebView in the process, not
        // only this one.
        WebView.setWebContentsDebuggingEnabled(false)
        return PelbemexDWebView(context).apply {
            // The legacy name is removed so the page can reach native code only through the
            // NativeBridge interface that startGame adds.
            removeJavascriptInterface(LEGACY_DS_BRIDGE_NAME)
            setBackgroundColor(Color.TRANSPARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                databaseEnabled = true
                defaultTextEncodingName = "UTF-8"
                cacheMode = WebSettings.LOAD_DEFAULT
                mediaPlaybackRequiresUserGesture = false
                builtInZoomControls = false
                displayZoomControls = false
                setSupportZoom(false)
                useWideViewPort = true
                loadWithOverviewMode = true
                // File and content access are off and mixed content is refused, so the page can
                // only load network resources over its own secure scheme.
                allowFileAccess = false
                allowContentAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            // Each WebView gets its own new clients. Both compare the view they receive with
            // gameWebView, so a view being torn down cannot report into the current launch.
            webViewClient = createWebViewClient()
            webChromeClient = createWebChromeClient()
        }
    }

    private fun createWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Main-frame failures end the load through notifyWebError. Subresource failures
                // are only logged, under the dedup and cap rules.
                if (view !== gameWebView) return
                if (request.isForMainFrame) {
                    logGameLoadFailure(
                        "main_frame_error",
                        request.url?.toString(),
                        "errorCode=${error.errorCode}"
                    )
                    notifyWebError(GameRoomError.WEB_LOAD_FAILED)
                } else {
                    logSubresourceFailure(
                        "resource_error",
                        request.url?.toString(),
                        "errorCode=${error.errorCode}"
                    )
                }
            }

            override fun onReceivedHttpError(
                view: WebView,
                request: WebResourceRequest,
                errorResponse: WebResourceResponse
            ) {
                if (view !== gameWebView || errorResponse.statusCode < HTTP_ERROR_CODE) return
                if (request.isForMainFrame) {
                    logGameLoadFailure(
                        "http_error",
                        request.url?.toString(),
                        "statusCode=${errorResponse.statusCode}"
                    )
                    notifyWebError(GameRoomError.WEB_LOAD_FAILED)
                } else {
                    logSubresourceFailure(
                        "resource_http_error",
                        request.url?.toString(),
                        "statusCode=${errorResponse.statusCode}"
                    )
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The request is cancelled for every view, but only the current view reports an
                // error.
                handler.cancel()
                if (view === gameWebView) {
                    logGameLoadFailure(
                        "ssl_error",
                        error.url,
                        "primaryError=${error.primaryError}"
                    )
                    notifyWebError(GameRoomError.WEB_LOAD_FAILED)
                }
            }

            override fun onRenderProcessGone(
                view: WebView?,
                detail: RenderProcessGoneDetail?
            ): Boolean {
                // Returning true tells the system the app handled the crash, so the app process is
                // not killed. This also applies to old views.
                if (view == null || view !== gameWebView) return true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    logGameLoadFailure(
                        "render_process_gone",
                        detail = "didCrash=${detail?.didCrash()} priority=${detail?.rendererPriorityAtExit()}"
                    )
                }
                // Tears down in place instead of calling releaseWebView, so lastLaunchVersion and
                // the logged-key sets are kept. A later LOADING render sees gameWebView as null
                // and starts the game again.
                removeCallbacks(loadTimeoutRunnable)
                runCatching {
                    (view as? PelbemexDWebView)?.removeJavascriptInterface(NATIVE_BRIDGE_NAME)
                }
                runCatching { webHost.removeView(view) }
                runCatching { view.destroy() }
                gameWebView = null
                gameBridge = null
                loadedGameUrl = null
                gameRtcEnabled = false
                // Posted, so the callback runs after this client callback has returned.
                postIfHostAlive { callback?.onWebErrorCallback(GameRoomError.WEB_LOAD_FAILED) }
                return true
            }

            /**
             * Both overloads route through handleGameNavigation, so older and newer WebView
             * versions apply the same rule.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return handleGameNavigation(url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return handleGameNavigation(request?.url?.toString())
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage ?: return true
                val rawMessage = consoleMessage.message().orEmpty()
                val sourceId = consoleMessage.sourceId().orEmpty()
                // Only ERROR messages are logged. The key combines hashes of the source and text
                // with the line number, so repeats collapse and no message text or source path
                // reaches the log.
                if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                    val key =
                        "console:${sourceId.hashCode()}:${consoleMessage.lineNumber()}:${rawMessage.hashCode()}"
                    logRuntimeFailure(
                        key = key,
                        reason = "console_error",
                        detail = "sourceOrigin=${safeOriginForLog(sourceId)} " +
                            "line=${consoleMessage.lineNumber()} " +
                            "messageHash=${rawMessage.hashCode()}"
                    )
                }
                // Returning true marks the message as handled for every level.
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                request ?: return
                postIfHostAlive {
                    // Media permissions are only granted to games launched with RTC enabled.
                    if (gameRtcEnabled) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }
        }
    }

    // Returns true (blocks the load) for invalid URLs and for foreign origins, which open in the app web view.
    private fun handleGameNavigation(url: String?): Boolean {
        // The three outcomes are: an invalid URL returns true and is dropped, a valid same-origin
        // URL returns false and loads in the game, and a valid URL on another origin is posted to
        // the app WebView and returns true.
        val isValid = isValidHttpsUrl(url)
        val isExpectedOrigin = isSameOrigin(loadedGameUrl, url)
        if (isValid && !isExpectedOrigin) {
            postIfHostAlive { LinkManager.getInstance().routeToAppWebView(url) }
        }
        return !isValid || !isExpectedOrigin
    }

    private fun initShareButton() {
        val size = resources.getDimensionPixelSize(GroupDimens.dp40)
        val inset = resources.getDimensionPixelSize(GroupDimens.dp8)
        shareButton.apply {
            setImageResource(GroupDrawables.ic_group_game_share_small)
            setPadding(inset, inset, inset, inset)
            onClick1000 { callback?.onShareClicked() }
        }
        // Pinned to the top-right corner, 12dp down and 80dp in from the right edge, above the
        // overlay. render hides it while the game is PLAYING.
        addView(
            shareButton,
            LayoutParams(size, size, Gravity.TOP or Gravity.RIGHT).apply {
                topMargin = resources.getDimensionPixelSize(GroupDimens.dp12)
                rightMargin = resources.getDimensionPixelSize(GroupDimens.dp80)
            }
        )
    }

    private fun initStateLayer() {
        // A full-size, semi-transparent overlay with progress, message and retry stacked in the
        // center. It starts in the loading state through showLoading.
        stateLayer.apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(
                resources.getDimensionPixelSize(GroupDimens.dp24),
                resources.getDimensionPixelSize(GroupDimens.dp24),
                resources.getDimensionPixelSize(GroupDimens.dp24),
                resources.getDimensionPixelSize(GroupDimens.dp24)
            )
            setShapeBackground(GroupColors.c_n70000000, GroupDimens.dp0, 0, this)
        }

        stateMessage.apply {
            gravity = Gravity.CENTER
            setTextColor(ContextUtils.getColorRes(GroupColors.white))
            setTextSize(14f)
        }

        retryButton.apply {
            gravity = Gravity.CENTER
            setTextColor(ContextUtils.getColorRes(GroupColors.white))
            setTextSize(14f)
            setPadding(
                resources.getDimensionPixelSize(GroupDimens.dp24),
                resources.getDimensionPixelSize(GroupDimens.dp8),
                resources.getDimensionPixelSize(GroupDimens.dp24),
                resources.getDimensionPixelSize(GroupDimens.dp8)
            )
            setShapeBackground(GroupColors.c_FF7354FF, GroupDimens.dp16, 0, this)
            // A retry only goes up to the callback. A new load comes from a later render.
            onClick1000 { callback?.onRetryClicked() }
        }

        val progressSize = resources.getDimensionPixelSize(GroupDimens.dp32)
        stateLayer.addView(
            loadingProgress,
            LinearLayout.LayoutParams(progressSize, progressSize)
        )
        stateLayer.addView(
            stateMessage,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = resources.getDimensionPixelSize(GroupDimens.dp12) }
        )
        stateLayer.addView(
            retryButton,
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply { topMargin = resources.getDimensionPixelSize(GroupDimens.dp16) }
        )
        addView(
            stateLayer,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )
        showLoading()
    }

    private fun startGame(gameUrl: String?, launchVersion: Long) {
        // On an invalid URL the current view and lastLaunchVersion are left unchanged, so a later
        // LOADING render with the same version calls startGame again.
        if (!isValidHttpsUrl(gameUrl)) {
            logGameLoadFailure("invalid_game_url", gameUrl, "launchVersion=$launchVersion")
            callback?.onWebErrorCallback(GameRoomError.WEB_LOAD_FAILED)
            return
        }
        var url = gameUrl ?: ""
        // The previous view is released before the new one is created, so only one game WebView
        // and one bridge exist at a time.
        releaseWebView()
        lastLaunchVersion = launchVersion
        val languageCode = mapLanguageToCode(LanguageManager.getLanguage2())
        // Append the app language as a query parameter (before any fragment) unless the URL already has one.
        if (getQueryParameter(url, "language") == null) {
            // The parameter goes before any fragment. For "x?a=1#f" the base is "x?a=1", the
            // fragment is "#f" and the separator is "&", giving "x?a=1&language=<code>#f". "x"
            // gets "?", and "x?" or "x?a=1&" gets no separator.
            val fragmentIndex = url.indexOf('#')
            val base = if (fragmentIndex >= 0) url.substring(0, fragmentIndex) else url
            val fragment = if (fragmentIndex >= 0) url.substring(fragmentIndex) else ""
            val separator = when {
                !base.contains('?') -> "?"
                !base.endsWith('?') && !base.endsWith('&') -> "&"
                else -> ""
            }
            url = base + separator + "language=" +
                URLEncoder.encode(languageCode, StandardCharsets.UTF_8.name()) + fragment
        }
        loadedGameUrl = url
        // Only a case-insensitive "true" enables RTC. A missing or other value leaves it false.
        gameRtcEnabled = getQueryParameter(url, "isGameRTC")
            ?.equals("true", ignoreCase = true) == true
        showLoading()
        val bridge = BytesunGameBridge(this)
        val view = createWebView()
        // The bridge and view are made current before addJavascriptInterface and loadUrl, so
        // events raised during the load pass the identity checks.
        gameBridge = bridge
        gameWebView = view
        view.addJavascriptInterface(bridge, NATIVE_BRIDGE_NAME)
        webHost.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Any pending timeout is removed first, so only one timer runs per launch.
        removeCallbacks(loadTimeoutRunnable)
        postDelayed(loadTimeoutRunnable, LOAD_TIMEOUT_MS)
        view.loadUrl(loadedGameUrl ?: "")
    }

    private fun releaseWebView() {
        // The fields are cleared before teardown, so callbacks fired while the view is being
        // destroyed fail the identity checks and are dropped.
        removeCallbacks(loadTimeoutRunnable)
        val view = gameWebView
        gameWebView = null
        gameBridge = null
        loadedGameUrl = null
        gameRtcEnabled = false
        loggedSubresourceFailureKeys.clear()
        loggedRuntimeFailureKeys.clear()
        subresourceFailureLimitLogged = false
        runtimeFailureLimitLogged = false
        // Each step runs in its own runCatching, so one failing step does not skip the rest.
        // Replacing the client with a plain WebViewClient detaches this class's client from the
        // dying view.
        view?.let {
            runCatching { it.removeJavascriptInterface(NATIVE_BRIDGE_NAME) }
            runCatching { it.stopLoading() }
            runCatching { webHost.removeView(it) }
            runCatching { it.webChromeClient = null }
            runCatching { it.webViewClient = WebViewClient() }
            runCatching { it.removeAllViews() }
            runCatching { it.destroy() }
        }
        // Also removes anything left in webHost, even when gameWebView was already null.
        webHost.removeAllViews()
    }

    fun bind(callback: Callback) {
        this.callback = callback
    }

    fun walletUpdate(userId: Long) {
        // Ids of 0 or less are ignored. The id is sent as a string, so walletUpdate(42) produces
        // the script walletUpdate({"userId":"42"}).
        if (userId <= 0L) return
        evaluateFixedFunction("walletUpdate", JSONObject().put("userId", userId.toString()))
    }

    fun soundUpdate(bgmEnabled: Boolean, soundEffectEnabled: Boolean) {
        // Each Boolean becomes 1 or 0. soundUpdate(true, false) sends
        // {"bgmStatus":1,"seStatus":0}.
        evaluateFixedFunction(
            "soundUpdate",
            JSONObject()
                .put("bgmStatus", if (bgmEnabled) 1 else 0)
                .put("seStatus", if (soundEffectEnabled) 1 else 0)
        )
    }

    fun gameActionUpdate(type: Int, paramsJson: String = "{}") {
        // A malformed paramsJson becomes an empty object. The params are nested as a JSON object,
        // not as a string.
        val params = runCatching {
            JSONObject(paramsJson)
        }.getOrElse {
            JSONObject()
        }
        evaluateFixedFunction(
            "gameActionUpdate",
            JSONObject()
                .put("type", type)
                .put("params", params)
        )
    }

    private fun evaluateFixedFunction(functionName: String, payload: JSONObject) {
        if (functionName !in APP_TO_H5_FUNCTIONS) return
        // The payload's JSON text is used as the call argument. For example, "soundUpdate" with
        // {"bgmStatus":1,"seStatus":0} gives soundUpdate({"bgmStatus":1,"seStatus":0}).
        evaluateJavascript("$functionName($payload)")
    }

    private fun evaluateJavascriptCallback(callbackName: String, payloadJson: String) {
        // The name must pass isValidJavascriptCallback. The payload is inserted as raw JSON text
        // from gson.
        if (!callbackName.isValidJavascriptCallback()) return
        evaluateJavascript("$callbackName($payloadJson)")
    }

    private fun evaluateJavascript(script: String) {
        // The view is captured now and checked again when the posted block runs, so a script is
        // dropped if the game was replaced in between.
        val view = gameWebView ?: return
        postIfHostAlive {
            if (view === gameWebView) view.evaluateJavascript(script, null)
        }
    }

    fun onHostPause() {
        val view = gameWebView ?: return
        // The script is posted, so it runs in the page after the synchronous view.onPause() call
        // below.
        gameActionUpdate(2016, "{\"collapseStatus\":0}")
        view.onPause()
    }

    fun onHostResume() {
        val view = gameWebView ?: return
        if (!isHostAlive()) {
            return
        }
        view.onResume()
        gameActionUpdate(2016, "{\"collapseStatus\":3}")
    }

    /**
     * Unlike releaseWebView, this also clears the callback and resets lastLaunchVersion to -1, so
     * the next LOADING render always starts a new game.
     */
    fun release() {
        removeCallbacks(loadTimeoutRunnable)
        releaseWebView()
        callback = null
        lastLaunchVersion = -1L
        visibility = View.GONE
    }

    fun render(state: GameRoomUiState) {
        val gameInfo = state.gameInfo
        if (gameInfo != null) {
            // The height ratio is applied before the state is handled, whatever the state is.
            updateFixedRatioHeight(gameInfo.height)
        }
        shareButton.visibility =
            if (state.loadState == GameLoadState.PLAYING) View.GONE else View.VISIBLE
        when (state.loadState) {
            GameLoadState.IDLE, GameLoadState.DESTROYED -> {
                // IDLE and DESTROYED hide the whole container. PREPARING and ERROR keep it visible
                // with the overlay.
                releaseWebView()
                visibility = View.GONE
            }

            GameLoadState.PREPARING -> {
                visibility = View.VISIBLE
                releaseWebView()
                showLoading()
            }

            GameLoadState.LOADING -> {
                visibility = View.VISIBLE
                if (gameInfo == null) {
                    logGameLoadFailure("missing_game_info")
                    showError()
                    callback?.onWebErrorCallback(GameRoomError.WEB_LOAD_FAILED)
                    return
                }
                // The game restarts when the launch version changes, or when no view exists. The
                // second case covers a lost render process and a failed startGame.
                if (lastLaunchVersion != state.launchVersion || gameWebView == null) {
                    startGame(gameInfo.link, state.launchVersion)
                }
            }

            // These states only hide the overlay. The running WebView is left alone.
            GameLoadState.LOADED, GameLoadState.READY, GameLoadState.PLAYING -> {
                visibility = View.VISIBLE
                hideStateLayer()
            }

            GameLoadState.ERROR -> {
                visibility = View.VISIBLE
                releaseWebView()
                showError()
            }
        }
    }

    private fun updateFixedRatioHeight(heightRatio: Float) {
        // Zero, negative, NaN and infinite ratios are ignored. An unchanged ratio is skipped so
        // repeated renders do not request layout.
        if (heightRatio.isInfinite() || heightRatio.isNaN() || heightRatio <= 0f) {
            return
        }
        if (gameHeightRatio == heightRatio) {
            return
        }
        gameHeightRatio = heightRatio
        // Uses the parent's width once it has been measured, and otherwise the display width.
        val hostWidth = (parent as? View)?.width?.takeIf { it > 0 }
            ?: resources.displayMetrics.widthPixels
        updateLayoutHeight(hostWidth)
    }

    private fun updateLayoutHeight(containerWidth: Int) {
        val targetHeight = multiplyRound(gameHeightRatio, containerWidth)
        val currentParams = layoutParams
        // Reassigning layoutParams triggers a new layout. It is skipped when there are no params
        // yet or the height is already correct.
        if (currentParams != null && targetHeight > 0 && currentParams.height != targetHeight) {
            currentParams.height = targetHeight
            layoutParams = currentParams
        }
    }

    /**
     * Only a failed getConfig is treated as a load failure, since the game cannot start without
     * config. Other methods are only logged.
     */
    override fun onBridgeProtocolError(source: BytesunGameBridge, method: String) {
        postIfActiveBridge(source) {
            LogHelper.logMessage("Bytesun Bridge 参数解析失败: $method")
            if (method == "getConfig") {
                callback?.onWebErrorCallback(GameRoomError.WEB_LOAD_FAILED)
            }
        }
    }

    /**
     * This is the only path that cancels the load timeout on success.
     */
    override fun onGameLoaded(source: BytesunGameBridge) {
        postIfActiveBridge(source) {
            removeCallbacks(loadTimeoutRunnable)
            hideStateLayer()
            callback?.onGameLoadedCallback()
        }
    }

    override fun onConfigRequested(source: BytesunGameBridge, jsCallback: String) {
        postIfActiveBridge(source) {
            // With no config available nothing is sent back, so the page's callback is never
            // invoked.
            val config = callback?.provideConfig() ?: return@postIfActiveBridge
            evaluateJavascriptCallback(jsCallback, gson.toJson(config))
        }
    }

    override fun onGameAction(source: BytesunGameBridge, type: Int, paramsJson: String) {
        postIfActiveBridge(source) {
            callback?.onGameActionCallback(type, paramsJson)
        }
    }

    override fun onRechargeRequested(source: BytesunGameBridge) {
        postIfActiveBridge(source) {
            callback?.onRechargeCallback()
        }
    }

    override fun onDestroyRequested(source: BytesunGameBridge) {
        postIfActiveBridge(source) {
            callback?.onDestroyCallback()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val targetHeight = multiplyRound(gameHeightRatio, width)
        // Forces an exact height from the ratio when the width is constrained and a positive
        // height results. Otherwise the parent's spec is kept.
        if (targetHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only width changes recompute the height. Height changes caused by updateLayoutHeight
        // itself therefore do not loop.
        if (w <= 0 || w == oldw) {
            return
        }
        updateLayoutHeight(w)
    }

    private fun hideStateLayer() {
        stateLayer.visibility = View.GONE
    }

    private fun showLoading() {
        stateLayer.visibility = View.VISIBLE
        loadingProgress.visibility = View.VISIBLE
        stateMessage.setText(GroupStrings.str_app_loading)
        retryButton.visibility = View.GONE
    }

    private fun showError() {
        stateLayer.visibility = View.VISIBLE
        loadingProgress.visibility = View.GONE
        stateMessage.setText(GroupStrings.str_app_load_err_retry)
        retryButton.setText(GroupStrings.str_app_fruit_reload)
        retryButton.visibility = View.VISIBLE
    }

    /**
     * Cancels the timeout before reporting, so a load error is not followed by a timeout error.
     */
    internal fun notifyWebError(error: GameRoomError) {
        postIfHostAlive {
            removeCallbacks(loadTimeoutRunnable)
            callback?.onWebErrorCallback(error)
        }
    }

    private fun postIfHostAlive(block: () -> Unit) {
        // View.post runs the block on the view's thread. The block is skipped if the view has been
        // detached or its activity destroyed in the meantime.
        post {
            if (isHostAlive()) {
                block()
            }
        }
    }

    // Drops bridge events coming from a bridge that has since been replaced or released.
    private fun postIfActiveBridge(source: BytesunGameBridge, block: () -> Unit) {
        postIfHostAlive {
            if (source === gameBridge) {
                block()
            }
        }
    }

    internal fun isHostAlive(): Boolean {
        // Both the window attachment and the activity check must hold. Every posted callback in
        // this class depends on this check.
        return isAttachedToWindow &&
            !ContextUtils.isActivityDestroyed(ContextUtils.asFragmentActivity(context))
    }

    private fun logSubresourceFailure(reason: String, requestUrl: String?, detail: String) {
        // The cap is checked before deduplication, so once five distinct keys exist every later
        // call returns, even for a repeated key. The limit notice is logged only once.
        if (loggedSubresourceFailureKeys.size >= MAX_SUBRESOURCE_FAILURE_LOGS) {
            if (!subresourceFailureLimitLogged) {
                subresourceFailureLimitLogged = true
                logGameLoadFailure(
                    "resource_error_log_limited",
                    detail = "maxCount=$MAX_SUBRESOURCE_FAILURE_LOGS"
                )
            }
            return
        }
        val origin = safeOriginForLog(requestUrl)
        val resourceType = resourceTypeForLog(requestUrl)
        // The key uses the origin and suffix, not the full URL. Two 404 responses for different
        // .png files on the same origin share the key
        // "resource_http_error|<origin>|png|statusCode=404" and are logged once.
        val key = "$reason|$origin|$resourceType|$detail"
        if (!loggedSubresourceFailureKeys.add(key)) {
            return
        }
        logGameLoadFailure(reason, requestUrl, "resourceType=$resourceType $detail")
    }

    private fun logRuntimeFailure(key: String, reason: String, detail: String) {
        // Deduplication comes before the cap here, so a repeated key never triggers the limit
        // notice.
        if (key in loggedRuntimeFailureKeys) {
            return
        }
        if (loggedRuntimeFailureKeys.size >= MAX_RUNTIME_FAILURE_LOGS) {
            if (!runtimeFailureLimitLogged) {
                runtimeFailureLimitLogged = true
                logGameLoadFailure(
                    "runtime_error_log_limited",
                    detail = "maxCount=$MAX_RUNTIME_FAILURE_LOGS"
                )
            }
            return
        }
        loggedRuntimeFailureKeys.add(key)
        logGameLoadFailure(reason, detail = detail)
    }

    private fun logGameLoadFailure(
        reason: String,
        url: String? = loadedGameUrl,
        detail: String? = null
    ) {
        // A blank detail is dropped. Only the URL's origin is logged, and the URL defaults to the
        // loaded game URL.
        val extra = detail?.takeIf { it.isNotBlank() }
        LogHelper.logMessage(
            "Bytesun 游戏加载失败: reason=$reason " +
                "launchVersion=$lastLaunchVersion " +
                "origin=${safeOriginForLog(url)}" +
                (extra?.let { " $it" }.orEmpty())
        )
    }

    // Only scheme, host and port are logged, never the path or query.
    private fun safeOriginForLog(url: String?): String {
        if (url.isNullOrBlank()) return "unknown"
        return runCatching {
            val uri = Uri.parse(url)
            val scheme = uri.scheme
            val host = uri.host
            if (scheme.isNullOrBlank() || host.isNullOrBlank()) {
                "invalid"
            } else {
                val port = uri.port.takeIf { it >= 0 }?.let { ":$it" }.orEmpty()
                "$scheme://$host$port"
            }
        }.getOrDefault("invalid")
    }

    private fun resourceTypeForLog(url: String?): String {
        // Takes the lowercased text after the last dot of the last path segment. "main.JS" gives
        // "js", "pack.v2" gives "v2", which becomes "other", and a name with no dot gives "" and
        // also becomes "other".
        val rawSuffix = runCatching {
            Uri.parse(url.orEmpty()).lastPathSegment.orEmpty()
                .substringAfterLast('.', missingDelimiterValue = "")
                .lowercase(Locale.ROOT)
        }.getOrDefault("")
        return rawSuffix.takeIf { it in LOGGABLE_RESOURCE_TYPES } ?: "other"
    }
}
