/*
 * Shows a bottom sheet that hosts a game web page described by an AppGameFruit, with a status
 * panel over it for loading and failure. onCreateContent sizes the game container from the fruit's
 * aspect ratio and builds the WebView. It also starts a five-second animator whose ticks feed
 * progress into sendPost, and the page's JS bridge reports its own states through dispatchState.
 * sendPost is the one place that switches the panel: type 2 shows progress, type 3 hides the
 * panel, and other types show the failure view. Hiding and dismissing both go through
 * GameFruitDialogManager.
 */
package com.pelbemex.module.group.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ThreadUtils
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.dialog.debounceClicks
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.printToConsole
import com.pelbemex.base.exts.runDelayed
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.JsCallback
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.BsFruitGameLayoutBinding
import com.pelbemex.module.group.utils.GameFruitDialogManager
import com.pelbemex.service.entity.AppGameFruit
import com.pelbemex.service.entity.JsDataState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.blankj.utilcode.util.ScreenUtils

class BSFruitGameDialogBuilder(
    mContext: Context,
    private val fruit: AppGameFruit
) : BaseQMUIBottomSheetBuilder<BSFruitGameDialogBuilder, BsFruitGameLayoutBinding>(
    mContext,
    BsFruitGameLayoutBinding::inflate
), JsCallback {
    /**
     * Created only in onCreateContent, so before that it is null and every use goes through a safe
     * call.
     */
    private var webView: PelbemexDWebView? = null
    private val context: Context = mContext

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // The height scales the screen width by the fruit's height/width ratio. For example, a
        // ratio of 1.5 on a 1080-pixel-wide screen gives 1620.
        val height = (ScreenUtils.getScreenWidth() * (fruit.height / fruit.width)).toInt()
        binding!!.fruitContainer.apply {
            val layoutParams = layoutParams
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // A computed value of -1 is not applied, so the layout's own height is kept in
                // that case.
                if (height != -1) {
                    layoutParams.height = height
                }
                setLayoutParams(layoutParams)
            }
        }
        binding!!.bsFruitBackground.apply {
            val backgroundColors =
                intArrayOf(ColorRes.c_FF4C29BF, ColorRes.c_FF362662)
            setGradientBackground(
                colors = backgroundColors,
                backLeftTop = DimenRes.dp8,
                backRightTop = DimenRes.dp8,
                backLeftBottom = DimenRes.dp0,
                backRightBottom = DimenRes.dp0,
                direction = 160
            )
        }
        binding!!.stateFailReload.run {
            // Retry taps are throttled to one per 1000 ms. Each retry reloads the page and
            // restarts the progress animation that the failure path cancelled.
            ClickDebounceUtils.throttleClicks(1000, clicks()).subscribe({
                webView?.reload()
                progressAnimator?.start()
            }, {
                it.printStackTrace()
            })
        }
        // Counts from 0 to 100 over 5000 ms and posts each value as a type 2 state. When the value
        // reaches 100, sendPost turns it into type 3, so the panel hides after the animation ends.
        ValueAnimator.ofInt(0, 100).setDuration(5 * 1000.toLong())
            .apply {
                progressAnimator = this
            }
            .addUpdateListener {
                sendPost(JsDataState(2).apply { progress = it.animatedValue as Int })
            }
        progressAnimator?.start()

        webView = PelbemexDWebView(this.context)
        webView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // Registers this builder as the JsCallback behind the bridge, so state reports from
            // the page arrive in dispatchState.
            addJavascriptObject(DSJsApi(this@BSFruitGameDialogBuilder), null)
            setBackgroundColor(ColorRes.c_FFFFFFFF.getColorRes())
            isHorizontalScrollBarEnabled = false
            setWebChromeClient(WebChromeClientImpl())
            settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true
                setPluginState(WebSettings.PluginState.ON)
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                setBuiltInZoomControls(false)
                setUseWideViewPort(true)
                setDomStorageEnabled(true)
                allowFileAccess = true
                allowContentAccess = true
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                setBlockNetworkImage(false)
                defaultTextEncodingName = "utf-8"
            }
        }

        binding!!.bsFruitWebContainer.addView(webView, FrameLayout.LayoutParams(-1, -1))
        webView?.loadUrl(fruit.url ?: "")
    }

    /**
     * Cancels the sheet and logs the result, then asks the manager to destroy its last game
     * dialog. A failure in the cancel step is logged and does not stop that call. Errors from the
     * outer block are dropped.
     */
    override fun hide() {
        try {
            bottomSheet?.let { sheet ->
                try {
                    sheet.cancel()
                    printToConsole(
                        "\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" + BSFruitGameDialogBuilder::class.java.name
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    printToConsole("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                }
            }
            GameFruitDialogManager.instance.destroyLastGameFruitDialog()
        } catch (e: Exception) {
        }
    }

    /**
     * Assigned in onCreateContent. It is cancelled when loading finishes or fails, and restarted
     * on retry.
     */
    private var progressAnimator: ValueAnimator? = null

    override fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        newState: Int,
        bottomSheetView: View
    ) {
        super.onBottomStateChangedSheetCallback(
            bottomSheet, rootLayout, context, newState, bottomSheetView
        )
        // Only the fully expanded state tells the WebView it is shown; errors from that call are
        // printed and ignored.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            try {
                webView?.onWebViewShow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Writes to views directly, so state coming from the page reaches it through dispatchState,
     * which posts to the UI thread.
     */
    fun sendPost(state: JsDataState) {
        if (state.type == 3) {
            progressAnimator?.cancel()
            // The panel is removed 150 ms later rather than at once.
            runDelayed(150L) {
                binding!!.stateContainer.setGone()
            }
            return
        }

        if (state.type == 2) {
            binding!!.stateContainer.setVisible()
            binding!!.stateLoadingContainer.setVisible()
            binding!!.stateFailContainer.setGone()
            binding!!.stateLoadingProgress.progress = state.progress
            binding!!.bsFruitGameLayoutStateLoadingText.text =
                StringRes.str_app_fruit_loading.getStringRes(state.progress.toString())
            // Progress of 100 or more ends loading with a recursive type 3 call. For example, the
            // animator's final value of 100 hides the panel.
            if (state.progress >= 100) {
                sendPost(JsDataState(3))
            }
        } else {
            progressAnimator?.cancel()
            binding!!.stateContainer.apply {
                setVisible()
            }
            binding!!.stateLoadingContainer.apply {
                setGone()
            }
            binding!!.stateFailContainer.setVisible()
        }
    }

    override fun dispatchState(state: JsDataState) {
        // Only types 0 to 4 are handled, and other values are dropped. Accepted states are posted
        // to the UI thread.
        if (state.type in 0 until 5) {
            ThreadUtils.runOnUiThread {
                sendPost(state)
            }
        }
    }

    /**
     * This and the other empty JsCallback hooks ignore their events, so only dispatchState changes
     * the dialog.
     */
    override fun onReady() {
    }

    override fun onMessage(data: String) {
    }

    override fun onClose() {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onBack() {
    }

    override fun dismiss() {
        // Dismissal goes through GameFruitDialogManager rather than closing the sheet here.
        GameFruitDialogManager.instance.dismissGameFruitDialog()
    }

}
