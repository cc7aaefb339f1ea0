/*
 * Shows a bottom sheet that embeds a web view container, which onShow loads with the mobile
 * YouTube site and registers this builder as its URL-matched listener. resolveUrl decides which
 * requests count as a match. onUrlChanged then stores the matched page and its video id. The play
 * and suggest buttons send that stored id to GroupApi, and each cancels the sheet only when its
 * request succeeds. onDismiss detaches the listener and destroys the web view, so the fields stay
 * valid only between onShow and dismissal.
 */
package com.pelbemex.module.group.video

import observable.ObservableValue
import com.pelbemex.base.exts.getStringRes
import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.widget.FrameLayout
import app.api.GroupApi
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.printToConsole
import com.pelbemex.base.exts.recordLog
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.widget.webview.WebResourceInterceptor
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.chat.friend.EditorActionHandler
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BottomSheetVideoPreviewLayoutBinding
import com.pelbemex.service.entity.VideoInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding4.widget.textChanges

class BottomSheetVideoPreviewBuilder(
    private val mContext: Context,
    private val onPlayVideo: (VideoInfo) -> Unit
) : BaseQMUIBottomSheetBuilder<BottomSheetVideoPreviewBuilder, BottomSheetVideoPreviewLayoutBinding>(
    mContext,
    BottomSheetVideoPreviewLayoutBinding::inflate
), WebResourceInterceptor {

    val hasControlPermission = GroupVideoManager2.getInstance().checkHasControlPermission()
    val urlSubject = ObservableValue("")

    /**
     * The "v" query parameter of the last matched URL. It stays null until a match arrives, and
     * both the play and suggest requests send it as youtubeId.
     */
    private var mMatchedVideoId: String? = null // 匹配到的 videoId

    /**
     * The full text of the last matched URL; in this code it is only written to the log.
     */
    private var mMatchedUrl: String? = null  // 匹配到的页面地址

    /**
     * Returns the matched page URL or null. The request's own URL is checked first. If it is not a
     * watch URL, the Referer header is checked, so a request made from inside a watch page still
     * resolves to that page.
     */
    override fun resolveUrl(request: WebResourceRequest?): String? {
        try {
            val url = request?.url?.toString()
            if (!url.isNullOrEmpty() && url.startsWith("https://m.youtube.com/watch?v=")) {
                return url
            }
            val refer = request?.requestHeaders?.get("Referer")
            if (!refer.isNullOrEmpty() && refer.startsWith("https://m.youtube.com/watch?v=")) {
                return refer
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when neither value starts with the watch prefix, or when reading them threw; in
        // both cases there is no match.
        return null
    }

    /**
     * Both fields are overwritten on every match, and a null uri clears them. For example, a watch
     * URL with v=abc and t=10 stores the whole URL and the id abc.
     */
    override fun onUrlChanged(uri: Uri?) {
        mMatchedUrl = uri?.toString()
        mMatchedVideoId = uri?.getQueryParameter("v")
        // 记录日志
        recordLog(
            "BottomSheetVideoPreviewBuilder WebChromeClient shouldInterceptRequest regex success",
            mapOf("匹配" to "success", "mMatchedUrl" to mMatchedUrl, "mMatchedVideoId" to mMatchedVideoId)
        )
        // The CallbackRunnable built with this builder and 16 is run through runOnMainThread, not
        // directly inside this callback.
        runOnMainThread { CallbackRunnable(this, 16).run() }
    }

    override fun onAddCustomViewAfterContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // Throws if the view binding has not been created yet; this method relies on the base
        // builder having inflated it.
        val binding = this.binding!!
        // 设置高度，保证高度一致
        val height = (ScreenUtils.getAppScreenHeight() * 0.8995502f).toInt()
        // The height is applied only when the container sits in a FrameLayout; any other parent
        // keeps the height from the layout.
        if (binding.bsVideoPreviewContentContainer.layoutParams is FrameLayout.LayoutParams) {
            val params = binding.bsVideoPreviewContentContainer.layoutParams as FrameLayout.LayoutParams
            if (height != -1) {
                params.height = height
            }
            // Reassigning the layout params is what makes the new height take effect on the view.
            binding.bsVideoPreviewContentContainer.layoutParams = params
        }

        // The white background gets dp24 for the first two radius arguments and dp0 for the last
        // two.
        binding.bsVideoPreviewContentContainer.setCornerBackground(
            GroupColors.c_FFFFFFFF, GroupDimens.dp24, GroupDimens.dp24, GroupDimens.dp0, GroupDimens.dp0
        )
        setShapeBackground(
            GroupColors.c_FFCCCCCC,
            GroupDimens.dp2,
            0,
            binding.bsVideoPreviewContentIndicatorVi
        ) // 拖动指示器样式
        binding.searchContainer.setStrokeRoundBackground(
            GroupColors.c_FFFFCC00,
            GroupDimens.dp18,
            GroupDimens.dp2,
            0
        ) // 搜索框样式

        // skipInitialValue keeps the text present at subscription from producing a log. Each later
        // edit logs the currently matched video id.
        binding.searchEditText.textChanges() // 输入框
            .skipInitialValue()
            .subscribeObservableWithDefaults {
                recordLog(
                    "EditText afterTextChanged",
                    mapOf("mMatchedVideoId" to mMatchedVideoId)
                )
            }
        // Editor actions from the keyboard are handled by EditorActionHandler, which is given this
        // builder, the binding and 3.
        binding.searchEditText
            .setOnEditorActionListener(EditorActionHandler(this, binding, 3))
        binding.bsVideoPreviewContentBackIb // 返回按钮
            .setImageResource(GroupDrawables.main_back)
        // If cancelling the sheet throws, the error is printed and logged instead of being
        // rethrown out of the click handler.
        binding.bsVideoPreviewContentBackIb.onClick { // 返回按钮点击事件
            // 隐藏窗口
            try {
                bottomSheet.cancel()
                printToConsole(
                    "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                        " fromClazzName=" + BottomSheetVideoPreviewBuilder::class.java.name
                )
            } catch (e: Exception) {
                printToConsole("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
                e.printStackTrace()
            }
        }
        // Clicks pass through TimerUtils.createDuration(1000) before they reach the subscriber.
        // The play request runs only inside the callback of the tips dialog, never straight from
        // the click.
        binding.bsVideoPreviewContentPlayBtn // 播放按钮
            .clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                mContext.showDialog(content = getStringRes(GroupStrings.str_app_video_preview_play_tips)) {
                    // 查询参数中的视频ID
                    SchedulersTransformer.transformResponse(
                        GroupApi.getApi().playYouTube(mapOf("youtubeId" to mMatchedVideoId))
                    )
                        .onErrorCatchWithDefaults()
                        .subscribeWithDefaults { videoInfo ->
                            this@BottomSheetVideoPreviewBuilder.binding!!.bsVideoPreviewContentWbContainerFl.onDestroy()
                            // By this point the embedded web view container has already been
                            // destroyed. The sheet is cancelled only after the caller has received
                            // the video info, and only on this success path.
                            onPlayVideo(videoInfo)
                            // 隐藏窗口
                            try {
                                bottomSheet.cancel()
                                printToConsole(
                                    "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                                        " fromClazzName=" + BottomSheetVideoPreviewBuilder::class.java.name
                                )
                            } catch (e: Exception) {
                                printToConsole("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
                                e.printStackTrace()
                            }
                        }
                }
            }, { it.printStackTrace() })
        // Unlike play, suggest sends the current id at once with no confirmation dialog. On
        // success it shows a toast and cancels the sheet.
        binding.bsVideoPreviewContentSuggestBtn // 建议按钮
            .clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe({
                // 查询参数中的视频ID
                SchedulersTransformer.transformResponse(
                    GroupApi.getApi().suggestYouTubeVideo(mapOf("youtubeId" to mMatchedVideoId))
                )
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults {
                        // A failed request never reaches this lambda, so the sheet stays open.
                        showToastRes(GroupStrings.str_app_suggest_this_video_success)
                        // 隐藏窗口
                        try {
                            bottomSheet.cancel()
                            printToConsole(
                                "弹窗 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                                    " fromClazzName=" + BottomSheetVideoPreviewBuilder::class.java.name
                            )
                        } catch (e: Exception) {
                            printToConsole("弹窗 hideByState state=0 clazzName=unknown err=" + e.message)
                            e.printStackTrace()
                        }
                    }
            }, { it.printStackTrace() })
    }

    override fun onDismiss() {
        // The listener is removed before the web view is destroyed, so no onUrlChanged can arrive
        // during teardown.
        binding!!.bsVideoPreviewContentWbContainerFl.setOnURLMatchedListener(null) // 移除监听器
        binding!!.bsVideoPreviewContentWbContainerFl.onDestroy()
        // Exceptions from release and clearBottomSheetCallbacks are swallowed, so super.onDismiss
        // still runs.
        try {
            release()
            clearBottomSheetCallbacks()
        } catch (e: Exception) {
        }
        super.onDismiss()
    }

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // The base onShow runs first, and the web view setup follows it.
        super.onShow(bottomSheet, rootLayout, context)
        // 初始化 WebView
        val webViewContainer = binding!!.bsVideoPreviewContentWbContainerFl
        webViewContainer.initWithLoad(mContext, "https://m.youtube.com")
        // Matches are reported only after this registration, which happens right after the load
        // starts.
        webViewContainer.setOnURLMatchedListener(this)
        binding!!.bsVideoPreviewContentWbContainerFl.onResume()
    }
}
