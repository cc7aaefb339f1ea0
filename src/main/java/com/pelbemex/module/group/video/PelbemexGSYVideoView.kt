/*
 * Plays a group room's shared video through the GSY player with ExoPlayer, and shows or hides seek
 * and time controls depending on whether the local member has control permission. Video data comes
 * in through setUpOnEnterGroup or setUpOnVideoInfo, which store the VideoInfo and pass its url,
 * title, start progress and play flag to setUp; onPlayError uses the stored VideoInfo to retry.
 * The hasControlPermission flag is read by touch handling, the changeUiTo* overrides,
 * onAutoComplete and syncVideoProgressForServer. A tick subscription counts into mTickCount, and
 * onProgress reports the position to GroupVideoManager2 once that count reaches
 * SYNC_PROGRESS_TIME. Going fullscreen creates a second instance of this class, copies the
 * permission into it and restyles it; onDestroy, which runs on detach for the non-fullscreen
 * instance, tears everything down.
 */
package com.pelbemex.module.group.video

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.time.TimeTickManager
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStyleables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.StyleRes
import com.pelbemex.service.entity.VideoInfo
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import io.rong.imkit.utils.StatusBarUtil
import java.io.File
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import com.jakewharton.rxbinding4.view.clicks

/**
 * The view implements the progress, all-callback and cache-available interfaces itself, so
 * initPlayerSetting registers this one object as the receiver for each kind of player event.
 */
class PelbemexGSYVideoView : StandardGSYVideoPlayer, GSYVideoProgressListener, VideoAllCallBack, ICacheManager.ICacheAvailableListener {
    /**
     * Passed as the cache flag to super.setUp for every video this view loads.
     */
    private val OPEN_PLAYING_CACHE = true
    /**
     * Number of counted ticks in mTickCount that must pass between two progress reports in
     * syncVideoProgressForServer.
     */
    private val SYNC_PROGRESS_TIME = 60
    /**
     * Step added or subtracted by doOnTimeChanged, in the same unit as currentPositionWhenPlaying
     * and getDuration (15 * 1000 = 15000).
     */
    private val TIME_CHANGED_VALUE = 15 * 1000
    private val TAG = "PelbemexGSYVideoView"
    /**
     * Set only by setUpOnEnterGroup, and copied into the fullscreen instance by
     * startWindowFullscreen. While false, seeking by touch is blocked, the pause overlay can show,
     * and the start, time and mask views are hidden.
     */
    private var hasControlPermission = false
    private var mOrientationUtils: OrientationUtils? = null
    private var mPausedView: View? = null
    private var mVideoInfo: VideoInfo? = null
    private var mTmpManager: GroupVideoManager? = null
    private var mTimeSubIb: QMUIAlphaImageButton? = null
    private var mTimeAddIb: QMUIAlphaImageButton? = null
    private var mSoundIb: QMUIAlphaImageButton? = null
    private var mVolumeIb: QMUIAlphaImageButton? = null
    private var mVolumeSeekBar: SeekBar? = null
    private var mMaskView: View? = null
    private var mSmallProgress: SeekBar? = null
    /**
     * Kept so that onDestroy, or onDetachedFromWindow for a fullscreen copy, can dispose the tick
     * subscription made in initView.
     */
    private var mTimeTickDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    /**
     * Incremented once per tick and reset to 0 each time syncVideoProgressForServer sends a
     * report.
     */
    private var mTickCount = 0
    /**
     * Remaining automatic replays after play errors. It starts at 3, drops by one per retry, and
     * nothing in this class resets it.
     */
    private var retryCount = 3

    /**
     * Each constructor sets the shrink and enlarge icons and selects Exo2PlayerManager through the
     * static PlayerFactory, so the choice also applies to players created after this one.
     */
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {
        setShrinkImageRes(GroupDrawables.ic_video_small_screen)
        setEnlargeImageRes(GroupDrawables.ic_video_full_screen)
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
    }

    constructor(context: Context?) : super(context) {
        setShrinkImageRes(GroupDrawables.ic_video_small_screen)
        setEnlargeImageRes(GroupDrawables.ic_video_full_screen)
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
    }

    /**
     * Only this inflation constructor reads styled attributes, so a show type set in XML takes
     * effect only when the view comes from a layout.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setShrinkImageRes(GroupDrawables.ic_video_small_screen)
        setEnlargeImageRes(GroupDrawables.ic_video_full_screen)
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        initShowType(context, attrs)
    }

    /**
     * With a null context the TypedArray is null, so the elvis default is used and the finally
     * block has nothing to recycle.
     */
    private fun initShowType(context: Context?, attrs: AttributeSet?) {
        val ta = context?.obtainStyledAttributes(attrs, GroupStyleables.PelbemexGSYVideoView)
        try {
            // setShowType is global. Only the AttributeSet constructor reads pelbemex_show_type,
            // falling back to SCREEN_TYPE_DEFAULT; recycle runs in finally even if reading throws.
            GSYVideoType.setShowType(ta?.getInteger(GroupStyleables.PelbemexGSYVideoView_pelbemex_show_type, GSYVideoType.SCREEN_TYPE_DEFAULT) ?: GSYVideoType.SCREEN_TYPE_DEFAULT)
        } finally {
            ta?.recycle()
        }
    }

    /**
     * Every view lookup here is nullable-checked, so a layout that lacks one of these ids simply
     * leaves that control unwired.
     */
    private fun initView(context: Context?) {
        initPlayerSetting()
        // OrientationUtils is only created for an Activity context and is disabled at once. It is
        // used only by the fullscreen click and by onQuitFullscreen.
        if (context is Activity) {
            mOrientationUtils = OrientationUtils(context, this).also { it.setEnable(false) }
        }
        val ibFullscreenClicks = fullscreenButton.clicks()
        // Each click stream passes through TimerUtils.createDuration(1000) before it is handled,
        // and errors are only printed. If the screen is not already landscape (isLand != 1),
        // resolveByClick runs before the fullscreen window opens.
        ibFullscreenClicks.compose(TimerUtils.createDuration(1000)).subscribe({ aVoid ->
            mOrientationUtils?.let { utils ->
                if (utils.isLand != 1) {
                    mOrientationUtils?.resolveByClick()
                }
            }
            startWindowFullscreen(context, true, true)
        }) { rxError -> rxError.printStackTrace() }

        mTimeSubIb = findViewById<QMUIAlphaImageButton>(GroupViewIds.vo_layout_vi_middle_sub_ib)
        mTimeSubIb?.let {
            val ibTimeSubClicks = it.clicks()
            ibTimeSubClicks.compose(TimerUtils.createDuration(1000)).subscribe({
                doOnTimeChanged(false)
            }) { rxError -> rxError.printStackTrace() }
        }

        mTimeAddIb = findViewById<QMUIAlphaImageButton>(GroupViewIds.vo_layout_vi_middle_add_ib)
        mTimeAddIb?.let {
            val ibTimeAddClicks = it.clicks()
            ibTimeAddClicks.compose(TimerUtils.createDuration(1000)).subscribe({
                doOnTimeChanged()
            }) { rxError -> rxError.printStackTrace() }
        }

        mSoundIb = findViewById<QMUIAlphaImageButton>(GroupViewIds.vo_layout_vi_bottom_sound_ib)
        mSoundIb?.let {
            val ibSoundClicks = it.clicks()
            // The sound button's tag holds the current mic state as an Int, set by
            // doOnEnterFullScreen from RoomManager.roomState. A tag that is not an Int makes the
            // click do nothing. The callback writes the returned state back into the tag and shows
            // the closed icon for state 2 and the open icon for any other state.
            ibSoundClicks.compose(TimerUtils.createDuration(1000)).subscribe({
                val tag = mSoundIb?.tag
                if (tag is Int) {
                    GroupRoomManager.getInstance().changeMicStateAsCurrentState(tagState = tag) {
                        tag1 ->
                        mSoundIb?.tag = tag1
                        mSoundIb?.let {
                            ImageLoadUtils.showPlaceholder(it, if (tag1 == 2) GroupDrawables.ic_video_sound_close else GroupDrawables.ic_video_sound_open)
                        }
                    }
                }
            }) { rxError -> rxError.printStackTrace() }
        }

        mVolumeIb = findViewById<QMUIAlphaImageButton>(GroupViewIds.vo_layout_vi_bottom_volume_ib)
        mVolumeIb?.let {
            val ibVolumeClicks = it.clicks()
            ibVolumeClicks.compose(TimerUtils.createDuration(1000)).subscribe({
                // The button toggles the dialog. When it opens, the dialog starts at the current
                // volume as a percentage; for example, 7 of a maximum of 15 gives 46.67, which
                // truncates to 46. A maximum of 0 gives 0.
                if (mVolumeDialog?.isShowing == true) {
                    dismissVolumeDialog()
                } else {
                    val currVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    val volumePercent = if (maxVolume == 0) 0 else (currVolume * 1.0f / maxVolume * 100f).toInt()
                    showVolumeDialog(0f, volumePercent)
                }
            }) { rxError -> rxError.printStackTrace() }
        }

        // subscribeTimeTick can return null. In that case no disposable is stored, mTickCount
        // never grows, and syncVideoProgressForServer never reaches its threshold.
        val openSubscription = TimeTickManager.instance.subscribeTimeTick()
        mTimeTickDisposable = openSubscription?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())?.subscribeObservableWithDefaults { mTickCount++ }

        // The overlay found here is shown or hidden by setStateAndUi; the mask is driven by the
        // changeUiTo* overrides.
        mPausedView = findViewById<View>(GroupViewIds.vl_pause_container_cl)
        mMaskView = findViewById<View>(GroupViewIds.layout_mask_vi)
    }

    /** One time tick: the count feeds syncVideoProgressForServer. */
    fun onTimerTick(tick: Long) {
        mTickCount++
    }

    /**
     * Sets base-class behaviour: controls auto-hide after mDismissControlTime (5000), and
     * auto-rotation, landscape lock and the fullscreen animation are all turned off.
     */
    private fun initPlayerSetting() {
        setVideoAllCallBack(this)
        setGSYVideoProgressListener(this)
        setIsTouchWiget(true)
        setIsTouchWigetFull(true)
        mDismissControlTime = 5000
        isRotateViewAuto = false
        isLockLand = false
        isShowFullAnimation = false

        val optionModelList: MutableList<VideoOptionModel> = arrayListOf(
            VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "enable-accurate-seek", 1))
        // This assignment replaces the option list on the shared GSYVideoManager singleton instead
        // of adding to it, so it affects every player that reads that list.
        GSYVideoManager.instance().optionModelList = optionModelList
        // 使用代理服务器处理缓存问题。
        ProxyCacheManager.instance().setCacheAvailableListener(this)
    }

    /**
     * A position of 0 means no seek on start. playNow calls startPlayLogic right away, otherwise
     * the player only prepares its UI. For example, progress 90000 with play 1 starts playback
     * from 90000.
     */
    fun setUp(videoUrl: String?, videoName: String?, position: Long, playNow: Boolean = false) {
        LogHelper.msg("$TAG setUp videoUrl=$videoUrl mCache=$mCache OPEN_PLAYING_CACHE=$OPEN_PLAYING_CACHE mCachePath=$mCachePath videoName=$videoName")
        super.setUp(videoUrl, OPEN_PLAYING_CACHE, mCachePath, videoName)
        if (position != 0L) setSeekOnStart(position)
        if (playNow) startPlayLogic()
    }

    /**
     * The external bar sends drag events to this view's own seek-bar handling. onProgress,
     * resetProgressAndTime, loopSetProgressAndTime and setStateAndUi write its progress. Its
     * enabled state is set only by changeSeekBarControlState inside setUpOnEnterGroup, so the bar
     * must be attached before that call for the permission to apply to it.
     */
    fun attachSmallSeekBar(seekBar: SeekBar?) {
        mSmallProgress = seekBar
        mSmallProgress?.progress = 0
        mSmallProgress?.setOnSeekBarChangeListener(this)
    }

    /**
     * The listener is cleared before the reference is dropped, so the bar stops calling into this
     * view.
     */
    fun detachSmallSeekBar() {
        mSmallProgress?.setOnSeekBarChangeListener(null)
        mSmallProgress = null
    }

    override fun getBrightnessLayoutId(): Int {
        return LayoutIds.video_layout_brightness
    }

    /**
     * Each call initialises the GroupVideoManager singleton with the application instance and then
     * returns it. The base class therefore drives that bridge, not the default GSYVideoManager.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        GroupVideoManager.obtainInstance().initContext(getAppInstance())
        return GroupVideoManager.obtainInstance()
    }

    override fun getLayoutId(): Int {
        return LayoutIds.video_layout_view
    }

    override fun getVolumeLayoutId(): Int {
        return LayoutIds.video_layout_volume
    }

    /**
     * The time buttons and the mask are hidden together with the base widgets.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mTimeSubIb, INVISIBLE)
        setViewShowState(mTimeAddIb, INVISIBLE)
        setViewShowState(mMaskView, INVISIBLE)
    }

    override fun init(context: Context?) {
        super.init(context)
        initView(context)
    }

    /**
     * After the base pass, the small bar goes back to 0.
     */
    override fun loopSetProgressAndTime() {
        super.loopSetProgressAndTime()
        mSmallProgress?.progress = 0
    }

    /**
     * Each teardown group is in its own try, so one failure does not skip the steps after it;
     * caught exceptions are dropped silently. The order is: release the player; abandon audio
     * focus; stop network listening and the progress timer; stop and release the media player;
     * then detach the bar, the orientation listener and the tick subscription.
     */
    fun onDestroy() {
        super.release()
        try {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        } catch (e: Exception) {
        }
        try {
            unListenerNetWorkState()
            releaseNetWorkState()
            cancelProgressTimer()
        } catch (e: Exception) {
        }
        try {
            GroupVideoManager.obtainInstance().curPlayerManager.stop()
            GroupVideoManager.obtainInstance().releaseMediaPlayer()
        } catch (e: Exception) {
        }
        detachSmallSeekBar()
        mOrientationUtils?.releaseListener()
        mTimeTickDisposable?.dispose()
        mTimeTickDisposable = null
        // releaseAllVideos and the ProxyCacheManager calls act on shared singletons, so they also
        // reach other players in the process. The cache listener set in initPlayerSetting is
        // cleared before the proxy is released.
        GSYVideoManager.releaseAllVideos()
        ProxyCacheManager.instance().setCacheAvailableListener(null)
        ProxyCacheManager.instance().release()
    }

    /**
     * A detach from the window runs the full onDestroy teardown, except for a fullscreen copy,
     * which only stops its own tick counting.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (mIfCurrentIsFullscreen) {
            mTimeTickDisposable?.dispose()
            mTimeTickDisposable = null
        } else {
            onDestroy()
        }
    }

    override fun onCacheAvailable(cacheFile: File?, url: String?, percentsAvailable: Int) {
        LogHelper.msg("$TAG onCacheAvailable url=$url cacheFile=$cacheFile percentsAvailable=$percentsAvailable")
    }

    /**
     * Only a member with control permission reports completion to GroupVideoManager2.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onAutoComplete url=$url objects=$objects")
        if (!hasControlPermission) return
        GroupVideoManager2.getInstance().onVideoAutoComplete()
    }

    override fun onClickBlank(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickBlank url=$url objects=$objects")
    }

    /**
     * Reverts, on this instance, the layout changes that doOnEnterFullScreen makes for fullscreen.
     */
    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickBlankFullscreen url=$url objects=$objects")
        doOnExitFullScreen()
    }

    /**
     * Resume clicks report the current position with play = true; the stop callbacks below report
     * it with play = false. This happens whatever the member's permission is.
     */
    override fun onClickResume(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickResume url=$url objects=$objects")
        doOnVideoChanged(currentPositionWhenPlaying, true)
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickResumeFullscreen url=$url objects=$objects")
        doOnVideoChanged(currentPositionWhenPlaying, true)
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickSeekbar url=$url objects=$objects")
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickSeekbarFullscreen url=$url objects=$objects")
    }

    override fun onClickStartError(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickStartError url=$url objects=$objects")
    }

    override fun onClickStartIcon(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickStartIcon url=$url objects=$objects")
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickStartThumb url=$url objects=$objects")
    }

    override fun onClickStop(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickStop url=$url objects=$objects")
        doOnVideoChanged(currentPositionWhenPlaying, false)
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onClickStopFullscreen url=$url objects=$objects")
        doOnVideoChanged(currentPositionWhenPlaying, false)
    }

    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
    }

    override fun onComplete(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onComplete url=$url objects=$objects")
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onEnterFullscreen url=$url objects=$objects")
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onEnterSmallWidget url=$url objects=$objects")
    }

    /**
     * Replays the stored VideoInfo while retries remain, so with the starting value of 3 there are
     * at most three retries. When mVideoInfo is null, setUpOnVideoInfo does nothing, but a retry
     * is still used up.
     */
    override fun onPlayError(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onPlayError url=$url retryCount=$retryCount objects=$objects")
        if (retryCount > 0) {
            setUpOnVideoInfo(mVideoInfo)
            retryCount--
        }
    }

    override fun onPrepared(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onPrepared url=$url objects=$objects")
    }

    /**
     * The base-class progress value is copied straight into the small bar. The position is then
     * offered to syncVideoProgressForServer, which sends it only when its permission and tick
     * conditions hold.
     */
    override fun onProgress(progress: Long, secProgress: Long, currentPosition: Long, duration: Long) {
        LogHelper.msg("$TAG onProgress progress=$progress secProgress=$secProgress currentPosition=$currentPosition duration=$duration")
        mSmallProgress?.progress = progress.toInt()
        syncVideoProgressForServer(currentPosition)
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        LogHelper.msg("$TAG onProgressChanged currentPosition=$mCurrentPosition currentPositionWhenPlaying=$currentPositionWhenPlaying progress=$progress fromUser=$fromUser")
    }

    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onQuitFullscreen url=$url objects=$objects")
        mOrientationUtils?.backToProtVideo()
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onQuitSmallWidget url=$url objects=$objects")
    }

    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onStartPrepared url=$url objects=$objects")
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        LogHelper.msg("$TAG onStopTrackingTouch currentPosition=$mCurrentPosition currentPositionWhenPlaying=$currentPositionWhenPlaying")
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Members without control permission cannot drag the progress bar
        if (v != null && v.id == GroupViewIds.progress && !hasControlPermission) {
            return true
        }

        return super.onTouch(v, event)
    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onTouchScreenSeekLight url=$url objects=$objects")
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onTouchScreenSeekPosition url=$url objects=$objects")
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
        LogHelper.msg("$TAG onTouchScreenSeekVolume url=$url objects=$objects")
    }

    override fun resetProgressAndTime() {
        super.resetProgressAndTime()
        mSmallProgress?.progress = 0
    }

    override fun resolveNormalVideoShow(oldF: View?, vp: ViewGroup?, gsyVideoPlayer: GSYVideoPlayer?) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer)
        LogHelper.msg("$TAG Fullscreen resolveNormalVideoShow oldF=$oldF vp=$vp")
    }

    override fun resolveUIState(state: Int) {
        super.resolveUIState(state)
        LogHelper.msg("$TAG resolveUIState state=$state")
    }

    override fun seekTo(position: Long) {
        super.seekTo(position)
        LogHelper.msg("$TAG seekTo position=$position")
    }

    /**
     * Auto-complete fills the small bar to 100. The pause overlay shows only in the pause state
     * and only for members without permission; every other state hides it with GONE.
     */
    override fun setStateAndUi(state: Int) {
        super.setStateAndUi(state)
        if (state == CURRENT_STATE_AUTO_COMPLETE) mSmallProgress?.progress = 100
        val show = !hasControlPermission && state == CURRENT_STATE_PAUSE
        mPausedView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgressDialog(deltaX: Float, seekTime: String?, seekTimePosition: Long, totalTime: String?, totalTimeDuration: Long) {
        LogHelper.msg("$TAG showProgressDialog deltaX=$deltaX seekTime=$seekTime seekTimePosition=$seekTimePosition totalTime=$totalTime totalTimeDuration=$totalTimeDuration")
    }

    /**
     * The dialog is built once and reused, and later calls only move its seek bar. It is given
     * this view's width and height and placed at this view's screen location with top-start
     * gravity. The status bar height is subtracted from y, presumably because window y excludes
     * the status bar.
     */
    override fun showVolumeDialog(deltaY: Float, volumePercent: Int) {
        if (mVolumeDialog == null) {
            // The root is inflated with no parent. A click anywhere on it dismisses the dialog,
            // behind the same TimerUtils.createDuration(1000) wrapper used for the buttons.
            val localView = LayoutInflater.from(activityContext).inflate(volumeLayoutId, null)!!
            val closeVolumeClicks = localView.clicks()
            closeVolumeClicks.compose(TimerUtils.createDuration(1000)).subscribe({
                dismissVolumeDialog()
            }) { rxError -> rxError.printStackTrace() }

            mVolumeSeekBar = localView.findViewById<SeekBar>(GroupViewIds.pelbemex_volume_progress_sb)?.apply {
                this.progress = volumePercent
                this.setOnSeekBarChangeListener(object : SeekBarChangeAdapter() {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Maps the percentage back to a stream index. For example, progress 50
                        // with a maximum of 15 gives 7.5, which truncates to volume 7; flag 0
                        // means the system volume UI is not shown.
                        val currVolume = progress / 100f * mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currVolume.toInt(), 0)
                    }
                })
            }

            mVolumeDialog = Dialog(activityContext, StyleRes.video_style_dialog_progress)
            mVolumeDialog?.let {
                it.setContentView(localView)

                val window = it.window!!
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val localLayoutParams = window.attributes
                localLayoutParams.gravity = Gravity.TOP or Gravity.START
                localLayoutParams.width = width
                localLayoutParams.height = height
                val location = IntArray(2)
                getLocationOnScreen(location)
                localLayoutParams.x = location[0]
                localLayoutParams.y = location[1] - StatusBarUtil.getStatusBarHeight(getAppInstance())
                window.attributes = localLayoutParams
            }
        } else {
            mVolumeSeekBar?.progress = volumePercent
        }

        // show is skipped when the dialog is already showing, so repeated volume clicks update it
        // but do not show it again.
        if (!mVolumeDialog.isShowing) {
            mVolumeDialog.show()
        }
    }

    /**
     * The base call returns a new player, which is cast to this class. List geometry and the
     * permission are copied into it, because setUpOnEnterGroup only ran on this instance.
     * doOnEnterFullScreen then styles that new player, not this one.
     */
    override fun startWindowFullscreen(context: Context?, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer? {
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as PelbemexGSYVideoView
        player.mListItemRect = mListItemRect
        player.mListItemSize = mListItemSize
        player.hasControlPermission = hasControlPermission
        doOnEnterFullScreen(player)
        LogHelper.msg("$TAG startWindowFullscreen actionBar=$actionBar statusBar=$statusBar")
        return player
    }

    /**
     * Double taps do nothing here.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    /**
     * When the touch was a horizontal position drag (mChangePosition) and the member lacks
     * permission, the base handling of the finger release is skipped, so the drag is not applied.
     */
    override fun touchSurfaceUp() {
        if (mChangePosition && !hasControlPermission) return
        super.touchSurfaceUp()
    }

    /**
     * Reports the position only for a member with permission and only after SYNC_PROGRESS_TIME
     * ticks. For example, after the 60th tick the next onProgress sends the position with type 2
     * and resets the count, so the next report waits another 60 ticks. Click-driven reports use
     * type 1 instead.
     */
    private fun syncVideoProgressForServer(currentPosition: Long) {
        if (!hasControlPermission) return
        if (mTickCount < SYNC_PROGRESS_TIME) return
        LogHelper.msg("$TAG syncVideoProgressForServer currentPosition=$currentPosition mTickCount=$mTickCount")
        mTickCount = 0
        GroupVideoManager2.getInstance().doOnVideoChanged(currentPosition, true, 2)
    }

    /**
     * The permission is set before the seek bars are updated and before setUp runs, so the UI
     * states that setUp triggers already see the new value.
     */
    fun setUpOnEnterGroup(videoInfo: VideoInfo?, hasPermission: Boolean) {
        hasControlPermission = hasPermission
        changeSeekBarControlState()
        setUpOnVideoInfo(videoInfo)
    }

    fun setUpOnVideoInfo(videoInfo: VideoInfo?) {
        mVideoInfo = videoInfo
        if (videoInfo != null) {
            LogHelper.msg("$TAG setUpOnVideoInfo videoInfo=$videoInfo hasControlPermission=$hasControlPermission")
            setUp(videoInfo.url, videoInfo.title, videoInfo.progress, videoInfo.play == 1)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun changeSeekBarControlState() {
        mSmallProgress?.let { it.isEnabled = hasControlPermission }
        mProgressBar?.let { it.isEnabled = hasControlPermission }
        LogHelper.msg("$TAG changeSeekBarControlState hasControlPermission=$hasControlPermission mSmallProgress?.isEnabled=${mSmallProgress?.isEnabled} mProgressBar?.isEnabled=${mProgressBar?.isEnabled}")
    }

    /**
     * INVISIBLE hides a view but keeps its layout space, so controls do not shift when the
     * permission changes.
     */
    private fun asControlState(): Int {
        return if (hasControlPermission) VISIBLE else INVISIBLE
    }

    /**
     * The clear, buffering and preparing states always hide the time buttons and the mask. The
     * complete, error, normal, pause-show and playing-show states show them, together with the
     * start button, only to members with permission.
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mTimeSubIb, INVISIBLE)
        setViewShowState(mTimeAddIb, INVISIBLE)
        setViewShowState(mMaskView, INVISIBLE)
    }

    /**
     * Here the base class may show the start button, so it is reset from the permission as well.
     */
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mStartButton, asControlState())
        setViewShowState(mTimeSubIb, asControlState())
        setViewShowState(mTimeAddIb, asControlState())
        setViewShowState(mMaskView, asControlState())
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        setViewShowState(mStartButton, asControlState())
        setViewShowState(mTimeSubIb, asControlState())
        setViewShowState(mTimeAddIb, asControlState())
        setViewShowState(mMaskView, asControlState())
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mStartButton, asControlState())
        setViewShowState(mTimeSubIb, asControlState())
        setViewShowState(mTimeAddIb, asControlState())
        setViewShowState(mMaskView, asControlState())
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mStartButton, asControlState())
        setViewShowState(mTimeSubIb, asControlState())
        setViewShowState(mTimeAddIb, asControlState())
        setViewShowState(mMaskView, asControlState())
    }

    override fun changeUiToPauseClear() {
        super.changeUiToPauseClear()
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mStartButton, asControlState())
        setViewShowState(mTimeSubIb, asControlState())
        setViewShowState(mTimeAddIb, asControlState())
        setViewShowState(mMaskView, asControlState())
    }

    /**
     * While buffering, the time buttons and mask stay hidden for every member.
     */
    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mTimeSubIb, INVISIBLE)
        setViewShowState(mTimeAddIb, INVISIBLE)
        setViewShowState(mMaskView, INVISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTimeSubIb, INVISIBLE)
        setViewShowState(mTimeAddIb, INVISIBLE)
        setViewShowState(mMaskView, INVISIBLE)
    }

    override fun changeUiToPlayingClear() {
        super.changeUiToPlayingClear()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mStartButton, asControlState())
        setViewShowState(mTimeSubIb, asControlState())
        setViewShowState(mTimeAddIb, asControlState())
        setViewShowState(mMaskView, asControlState())
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mTimeSubIb, INVISIBLE)
        setViewShowState(mTimeAddIb, INVISIBLE)
        setViewShowState(mMaskView, INVISIBLE)
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mTimeSubIb, INVISIBLE)
        setViewShowState(mTimeAddIb, INVISIBLE)
        setViewShowState(mMaskView, INVISIBLE)
    }

    /**
     * Positions are clamped to the track. Adding from 50000 with a duration of 60000 gives 65000,
     * which is not below 60000, so it seeks to 60000; a duration of 0 seeks to position + 15000
     * unclamped. Subtracting from 40000 gives 25000, and from 10000 gives 0 because 10000 is not
     * above 15000.
     */
    private fun doOnTimeChanged(added: Boolean = true) {
        val position = currentPositionWhenPlaying
        var duration: Long = getDuration()
        if (added) {
            duration = if (duration == 0L || position + TIME_CHANGED_VALUE < duration) position + TIME_CHANGED_VALUE else duration
        } else {
            duration = if (position != 0L && position > TIME_CHANGED_VALUE) position - TIME_CHANGED_VALUE else 0
        }
        seekTo(duration)
    }

    /**
     * Works on the new fullscreen player passed in, not on this view.
     */
    private fun doOnEnterFullScreen(player: PelbemexGSYVideoView?) {
        if (player == null) return

        val roomState = RoomManager.roomState
        player.mSoundIb?.let {
            // Room states above 0 other than 3 show the sound button and store the state in its
            // tag for the click handler; state 2 shows the closed icon. Any other state hides the
            // button.
            it.visibility = if (roomState > 0 && roomState != 3) {
                it.tag = roomState
                ImageLoadUtils.showPlaceholder(it, if (roomState == 2) GroupDrawables.ic_video_sound_close else GroupDrawables.ic_video_sound_open)
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        // In fullscreen the full progress bar replaces the small bar, and the margins and padding
        // below are widened from the values doOnExitFullScreen uses.
        player.mSmallProgress?.visibility = View.GONE
        player.mProgressBar?.visibility = View.VISIBLE

        if (player.mBottomContainer.layoutParams is RelativeLayout.LayoutParams) {
            val lp = player.mBottomContainer.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = ContextUtils.getDimenPixelSize(GroupDimens.dp38)
            player.mBottomContainer.layoutParams = lp
        }

        val fullscreenButton = player.fullscreenButton
        if (fullscreenButton != null && fullscreenButton.layoutParams is ConstraintLayout.LayoutParams) {
            val lp = fullscreenButton.layoutParams as ConstraintLayout.LayoutParams
            lp.marginEnd = ContextUtils.getDimenPixelSize(GroupDimens.dp20)
            fullscreenButton.layoutParams = lp
        }

        player.mTopContainer.setPaddingRelative(ContextUtils.getDimenPixelSize(GroupDimens.dp30), ContextUtils.getDimenPixelSize(
            GroupDimens.dp20), 0, 0)
    }

    /**
     * Restores the small-screen layout: the sound button is hidden whatever the room state, the
     * small bar is shown, and the margins and padding go back to dp0, dp12, dp15 and dp10.
     */
    private fun doOnExitFullScreen() {
        mSoundIb?.visibility = View.GONE
        mSmallProgress?.visibility = View.VISIBLE
        mProgressBar?.visibility = View.GONE

        if (mBottomContainer.layoutParams is RelativeLayout.LayoutParams) {
            val lp = mBottomContainer.layoutParams as RelativeLayout.LayoutParams
            lp.bottomMargin = ContextUtils.getDimenPixelSize(GroupDimens.dp0)
            mBottomContainer.layoutParams = lp
        }

        val fullscreenButton = fullscreenButton
        if (fullscreenButton != null && fullscreenButton.layoutParams is ConstraintLayout.LayoutParams) {
            val lp = fullscreenButton.layoutParams as ConstraintLayout.LayoutParams
            lp.marginEnd = ContextUtils.getDimenPixelSize(GroupDimens.dp12)
            fullscreenButton.layoutParams = lp
        }

        mTopContainer.setPaddingRelative(ContextUtils.getDimenPixelSize(GroupDimens.dp15), ContextUtils.getDimenPixelSize(GroupDimens.dp10), 0, 0)
    }

    /**
     * User resume and stop clicks report with type 1, which tells them apart from the type 2
     * periodic reports in syncVideoProgressForServer.
     */
    private fun doOnVideoChanged(position: Long, play: Boolean) {
        GroupVideoManager2.getInstance().doOnVideoChanged(position, play, 1)
    }
}
