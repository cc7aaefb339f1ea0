/*
 * Bottom sheet that plays a web game described by an AppGameFruit. onCreateContent sizes the game
 * area from the game's aspect ratio, starts a five-second simulated progress animation and loads
 * the game URL into a dsBridge web view whose API gets this builder. Progress reports from the
 * page and from the animator both go through updateLoadState, which switches between the loading
 * and failure overlays. The webView and animator fields are set during creation and used by these
 * callbacks. Closing goes through canGoBack, which cancels the sheet and asks
 * GameFruitDialogManager to destroy the last game dialog, while reload dismisses through the
 * manager.
 */
package com.pelbemex.module.group.dialog.game

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.printToConsole
import com.pelbemex.base.exts.runDelayed
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.WebViewCallback
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BsFruitGameLayoutBinding
import com.pelbemex.module.group.utils.GameFruitDialogManager
import com.pelbemex.service.entity.AppGameFruit
import com.pelbemex.service.entity.JsDataState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils

class BSFruitGameDialogBuilder(
    mContext: Context,
    private val fruit: AppGameFruit,
) : BaseQMUIBottomSheetBuilder<BSFruitGameDialogBuilder, BsFruitGameLayoutBinding>(
    mContext,
    BsFruitGameInflater
), WebViewCallback {

    /**
     * Set in onCreateContent and null before that, which is why every call on it uses ?.
     */
    var webView: PelbemexDWebView? = null
    /**
     * Drives simulated progress from 0 to 100 over 5000 ms. It is cancelled by a loaded state or a
     * failure state.
     */
    var animator: ValueAnimator? = null

    private val context = mContext

    override fun onDataState(state: JsDataState?) {
        // Only types 0 to 4 are handled, and null states are dropped. Updates are posted to the UI
        // thread because updateLoadState changes views.
        if (state != null && state.type in 0..4) {
            ThreadUtils.runOnUiThread {
                updateLoadState(
                    state
                )
            }
        }
    }

    override fun onMessage(data: String?) {}

    override fun onPageFinished() {
        this.canGoBack()
    }

    override fun onBottomStateChangedSheetCallback(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context,
        newState: Int,
        bottomSheetView: View
    ) {
        super.onBottomStateChangedSheetCallback(
            bottomSheet,
            rootLayout,
            context,
            newState,
            bottomSheetView
        )
        // The web view is told it is showing only once the sheet is fully expanded. A failure
        // there is only printed.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            try {
                webView?.onWebViewShow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Always returns true. A failure to cancel is logged; any other failure, including the manager
     * call, is swallowed.
     */
    override fun canGoBack(): Boolean {
        try {
            val sheet = bottomSheet
            if (sheet != null) {
                try {
                    sheet.cancel()
                    printToConsole(
                        "弹窗 hideByState state=0 callMethodName=cancel " +
                                "clazzName=${sheet.javaClass.name} " +
                                "fromClazzName=${BSFruitGameDialogBuilder::class.java.name}"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    printToConsole("弹窗 hideByState state=0 clazzName=unknown err=${e.message}")
                }
            }
            // Runs whether or not a sheet existed.
            GameFruitDialogManager.instance
                .destroyLastGameFruitDialog()
        } catch (e: Exception) {
            // 关闭失败时忽略
        }
        return true
    }

    override fun onBack() {}

    override fun onRefresh() {}

    override fun onReload() {
        // Reload dismisses the game dialog through the manager instead of reloading the page.
        GameFruitDialogManager.instance
            .dismissGameFruitDialog()
    }

    override fun setLoading(loading: Boolean) {}

    /**
     * Type 3 means loaded and type 2 means progress; every other type shows the failure overlay.
     */
    fun updateLoadState(state: JsDataState) {
        if (state.type == 3) {
            animator?.cancel()
            // The container is hidden 150 ms later, even if another state was shown in the
            // meantime.
            runDelayed(150L) {
                binding!!.stateContainer.setGone()
            }
            return
        }

        if (state.type == 2) {
            binding!!.stateContainer.setVisible()
            binding!!.stateLoadingContainer.setVisible()
            binding!!.stateFailContainer.setGone()
            binding!!.stateLoadingProgress.setProgress(state.progress)
            binding!!.stateLoadingText.text =
                formatStringRes(
                    GroupStrings.str_app_fruit_loading,
                    state.progress.toString()
                )
            // When progress reaches 100 (for example, the animator's last frame), the method
            // recurses with type 3. That cancels the animator and schedules the hide.
            if (state.progress >= 100) {
                updateLoadState(
                    JsDataState(
                        3
                    )
                )
            }
            return
        }

        // Stopping the animator here keeps its later type 2 frames from replacing the failure
        // overlay with the loading view.
        animator?.cancel()
        binding!!.stateContainer.setVisible()
        binding!!.stateLoadingContainer.setGone()
        binding!!.stateFailContainer.setVisible()
    }

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // The height keeps the game's aspect ratio at full screen width. For example, a
        // height-to-width ratio of 1.5 on a 1080 px wide screen gives 1620 px.
        val contentHeight =
            (fruit.height / fruit.width * ScreenUtils.getScreenWidth()).toInt()

        binding!!.fruitContainer.run {
            contentHeight.let { widthHeight ->
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams = layoutParams.apply {
                        (this as ConstraintLayout.LayoutParams).apply {
                            // A value of -1 is skipped, so it is never applied as MATCH_PARENT.
                            if (widthHeight != -1) {
                                height = widthHeight
                            }
                        }
                    }
                }
                Unit
            }
        }

        binding!!.run {
            stateBgView.setGradientBackground(
                GroupDimens.dp8,
                GroupDimens.dp8,
                GroupDimens.dp0,
                GroupDimens.dp0,
                160,
                intArrayOf(ColorRes2.c_FF4C29BF, ColorRes2.c_FF362662)
            )
            // 刷新按钮点击事件
            SharedHelpers.throttleFirst(TimerUtils, 1000, stateFailReload.clicks())
                .subscribe(BSFruitGameReloadConsumer(this@BSFruitGameDialogBuilder), ThrowableStackTraceConsumer())
            // Each animation frame feeds updateLoadState a type 2 state carrying the animated
            // value. The final value of 100 triggers the loaded path.
            animator = ValueAnimator.ofInt(0, 100)
                .setDuration(5000)
            animator?.addUpdateListener {
                updateLoadState(
                    JsDataState(2).apply { progress = it.animatedValue as Int }
                )
            }
            animator?.start()
        }

        webView = PelbemexDWebView(this.context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // 添加 dsBridge Api 内容至 JavaScript 对象
            addJavascriptObject(DSJsApi(this@BSFruitGameDialogBuilder), null)
            // --- 基础设置
            setBackgroundColor(getColorRes(ColorRes2.c_FFFFFFFF))
            // 隐藏滚动条
            isHorizontalScrollBarEnabled = false // 不显示水平滚动条
            // 混合内容采用兼容模式
            settings.apply {
                // Lets insecure subresources load on a secure page under WebView's compatibility
                // rules.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                javaScriptEnabled = true // 启用JS
                pluginState = WebSettings.PluginState.ON
                setRenderPriority(WebSettings.RenderPriority.HIGH) // 优先渲染
                // 关闭内置缩放控件
                builtInZoomControls = false
                // 让网页自适应屏幕宽度
                useWideViewPort = true
                // 启用 DOM 存储
                domStorageEnabled = true
                // 允许访问文件
                allowFileAccess = true
                // 允许访问内容提供者
                allowContentAccess = true
                // 不允许文件URL跨域访问
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
                // 设置允许加载网络图片
                blockNetworkImage = false
                defaultTextEncodingName = "utf-8" // 设置编码格式为utf-8
            }
            // 设置WebChromeClient
            webChromeClient = GameWebChromeClient()
        }
        // The web view fills the game container; -1 is MATCH_PARENT for both dimensions.
        binding!!.gameContainer.addView(webView, FrameLayout.LayoutParams(-1, -1))

        // Loading starts only after the web view is attached to the container.
        webView?.loadUrl(fruit.url ?: "")
    }
}
