/*
 * Shows a bottom sheet with a snapping row of game tabs above a web view that runs the chosen
 * game. Choosing a tab through selectFruit marks it in the list and, for game-route URLs, starts a
 * local file server. It then sizes the game area and swaps in a fresh web view loading that URL.
 * The page reports back through the WebViewCallback methods, and onDataState hands loading states
 * to updateLoadingState on the UI thread. Leaving by back key, outside tap or a confirmed leave
 * prompt cancels the sheet, asks GameFruitNewDialogManager to destroy the last game dialog, and
 * opens ChooseGameDialogFragment.
 */
package com.pelbemex.module.group.dialog.game

import android.animation.ValueAnimator
import android.content.Context
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogButton
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getFolderParam
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.isGameRoute
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.replaceHost
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.ChatCacheDirectories
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.snap.GravitySnapHelper
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BsFruitGameLayoutNewBinding
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.rv.adapter.PelbemexAdapter
import com.pelbemex.rv.adapter.submitListWithDiff
import com.pelbemex.service.entity.AppGameFruitNew
import com.pelbemex.service.entity.JsDataState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.adapters.disableItemAnimator
import app.server.LocalFileServer
import java.io.IOException
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * Takes the games to list and the index to open first, which defaults to 0. The builder is its own
 * WebViewCallback, and DSJsApi is built with it, so calls from the page arrive in the overrides
 * below.
 */
open class BSFruitGameNewDialogBuilder(
    val mContext: Context,
    val fruit: List<AppGameFruitNew>,
    val position: Int = 0,
) : BaseQMUIBottomSheetBuilder<BSFruitGameNewDialogBuilder, BsFruitGameLayoutNewBinding>(
    mContext, BsFruitGameLayoutNewBinding::inflate
), WebViewCallback {

    /**
     * Index currently marked as chosen. It is -1 until the first selectFruit call, so on that call
     * only the entry at position gets copied.
     */
    var selectedIndex = -1
    /**
     * Centres tabs on snap; selectFruit uses it for animated moves only.
     */
    val snapHelper = GravitySnapHelper(Gravity.CENTER)

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
    ) {
        binding!!.bsFruitGameRV.run {
            disableItemAnimator()
            // The adapter is created and its binder registered only once, so content rebuilt on an
            // existing RecyclerView keeps its adapter.
            if (adapter !is PelbemexAdapter) {
                adapter = PelbemexAdapter().apply {
                    register(AppGameFruitNew::class.java, BSFruitGameTabBinder(binding!!, this@BSFruitGameNewDialogBuilder))
                }
            }
        }

        snapHelper.attachToRecyclerView(binding!!.bsFruitGameRV)

        // The loading/failure overlay stays hidden until the page reports a state.
        binding!!.stateContainer.visibility = View.GONE
        // The initial game opens with a jump rather than an animated snap.
        selectFruit(position, smooth = false)
    }

    fun selectFruit(position: Int, smooth: Boolean) {
        binding!!.bsFruitGameRV.run {
            val currentAdapter = adapter
            if (currentAdapter is PelbemexAdapter) {
                // Only the previous and new chosen entries are copied, with isChoose true for
                // position and false for the old one; all others pass through unchanged. Example:
                // selectedIndex 1 and position 3 give copies at 1 (false) and 3 (true).
                val config = fruit.mapIndexed { index, it ->
                    if (index == selectedIndex || index == position) {
                        it.copy(isChoose = index == position)
                    } else it
                }.toMutableList()
                currentAdapter.submitListWithDiff(config)
            }
            // Smooth selection snaps through the helper; otherwise the list jumps so the item sits
            // at offset 0.
            if (smooth) {
                snapHelper.snapToPosition(position)
            } else {
                (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
            }
            // Stored before loading so the next call knows which entry to unmark. An out-of-range
            // position is still stored, but getOrNull then skips everything below.
            selectedIndex = position

            fruit.getOrNull(position)?.run {
                // A null URL becomes an empty string.
                var url = this.url ?: ""
                if (url.isGameRoute()) {
                    // The folder named in the URL parameter is appended to the web game cache
                    // directory.
                    val folder = url.getFolderParam()
                    val gameFolder = ChatCacheDirectories.getInstance().webGameDirectory.plus(folder)

                    // Serve the downloaded game folder over a local HTTP server
                    localServer?.stopServer()
                    // The previous server is stopped first, so this builder holds at most one
                    // running server.
                    localServer = LocalFileServer(gameFolder)
                    // An IOException from start is swallowed, and the URL below is rewritten all
                    // the same.
                    try {
                        localServer?.apply {
                            start()
                            listeningPort
                        }
                    } catch (e: IOException) {
                    }
                    val replace = "http://localhost:${localServer?.port}/"
                    url = url.replaceHost(replace)
                } else {
                    // Non-game URLs load as given, so a server left from an earlier game is
                    // stopped.
                    localServer?.stopServer()
                }

                // The game area keeps the entry's height-to-width ratio across the screen width; a
                // ratio of 1.5 on a 1080-pixel-wide screen gives 1620.
                val ratio = this.height / this.width
                val backHeight = (ScreenUtils.getScreenWidth() * ratio).toInt()
                val fruitContainer = this@BSFruitGameNewDialogBuilder.binding!!.fruitContainer
                if (fruitContainer.layoutParams is ConstraintLayout.LayoutParams) {
                    val params = fruitContainer.layoutParams as ConstraintLayout.LayoutParams
                    // A computed -1 keeps the existing height; the params are assigned back so the
                    // new height is laid out.
                    if (backHeight != -1) {
                        params.height = backHeight
                    }
                    fruitContainer.layoutParams = params
                }

                val failReload = this@BSFruitGameNewDialogBuilder.binding!!.stateFailReload
                // The retry button reloads whichever web view is current when tapped;
                // throttleFirst drops further taps within one second of the first.
                failReload.clicks()
                    .throttleFirst(1 * 1000, TimeUnit.MILLISECONDS)
                    .subscribe({
                        webView?.reload()
                    }, { it.printStackTrace() })

                // Simulated progress fills the bar from 0 to 100 over five seconds until the page
                // reports real progress or a final state. Any earlier animator is cancelled so two
                // never drive the bar.
                loadingAnimator?.cancel()
                loadingAnimator =
                    ValueAnimator.ofInt(0, 100).setDuration(5_000L).apply {
                        addUpdateListener {
                            this@BSFruitGameNewDialogBuilder.binding!!.stateLoadingProgressbar.progress = it.animatedValue as Int
                        }
                        start()
                    }

                // The old game view is detached and destroyed before a new one is built, so only
                // one game runs at a time.
                webView?.let {
                    this@BSFruitGameNewDialogBuilder.binding!!.gameLayout.removeView(it)
                    it.destroy()
                }
                webView = PelbemexDWebView(mContext).apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    // Exposes DSJsApi, bound to this builder, to the page under a null namespace.
                    addJavascriptObject(DSJsApi(this@BSFruitGameNewDialogBuilder), null)
                    setBackgroundColor(getColorRes(R.color.c_FFFFFFFF))
                    isHorizontalScrollBarEnabled = false
                    settings.apply {
                        // Mixed content is in compatibility mode and media may autoplay without a
                        // gesture. Files are readable, but pages loaded from file URLs get no
                        // cross-origin or file-to-file access.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        mediaPlaybackRequiresUserGesture = false
                        javaScriptEnabled = true
                        pluginState = WebSettings.PluginState.ON
                        setRenderPriority(WebSettings.RenderPriority.HIGH)
                        builtInZoomControls = false
                        useWideViewPort = true
                        domStorageEnabled = true
                        allowFileAccess = true
                        allowContentAccess = true
                        allowUniversalAccessFromFileURLs = false
                        allowFileAccessFromFileURLs = false
                        blockNetworkImage = false

                        defaultTextEncodingName = "utf-8"
                    }
                    webChromeClient = EmptyWebChromeClient()
                    webViewClient = GameWebViewClient()
                }
                // The view fills gameLayout; -1 is MATCH_PARENT for both sides.
                this@BSFruitGameNewDialogBuilder.binding!!.gameLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))
                webView?.loadUrl(url)

                // Outside taps do not cancel the sheet directly; the touch_outside listener below
                // sends them through canGoBack.
                bottomSheet!!.setCanceledOnTouchOutside(false)
                // Every back-key event is consumed; its release is routed to canGoBack instead of
                // dismissing the sheet directly, so one press reopens the chooser once.
                bottomSheet!!.setOnKeyListener { _, keyCode, event ->
                    //监听返回键动作
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (event.action == KeyEvent.ACTION_UP) this@BSFruitGameNewDialogBuilder.canGoBack()
                        true
                    } else false
                }
                bottomSheet!!.findViewById<View>(R.id.touch_outside)?.onClick {
                    this@BSFruitGameNewDialogBuilder.canGoBack()
                }
            }
        }
    }

    /**
     * Replaced on every selection; onDismiss and onShowAfter pause and resume it.
     */
    var webView: PelbemexDWebView? = null
    /**
     * Drives the simulated loading progress; cancelled on a new selection and on every
     * non-progress state.
     */
    var loadingAnimator: ValueAnimator? = null
    /**
     * Serves the game folder for game-route URLs; stopped when a plain URL is chosen.
     */
    var localServer: LocalFileServer? = null
    override fun onDataState(state: JsDataState?) {
        // Null states and types outside 0..4 are ignored. Valid ones are posted to the UI thread
        // because updateLoadingState touches views.
        if (state != null && state.type in 0..4) {
            ThreadUtils.runOnUiThread {
                updateLoadingState(state)
            }
        }
    }

    /**
     * Runs the same leave path as canGoBack, and the leave prompt's confirm calls it. A failure
     * cancelling the sheet is logged and the steps go on. If bottomSheet is null, the outer catch
     * prints the error and no chooser is shown.
     */
    override fun onPageFinished() {
        try {
            bottomSheet?.let { sheet ->
                try {
                    sheet.cancel()
                    LogHelper.printToConsole(
                        "弹窗 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" + javaClass.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.printToConsole("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
                }
            }
            GameFruitNewDialogManager.instance.destroyLastGameFruitDialog()
            DialogUtils.showDialog(
                ChooseGameDialogFragment.newInstance(),
                bottomSheet!!.ownerActivity
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onPageStarted() {}

    /**
     * The server is stopped inside the webView block, so it is stopped only when a web view
     * exists. clearCache(true) also clears disk-cached files.
     */
    fun releaseWebView() {
        webView?.run {
            isFocusable = true
            clearCache(true)
            removeAllViews()
            clearHistory()
            clearFormData()
            destroy()

            localServer?.stopServer()
        }
    }

    override fun onMessage(data: String?) {

    }

    /**
     * Pausing on dismiss halts the game's timers and media; onShowAfter resumes them.
     */
    override fun onDismiss() {
        super.onDismiss()
        webView?.onPause()
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        webView?.onResume()
    }

    override fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        newState: Int,
        bottomSheetView: View,
    ) {
        super.onBottomStateChangedSheetCallback(
            bottomSheet, rootLayout, context, newState, bottomSheetView
        )

        // Only the expanded state is handled; an exception from onWebViewShow is printed and
        // ignored.
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                try {
                    webView?.onWebViewShow()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** The page's close call (closeWebview) arrives here and closes the game sheet. */
    override fun onReload() {
        GameFruitNewDialogManager.instance.dismissGameFruitDialog()
    }

    /** The page's own back button asks before leaving the game. */
    override fun onBack() {
        showConfirmDialog()
    }

    /**
     * Type 3 means loaded, type 2 carries progress, and every other type from onDataState (0, 1,
     * 4) shows the retry panel.
     */
    fun updateLoadingState(state: JsDataState) {
        if (state.type == 3) {
            loadingAnimator?.cancel()
            // The overlay hides 150 ms after the page reports it is loaded.
            AppExecutors.runDelayed(150L) {
                binding!!.stateContainer.setGone()
                binding!!.stateLoading.setGone()
                binding!!.stateFailContainer.setGone()
            }
            return
        }
        if (state.type == 2) {
            binding!!.stateContainer.setVisible()
            binding!!.stateLoading.setVisible()
            binding!!.stateFailContainer.setGone()
            // Real progress from the page overwrites the simulated value, though the animator
            // keeps running until a final state cancels it.
            binding!!.stateLoadingProgressbar.progress = state.progress
            binding!!.stateLoadingTv.text = formatStringRes(
                R.string.str_app_fruit_loading, state.progress.toString()
            )

            // Progress of 100 or more is treated as loaded, taking the type 3 path.
            if (state.progress >= 100) {
                updateLoadingState(JsDataState(3))
            }
        } else {
            // The simulated progress stops so it cannot overwrite the failure panel.
            loadingAnimator?.cancel()

            binding!!.stateContainer.setVisible()
            binding!!.stateLoading.setGone()
            binding!!.stateFailContainer.setVisible()
        }
    }

    override fun onRefresh() {}

    override fun setLoading(loading: Boolean) {}

    /**
     * Closes the game and opens the chooser in the same steps as onPageFinished. It always returns
     * true, even when a step fails.
     */
    override fun canGoBack(): Boolean {
        try {
            bottomSheet?.let { sheet ->
                try {
                    sheet.cancel()
                    LogHelper.printToConsole(
                        "弹窗 hideByState state=0 callMethodName=cancel clazzName=" +
                                sheet.javaClass.name + " fromClazzName=" + javaClass.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.printToConsole("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
                }
            }
            GameFruitNewDialogManager.instance.destroyLastGameFruitDialog()
            DialogUtils.showDialog(
                ChooseGameDialogFragment.newInstance(),
                bottomSheet!!.ownerActivity
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * Asks whether to leave the game. Cancel only closes the prompt; confirm closes it and runs
     * onPageFinished.
     */
    fun showConfirmDialog() {
        val title = R.string.leave_the_game_popup.getStringRes()
        val onConfirm: () -> Unit = {
            onPageFinished()
        }
        val cancelRes = BaseR.string.str_app_tips_cancel
        val confirmRes = BaseR.string.str_app_tips_confirm
        val actions = mutableListOf<DialogButton>()
        // A -1 resource id skips its button, so the prompt may show just one action.
        if (cancelRes != -1) {
            DialogButton(mContext, cancelRes, object : AppActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.cancel()
                }
            }).also {
                actions.add(it)
            }
        }
        if (confirmRes != -1) {
            DialogButton(mContext, confirmRes, object : AppActionListener {
                override fun onClick(dialog: QMUIDialog, index: Int) {
                    dialog.cancel()
                    onConfirm.invoke()
                }
            }).also {
                // The confirm button is highlighted and uses style 0.
                it.highlighted = true
                it.style = 0
                actions.add(it)
            }
        }

        // The context is checked before building the prompt and again right before show, so a
        // finished screen never gets a dialog.
        if (!mContext.isContextDead()) {
            TipsDialogBuilder(mContext).run {
                // -1 keeps the builder's default background and colours.
                backgroundRes = -1//组件背景
                this.title = title
                titleColor = -1//标题文字
                content = null
                contentColor = -1//文字描述
                // The prompt can only be closed through its buttons.
                cancelable = false
                canceledOnTouchOutside = false
                this.customView = null

                actions.forEach {
                    addAction(it)
                }
                if (!mContext.isContextDead()) {
                    show()
                }
            }
        }
    }
}
