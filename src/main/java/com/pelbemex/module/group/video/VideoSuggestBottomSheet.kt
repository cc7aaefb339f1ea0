/*
 * Builds the bottom sheet that lists the current group's queued YouTube videos and, for users with
 * control permission, offers buttons to play the next one or clear the queue. onCreateContent
 * styles and sizes the sheet and wires its buttons once. onShow then fetches the queue, appends it
 * to the adapter and refreshes the count label. The adapter's data list is the shared state:
 * loading, clearing and the next button all read or change it, and updateCount must follow each
 * change to keep the label and title row in step.
 */
package com.pelbemex.module.group.video

import app.api.GroupApi
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BottomSheetVideoSuggestLayoutBinding
import com.pelbemex.service.entity.VideoInfo
import com.talsavel.http.transformers.SchedulersTransformer
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import app.listener.getCurrentGroupId
import com.blankj.utilcode.util.ScreenUtils

/**
 * Lint is silenced for the notifyDataSetChanged call made after the queue is cleared.
 */
@SuppressLint("NotifyDataSetChanged")
class VideoSuggestBottomSheet(private val mContext : Context) : BaseQMUIBottomSheetBuilder<VideoSuggestBottomSheet,BottomSheetVideoSuggestLayoutBinding>(
    mContext, BottomSheetVideoSuggestLayoutBinding::inflate) {


    /**
     * Read once when the builder is created, so a permission change while the sheet exists does
     * not show or hide the buttons.
     */
    private val hasControlPermission = GroupVideoManager2.getInstance().checkHasControlPermission()

    /**
     * NONE skips locking, so the adapter must only be touched from one thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        VideoSuggestAdapter()
    }

    /**
     * Works on whatever the adapter holds now: 3 items give the formatted length string with "3"
     * and a visible title row, while 0 hides the row; binding!! throws if the content has not been
     * created yet.
     */
    fun updateCount(){
        val count = adapter.data.size
        binding!!.bsVideoSuggestLayoutSizeTv.text = ContextUtils.formatStringWithContext(
            R.string.str_app_video_up_next_length,
            count.toString(),
            mContext)
        binding!!.bsVideoSuggestLayoutTitleContainer.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    fun loadSuggestedVideos(){
        // Results are appended to the adapter's existing list without clearing it first, and the
        // empty error handler leaves the list and count as they were when the request fails.
        SchedulersTransformer.safeRequest(GroupApi.getApi().getYoutubePlayList(mapOf("gid" to getCurrentGroupId())))
            .subscribeWithDefaults({ }) { videos ->
                adapter.addData(videos)
                updateCount()
            }
    }

    /**
     * Fallback for the next button when the queue is empty; it stays null unless a caller sets it.
     */
    var currentVideo : VideoInfo? = null

    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        binding!!.apply {
            // For a 2000 px app screen this gives 2000 * 0.8995502 = 1799.1, truncated to 1799 px.
            val sheetHeightPx = (ScreenUtils.getAppScreenHeight() * 0.8995502f).toInt()
            bsVideoSuggestContentContainer.setCornerBackground(R.color.c_FFFFFFFF, R.dimen.dp24, R.dimen.dp24, R.dimen.dp0, R.dimen.dp0)
            setShapeBackground(R.color.c_FFCCCCCC, R.dimen.dp2, 0, bsVideoSuggestContentIndicatorVi)
            // The height is only changed when the container sits in a LinearLayout; otherwise it
            // keeps its inflated size.
            if (bsVideoSuggestContainer.layoutParams is LinearLayout.LayoutParams) {
                val params = bsVideoSuggestContainer.layoutParams as LinearLayout.LayoutParams
                if (sheetHeightPx != ViewGroup.LayoutParams.MATCH_PARENT) params.height = sheetHeightPx
                // Reassigning layoutParams makes the view request a new layout with the changed
                // height.
                bsVideoSuggestContainer.layoutParams = params
            }
            // Taps go through TimerUtils.createDuration(1000) before reaching the handler, which
            // cancels the sheet.
            topBar.addLeftBackImageButton().clicks().compose(TimerUtils.createDuration(1000)).subscribe ({
                // Close the sheet and log which builder closed it
                try {
                    // The catch keeps an exception from cancel out of the Rx onNext path, where it
                    // would end the click stream; it is logged instead.
                    bottomSheet.cancel()
                    LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                            " fromClazzName=" + this@VideoSuggestBottomSheet.javaClass.name)
                } catch (e: Exception) {
                    LogHelper.e("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                    e.printStackTrace()
                }
            },{it.printStackTrace()})
            topBar.setTitle(R.string.str_app_video_up_next);
            TopBarButtonHelper.adjustTopBarButtons(topBar)
            // A local copy of the field, read by both buttons below.
            val hasControlPermission = hasControlPermission
            bsVideoSuggestLayoutNextIb.visibility = if (hasControlPermission) {
                // The click subscription is made only when permitted. The video sent is the first
                // queued one, or currentVideo when the queue is empty: with queue [A, B] it sends
                // A's youtubeId, with an empty queue and currentVideo C it sends C's, and with
                // neither nothing is sent.
                bsVideoSuggestLayoutNextIb.clicks()
                    .compose(TimerUtils.createDuration(1000))
                    .subscribe ({
                        (if (adapter.data.size==0) currentVideo else adapter.data.getOrNull(0))?.let { video ->
                            SchedulersTransformer.safeRequest(GroupApi.getApi().playYouTubeNext(mapOf("youtubeId" to video.youtubeId)))
                                .onErrorCatchWithDefaults()
                                .subscribeWithDefaults { nextVideo ->
                                    try {
                                        bottomSheet.cancel()
                                        LogHelper.i("\u5f39\u7a97 hideByState state=0 callMethodName=cancel clazzName=" + bottomSheet.javaClass.name +
                                                " fromClazzName=" + this@VideoSuggestBottomSheet.javaClass.name)
                                    } catch (e: Exception) {
                                        LogHelper.e("\u5f39\u7a97 hideByState state=0 clazzName=unknown err=" + e.message)
                                        e.printStackTrace()
                                    }
                                    // Runs after the cancel attempt, even if cancel threw, and
                                    // hands the video returned by the server to the manager as the
                                    // current one.
                                    GroupVideoManager2.getInstance().onCurrentVideoChanged = nextVideo
                                }
                        }
                    },{it.printStackTrace()})
                View.VISIBLE
            } else {
                View.GONE
            }
            bsVideoSuggestLayoutClearTv.visibility = if (hasControlPermission) {
                // The local list is cleared only in the success callback of the server request, so
                // the shown queue changes only after that callback runs.
                bsVideoSuggestLayoutClearTv.clicks().compose(TimerUtils.createDuration(1000)).subscribe ({
                    SchedulersTransformer.safeRequest(GroupApi.getApi().clearYoutubePlayList(mapOf("gid" to getCurrentGroupId())))
                        .onErrorCatchWithDefaults()
                        .subscribeWithDefaults {
                            ToastHelper.showToastRes(R.string.str_app_operate_success)
                            adapter.data.clear()
                            // The list is mutated in place, so the whole adapter is notified
                            // before the count is refreshed.
                            adapter.notifyDataSetChanged()
                            updateCount()
                        }
                },{it.printStackTrace()})
                View.VISIBLE
            } else {
                View.GONE
            }
            // A LinearLayoutManager with default settings lays the queue out as a vertical list.
            bsVideoSuggestLayoutVideosRv.layoutManager = LinearLayoutManager(mContext)
            bsVideoSuggestLayoutVideosRv.adapter = adapter
        }
    }

    /**
     * Loading starts after super.onShow on every show, and its response calls updateCount, which
     * needs the binding created for the content.
     */
    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShow(bottomSheet, rootLayout, context)
        loadSuggestedVideos()
    }
}
