/*
 * A bottom sheet that shows a horizontal strip of games and plays the chosen one in a web view,
 * with the view's height set from the game's aspect ratio. onCreateContent selects the starting
 * position and fills the list. Each selection rebuilds the web view, restarts a five-second
 * progress animator and loads the game URL. The page reports loading states through
 * onJsStateChanged, which drops out-of-range types and posts the rest to the UI thread, where
 * showLoadState switches between the loading and failure panels. The webView, animator and
 * currentGame fields are replaced on each selection, and the lifecycle overrides forward resume,
 * pause and expansion to the current web view.
 */
package com.pelbemex.module.group.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.dialog.ClickDebouncer
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ClickDebounceUtils
import com.pelbemex.base.widget.webview.PelbemexDWebView
import com.pelbemex.base.widget.webview.DSJsApi
import com.pelbemex.base.widget.webview.JsCallback
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.GroupStyles
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.BsFruitGameLayoutNewBinding
import com.pelbemex.module.group.dialog.adapter.BSGroupGameBannerAdapter
import com.pelbemex.module.group.utils.GameFruitNewDialogManager
import com.pelbemex.service.entity.AppGameFruitNew
import com.pelbemex.service.entity.JsDataState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.pelbemex.module.group.dialog.game.GameWebChromeClient

class BSFruitGameNewDialogBuilder(
    private val mContext: Context,
    val fruit: List<AppGameFruitNew>,
    val position: Int = 0
) : BaseQMUIBottomSheetBuilder<BSFruitGameNewDialogBuilder, BsFruitGameLayoutNewBinding>(
    mContext,
    BsFruitGameLayoutNewBinding::inflate
), JsCallback {

    /**
     * The same lazy instance is used by selectGame, which runs in onCreateContent before the
     * adapter is attached or given its list.
     */
    private val adapter: BSGroupGameBannerAdapter by lazy {
        BSGroupGameBannerAdapter()
    }


    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {

        // The position must be a valid index into fruit, or fruit[position] in selectGame throws.
        // The isChoose flags set here are shown once setList runs below.
        selectGame(position)


        binding!!.bsFruitGameRV.apply {
            this.adapter = this@BSFruitGameNewDialogBuilder.adapter
            this.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            // Jumps at once. After layout, the post smooth-scrolls only if a child view whose id
            // equals position is found.
            scrollToPosition(position)
            post {
                findViewById<View>(position)?.let {
                    this.smoothScrollToPosition(position)
                }
            }
        }


        // The state overlay stays hidden until the page reports a loading state.
        binding!!.stateContainer.visibility = View.GONE

        adapter.setList(fruit)
        adapter.onItemSelectListener = BannerItemSelectListener(this)
    }

    override fun reopenDialog() {
        // The inner try keeps a failing cancel from blocking the reopen. The outer try logs any
        // failure from the manager or the new sheet.
        try {
            bottomSheet?.let { sheet ->
                try {
                    sheet.cancel()
                    LogHelper.log("弹窗 hideByState state=0 callMethodName=cancel clazzName=" +
                            sheet.javaClass.name + " fromClazzName=" + javaClass.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogHelper.log("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
                }
            }
            // The current sheet is cancelled first, then the manager clears its last game dialog
            // before the room sheet is shown.
            GameFruitNewDialogManager.instance.destroyLastGameFruitDialog()
            RoomBottomSheetBuilder(mContext).setStyle(GroupStyles.Room_Bottom_Sheet_Style675).show()
        } catch (e: Exception) {
            e.printStackTrace()
            LogHelper.log("弹窗 reopenDialog err=" + e.message)
        }
    }

    override fun onResume(
        dialog: QMUIBottomSheet?,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context?
    ) {
        super.onResume(dialog, rootLayout, context)
        webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    override fun onJsMessage(data: String) {
    }

    override fun onShow() {
    }

    /**
     * Closing is left to the manager, not dismissed here.
     */
    override fun onCloseRequested() {
        GameFruitNewDialogManager.instance.dismissGameFruitDialog()
    }

    override fun onVisibilityChanged(visible: Boolean) {

    }

    override fun onReady() {
    }

    override fun onJsStateChanged(state: JsDataState) {

        // Only types 0 to 4 pass. For example, -1 or 5 is ignored.
        if (state.type < 0 || state.type >= 5) {
            return
        }

        // The update touches views, so it is posted to the UI thread.
        ThreadUtils.runOnUiThread(StateUpdateTask(state, this))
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

        // Only the expanded state tells the web view it is shown.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            try {
                webView?.onWebViewShow()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onRefresh() {
    }


    /**
     * Marks only the chosen index, then tears down any previous web view and builds a new one for
     * fruit[position].
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun selectGame(position: Int) {


        fruit.forEachIndexed { index, agfn ->
            agfn.isChoose = position == index
        }
        adapter.notifyDataSetChanged()


        currentGame = fruit[position]

        // 按游戏宽高比设置容器高度
        val rateHW = currentGame.height.toFloat() / currentGame.width
        // For example, a 750×1334 game gives rateHW ≈ 1.7787, so on a 1080 px wide screen the
        // container becomes 1920 px tall.
        val rateH = (rateHW * ScreenUtils.getScreenWidth()).toInt()
        val gameLayoutParams = binding!!.fruitContainer.layoutParams
        if (gameLayoutParams is ConstraintLayout.LayoutParams) {
            if (rateH != -1) {
                gameLayoutParams.height = rateH
            }
            binding!!.fruitContainer.layoutParams = gameLayoutParams
        }


        // Taps within 1000 ms collapse into one. Each tap reloads whichever webView is current at
        // that moment.
        ClickDebouncer.debounce(ClickDebounceUtils, 1000, binding!!.stateFailReload.clicks())
            .subscribe({
                webView?.reload()
            }, {
                it.printStackTrace()
            })

        // The previous animator is cancelled so that two animators never drive the progress
        // together. The new one counts 0 to 100 over 5000 ms.
        animator?.cancel()
        animator = ValueAnimator.ofInt(0, 100)
            .setDuration(5000)

        animator?.addUpdateListener(ProgressUpdateListener(this))
        animator?.start()

        // The old view is removed and destroyed first, so the container only ever holds one web
        // view.
        webView?.let {
            binding!!.bsFruitWebContainer.removeView(it)
            it.destroy()
        }
        webView = PelbemexDWebView(mContext)

        webView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER

            // The bridge is given this builder as its JsCallback, which is how page state reaches
            // onJsStateChanged.
            addJavascriptObject(DSJsApi(this@BSFruitGameNewDialogBuilder), null)
            setBackgroundColor(ContextUtils.getColorRes(ColorRes.c_FFFFFFFF))

            horizontalScrollBarEnabled = false

            settings.apply {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE  //http 与 https 混合
                javaScriptEnabled = true
                pluginState = WebSettings.PluginState.ON
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                builtInZoomControls = false
                useWideViewPort = true //设置webview推荐使用的窗口，使html界面能够适应屏幕
                domStorageEnabled = true
                allowFileAccess = true //设置可以访问文件
                allowContentAccess = true
                allowUniversalAccessFromFileURLs = false //是否允许通过file url加载的Javascript访问任意来源的资源(包括http,https)
                allowFileAccessFromFileURLs = false //是否允许通过file url加载的Javascript读取其他的本地文件
                blockNetworkImage = false
                defaultTextEncodingName = "utf-8" //设置编码格式
            }

            webChromeClient = GameWebChromeClient()
        }

        // The -1 values mean MATCH_PARENT for both width and height.
        binding.bsFruitWebContainer.addView(webView, LinearLayout.LayoutParams(-1, -1))

        // A null URL loads an empty string.
        webView?.loadUrl(currentGame.url ?: "")
    }

    // 3: 加载完成, 2: 加载中, 其他: 加载失败
    fun showLoadState(state: JsDataState) {

        // Type 3 stops the fake progress and hands off to DelayedShowTask after 150 ms.
        if (state.type == 3) {
            animator?.cancel()
            AppExecutors.runDelayed(150L, DelayedShowTask(this))
        } else if (state.type == 2) {
            binding!!.stateContainer.setVisible()
            binding!!.stateLoading.setVisible()
            binding!!.stateFailContainer.setGone()
            binding.stateLoadingProgressbar.progress = state.progress
            binding.bsFruitGameLayoutStateLoadingText.text =
                ContextUtils.getStringRes(StringRes.str_app_fruit_loading, state.progress.toString())

            // A type 2 event with progress 100 or more is rerouted through the type 3 branch. For
            // example, progress 100 ends the loading state.
            if (state.progress >= 100) {
                showLoadState(JsDataState(3))
            }
        } else {
            // After filtering, this covers types 0, 1 and 4, and shows the failure panel with its
            // reload button.
            animator?.cancel()
            binding!!.stateContainer.setVisible()
            binding!!.stateLoading.setGone()
            binding!!.stateFailContainer.setVisible()
        }
    }

    /**
     * Stays null until the first selectGame call. The lifecycle callbacks skip it while it is
     * null.
     */
    var webView: PelbemexDWebView? = null

    var animator: ValueAnimator? = null

    /**
     * Set in selectGame. Reading it earlier throws.
     */
    lateinit var currentGame: AppGameFruitNew
}
