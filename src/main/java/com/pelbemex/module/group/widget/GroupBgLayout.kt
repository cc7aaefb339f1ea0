/*
 * Shows a room background as a plain image, an SVGA animation or a looping MP4 video, stacking a
 * content frame under a plain image view that is shown or hidden depending on the type. Callers
 * pass a default image URL, a dynamic URL and a type to refresh, either directly, through
 * setDynamicBg or from room info. refresh records the URL and type, then either loads the plain
 * image or builds SVGA or player views inside the content frame. An ExoPlayer is created on demand
 * and released on type changes, lifecycle hooks or destroy, saving its position so the next
 * initialization resumes there.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.isLowSpecOrFlagged
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.addSVGACallback
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.RoomManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.blankj.utilcode.util.ScreenUtils

/**
 * A custom view group that manages room background display.
 * Supports SVGA dynamic backgrounds, static images, and MP4 video backgrounds.
 */
class GroupBgLayout : FrameLayout, DefaultLifecycleObserver {
    /**
     * Only read, never set, in the shown code; when true the SVGA ready callbacks leave the plain
     * image visible.
     */
    private var isStaticBg = false
    /**
     * Created once by getSVGAView and reused for later SVGA loads until the view is destroyed.
     */
    private var mContentSVGABg: SVGAImageView? = null

    /** 当前背景URL */
    private var bg: String? = null
    /**
     * Type of the current dynamic background (1 SVGA, 2 MP4, others shown as images); together
     * with bg it drives the duplicate check in refresh.
     */
    private var bgType: Int = 0

    /**
     * Holds the SVGA or player views and sits under mNormalBg, because it is added first in every
     * constructor.
     */
    private val contentBg: FrameLayout by lazy { createContentBg() }

    private val mNormalBg: ImageView by lazy { createImageViewBg() }
    private var player: ExoPlayer? = null
    /**
     * Saved from the released player and reapplied by initializePlayer; unlike the position,
     * refresh never resets it.
     */
    private var sPlayWhenReady = true
    /**
     * Media index and position captured in releasePlayer so that a rebuilt player seeks back to
     * them; refresh resets both to zero for a new MP4.
     */
    private var currentWindow = 0
    private var playbackPosition = 0L
    private var playerView: PlayerView? = null
    private var playerHolderView: ImageView? = null
    private var mPlaybackStateListener: Player.Listener? = null

    /**
     * 判断是否不显示动态背景
     * role 为 3 时仍显示动态背景
     */
    /**
     * The dynamic SVGA background is ready. A static background leaves it unused; type 1 hides
     * the plain image under it. False lets the loader start the item.
     */
    fun onBackgroundSvgaLoaded(entity: SVGAVideoEntity): Boolean {
        if (isStaticBg) {
            return false
        }
        // Hiding the plain image on top reveals the SVGA view in contentBg beneath it.
        if (bgType == 1) {
            mNormalBg.setGone()
        }
        return false
    }

    /**
     * True only on low-spec or flagged setups when the room role is not 3; missing room info
     * counts as role -1, so it also returns true.
     */
    fun notShowDynamicBg(): Boolean {
        if (isLowSpecOrFlagged) {
            val role = RoomManager.roomInfo?.role ?: -1
            if (role != 3) return true
        }
        return false
    }

    /**
     * 检查当前是否是 mp4 背景
     */
    private val isMP4Bg: Boolean
        get() = bgType == 2 && playerView != null

    /**
     * Starts hidden, so nothing under the plain image shows until an SVGA or MP4 branch makes it
     * visible.
     */
    private fun createContentBg(): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = generateLayoutParams()
            setGone()
        }
    }

    /**
     * Shows the placeholder drawable right away, so the view is never blank before a URL loads.
     */
    private fun createImageViewBg(): ImageView {
        return ImageView(context).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoadUtils.showPlaceholder(this, GroupDrawables.bg_group_holder_v2)
        }
    }

    /** 默认处理：释放 mp4、清 svga、图片加载 */
    private fun executeAsDefault(url: String?) {
        // Tears down any video and SVGA, then shows the plain image on top. This is the fallback
        // used by every failing or non-dynamic case in refresh.
        releasePlayer()
        mContentSVGABg?.releaseSvga(true)
        if (contentBg.childCount > 0) {
            contentBg.removeAllViews()
        }
        contentBg.setGone()
        // Clears any background drawable so that only the loaded image is visible.
        mNormalBg.background = null
        mNormalBg.setVisible()
        loadBg(url)
    }

    /** FrameLayout.LayoutParams 生成 */
    private fun generateLayoutParams(): FrameLayout.LayoutParams {
        // Sized to the app screen width and the full screen height rather than to this layout, so
        // children fill the display.
        return FrameLayout.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
    }

    /** 创建 mp4 播放器 View（懒加载 playerView） */
    @SuppressLint("InflateParams")
    private fun getMP4PlayerView(): PlayerView {
        // Inflated once and cached; onDestroy clears the cache, so the next MP4 refresh inflates a
        // fresh view.
        playerView?.let { return it }
        val inflater = LayoutInflater.from(context)
        return (inflater.inflate(LayoutIds.activity_group_custom_player, null) as PlayerView).also { playerView = it }
    }

    /** 创建 svga View */
    private fun getSVGAView(): SVGAImageView {
        return mContentSVGABg ?: SVGAImageView(context).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            addOnLayoutChangeListener { view: View, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
                if (view.visibility == View.GONE || view.visibility == View.INVISIBLE) {
                    // 不可见时无需处理
                }
            }
        }.also { mContentSVGABg = it }
    }

    /**
     * 初始化播放器
     */
    private fun initializePlayer() {
        // isMP4Bg also needs playerView, so this does nothing until the MP4 branch of refresh has
        // inflated it, and nothing after onDestroy.
        if (isMP4Bg && !bg.isNullOrEmpty()) {
            // Reuses a live player and builds one only when releasePlayer has cleared it.
            player = player ?: ExoPlayer.Builder(context).build()
            val item = MediaItem.Builder()
                .setUri(bg?.let { Uri.parse(it) })
                .setMimeType(MimeTypes.APPLICATION_MP4)
                .build()

            playerView?.player = player
            player?.apply {
                setMediaItem(item)
                playWhenReady = sPlayWhenReady
                // Restores the spot saved by releasePlayer; for example, a video paused at 12000
                // ms resumes there rather than from zero.
                seekTo(currentWindow, playbackPosition)
                mPlaybackStateListener?.let { addListener(it) }
                // REPEAT_MODE_ALL makes the background video loop.
                repeatMode = Player.REPEAT_MODE_ALL
                prepare()
            }
        }
    }

    /**
     * 图片加载
     */
    private fun loadBg(url: String?) {
        ImageLoadUtils.loadWithOptions(
            mNormalBg,
            url,
            GroupDrawables.bg_group_holder_v2,
            GroupDrawables.bg_group_holder_v2
        )
    }

    /**
     * 释放播放器
     */
    private fun releasePlayer() {
        player?.run {
            // The explicit label is needed because ExoPlayer also has a playbackPosition-like
            // getter in scope; contentPosition is stored in this view's field.
            this@GroupBgLayout.playbackPosition = contentPosition
            currentWindow = currentMediaItemIndex
            sPlayWhenReady = playWhenReady
            mPlaybackStateListener?.let { removeListener(it) }
            release()
        }
        // Clearing the reference makes the next initializePlayer build a new player and makes
        // onResume see that none exists.
        player = null
    }

    /**
     * 显示游戏背景
     */
    private fun showGameBG() {
        // Same teardown as executeAsDefault, but it leaves the plain image and its content
        // untouched.
        releasePlayer()
        mContentSVGABg?.releaseSvga(true)
        if (contentBg.childCount > 0) {
            contentBg.removeAllViews()
        }
        contentBg.setGone()
    }

    /**
     * 获取普通背景图片视图
     */
    fun getNormalBgIv(): ImageView {
        return mNormalBg
    }

    /**
     * The four constructors differ only in their super call. Each resizes existing
     * ConstraintLayout params to screen size, skipping a -1 dimension, then adds the content frame
     * below the plain image.
     */
    constructor(context: Context) : super(context) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val oldLp = layoutParams
        if (oldLp is ConstraintLayout.LayoutParams) {
            if (width != -1) oldLp.width = width
            if (height != -1) oldLp.height = height
            layoutParams = oldLp
        }
        addView(contentBg)
        addView(mNormalBg)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val oldLp = layoutParams
        if (oldLp is ConstraintLayout.LayoutParams) {
            if (width != -1) oldLp.width = width
            if (height != -1) oldLp.height = height
            layoutParams = oldLp
        }
        addView(contentBg)
        addView(mNormalBg)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val oldLp = layoutParams
        if (oldLp is ConstraintLayout.LayoutParams) {
            if (width != -1) oldLp.width = width
            if (height != -1) oldLp.height = height
            layoutParams = oldLp
        }
        addView(contentBg)
        addView(mNormalBg)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) : super(context, attrs, defStyle, defStyleRes) {
        val width = ScreenUtils.getScreenWidth()
        val height = ScreenUtils.getScreenHeight()
        val oldLp = layoutParams
        if (oldLp is ConstraintLayout.LayoutParams) {
            if (width != -1) oldLp.width = width
            if (height != -1) oldLp.height = height
            layoutParams = oldLp
        }
        addView(contentBg)
        addView(mNormalBg)
    }

    /**
     * Returning true consumes every touch, so taps on the background never reach views behind it.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 消费所有触摸事件
        return true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // onDestroy removes all children on detach; putting them back here keeps a reattached view
        // usable, with the content frame still below the plain image.
        if (contentBg.parent == null) addView(contentBg)
        if (mNormalBg.parent == null) addView(mNormalBg)
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching releases the player and SVGA and drops the cached views.
        onDestroy()
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Shows the placeholder drawable in the plain image view once inflation finishes.
        ImageLoader.loadImage(
            context,
            getNormalBgIv(),
            GroupDrawables.bg_group_holder_v2,
            false,
            GroupDrawables.bg_group_holder_v2,
            GroupDrawables.bg_group_holder_v2
        )
    }

    /**
     * Sets a dynamic background.
     *
     * @param background 默认图片URL
     * @param dynamicUrl 动态背景URL
     * @param dynamicUrlType 动态类型 0=静态, 1=svga, 2=mp4
     */
    fun setDynamicBg(background: String?, dynamicUrl: String?, dynamicUrlType: Int) {
        // Any room mode other than 1 ignores the call and keeps the current background.
        if (RoomManager.roomMode != 1) return
        isStaticBg = false
        refresh(background, dynamicUrl, dynamicUrlType)
    }

    /**
     * 设置背景
     *
     * @param background 默认图片URL
     * @param dynamicUrl 动态背景URL
     * @param dynamicUrlType 动态类型 0-静态背景，1-svga动态背景，2-mp4动态背景
     */
    fun refresh(background: String? = null, dynamicUrl: String? = null, dynamicUrlType: Int = 0) {
        // Logs both incoming URLs alongside the stored bg before any decision is made.
        LogHelper.log("房间背景  background=" + background + " dynamicUrl=" + dynamicUrl + " bg = " + bg + " dynamicUrlType=" + dynamicUrlType)
        // Without a dynamic URL, bg is cleared so that a later dynamic call is never treated as a
        // duplicate; an empty default URL is passed as "".
        if (dynamicUrl.isNullOrEmpty()) {
            bg = null
            executeAsDefault(if (background.isNullOrEmpty()) "" else background)
            return
        }
        // For example, with bg "a.svga" and type 1 stored, a second call with "a.svga" and type 1
        // returns here without reloading.
        if (bg?.isNotEmpty() == true && bg == dynamicUrl && bgType == dynamicUrlType) {
            return
        }

        // Stored before the branch checks, so when the branch falls back to the default image, a
        // later identical call still returns at the duplicate check above.
        bg = dynamicUrl
        bgType = dynamicUrlType

        if (dynamicUrlType == 1) {
            if (dynamicUrl.isEmpty() || notShowDynamicBg()) {
                executeAsDefault(background)
                return
            }
            // Stops any running video before the SVGA takes over the content frame.
            releasePlayer()
            getSVGAView()
            contentBg.setVisible()
            val imageView = mContentSVGABg ?: run {
                executeAsDefault("")
                return
            }
            // Clears the content frame so that only the SVGA view remains in it.
            contentBg.removeAllViews()
            contentBg.addView(getSVGAView())
            imageView.addSVGACallback({ }, { }, { })
            // A load error swaps in the default image. When ready, the plain image is hidden only
            // if the type is still 1, so a later refresh to another type keeps its own view.
            SvgaLoader.loadSvgaSimple(
                view = imageView,
                url = dynamicUrl,
                onError = { _, _ ->
                    executeAsDefault(background)
                    true
                },
                onReady = { entity: SVGAVideoEntity ->
                    val isStatic = isStaticBg
                    if (isStatic) {
                        return@loadSvgaSimple false
                    }
                    if (this@GroupBgLayout.bgType == 1) {
                        mNormalBg.setGone()
                    }
                    false
                }
            )
        } else if (dynamicUrlType == 2) {
            if (dynamicUrl.isEmpty() || notShowDynamicBg()) {
                executeAsDefault(background)
                return
            }
            // Stops the SVGA, then rebuilds the frame with a still image of the default URL under
            // the player view, shown while the video is not yet drawing.
            mContentSVGABg?.releaseSvga(true)
            contentBg.removeAllViews()
            val imageView = ImageView(context).apply {
                layoutParams = generateLayoutParams()
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            playerHolderView = imageView
            ImageLoadUtils.loadWithOptions(
                imageView,
                background,
                GroupDrawables.bg_group_holder_v2,
                GroupDrawables.bg_group_holder_v2
            )
            contentBg.addView(playerHolderView)
            contentBg.addView(getMP4PlayerView())
            contentBg.setVisible()
            // The plain image is hidden so the frame below shows the holder image and the video.
            mNormalBg.setGone()
            currentWindow = 0
            playbackPosition = 0L
            // Runs after the player view is inflated above, which isMP4Bg requires.
            initializePlayer()
        } else if (dynamicUrlType == 3) {
            // 类型 3 不做处理
        } else if (dynamicUrlType == 4) {
            // Types 4 and any unlisted type load the dynamic URL itself as a plain image.
            executeAsDefault(dynamicUrl)
        } else {
            executeAsDefault(dynamicUrl)
        }
    }

    fun onResume() {
        // Through API 23 the player is rebuilt on resume; on later versions this also builds it
        // when none exists.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            initializePlayer()
        }
    }

    fun onPause() {
        // Pause and resume handle the player through API 23, while stop and start handle it on
        // later versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    fun onStop() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    fun onStart() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            initializePlayer()
        }
    }

    fun onDestroy() {
        releasePlayer()
        // Resource id 0 removes any background drawable from the plain image.
        getNormalBgIv().setBackgroundResource(0)
        // Each removal is wrapped so that a failing teardown step does not stop the releases that
        // follow.
        try {
            contentBg.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mContentSVGABg?.releaseSvga(true)
        mPlaybackStateListener = null
        playerHolderView = null
        // With playerView cleared, isMP4Bg turns false, so the lifecycle hooks cannot restart
        // video until a new MP4 refresh.
        playerView = null
        try {
            removeAllViews()
        } catch (e: Exception) {
        }
    }

    /**
     * 通过房间信息设置背景
     */
    fun refreshRoomInfo(enterInfo: EnterRoomInfo) {
        // Passes the room's three background fields straight to refresh, so the duplicate check
        // applies here too.
        refresh(
            background = enterInfo.background,
            dynamicUrl = enterInfo.dynamicUrl,
            dynamicUrlType = enterInfo.dynamicUrlType
        )
    }
}
