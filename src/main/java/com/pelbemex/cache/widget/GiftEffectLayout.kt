/*
 * Queues gift messages and plays one effect at a time over the screen, either as SVGA on the
 * built-in image view or as MP4 views added on top. Items come from event-bus gift events on a
 * background thread or from the public add methods. They go into the base pool or a priority queue
 * and are drained on the main thread by posting nextRunnable, which runs callNext. isPlaying stops
 * a second effect from starting, and every finish, error, skip or exception path goes through
 * resetAndCallNext, which clears the current item and posts the next attempt. Global gifts load a
 * gift video and a theme video and play them together, while switches in the key-value store turn
 * effects and sound on or off.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.isOtherUser
import com.pelbemex.base.exts.removeFromParent
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.widget.ViewLifecycleObserver
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.R
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.isLowSpec
import com.pelbemex.cache.loadGiftMedia
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.MessageEvent
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGADynamicEntity
import app.dispatch.ActionDispatcher
import app.eventbus.EventBusSubscriber
import java.util.ArrayList
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ThreadUtils

/**
 * Implements SVGACallback so the SVGA view's finish event advances the queue, and
 * EventBusSubscriber so gift events reach it while it is attached.
 */
class GiftEffectLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BasePoolLayout<IMGift>(context, attrs), SVGACallback, EventBusSubscriber {

    /**
     * Set to true once callNext commits to an item, and back to false by resetPage or a touch;
     * while it is true, callNext returns without taking anything.
     */
    var isPlaying = false
        private set

    /**
     * The item being played; the async load callbacks read this field after loading instead of a
     * captured copy, so they see whatever it holds at that moment.
     */
    private var mCurrentBoxInfo: IMGift? = null

    private var isCancel = false

    /**
     * Main-looper handler; posting nextRunnable through it keeps callNext on the main thread even
     * when items arrive from background event threads.
     */
    private val sHandler = Handler(Looper.getMainLooper())

    /**
     * The gift MP4 view currently added to this layout, kept so a touch can stop it and so
     * resetPage can remove it in moment-details mode.
     */
    private var mp4AnimView: Mp4AnimView? = null
    /**
     * The theme MP4 view of a global gift, stacked above the gift video; dispatchTouchEvent asks
     * it first whether it handles a touch itself.
     */
    private var mp4AnimViewLayer: Mp4AnimView? = null

    /**
     * While set and reporting isPlaying true, callNext waits; it also receives the items flagged
     * isPelnoVel instead of this layout playing them.
     */
    private var mPelnoVelShowListener: PelnoVelShowListener? = null

    /**
     * Set on detach or in onDestroy and cleared on attach; callNext does nothing while it is true.
     */
    private var isDestroy = false

    /**
     * Registered only when the context is a FragmentActivity; callNext drops an item taken while
     * its resumed flag is false.
     */
    private val viewLifecycleObserver = ViewLifecycleObserver()

    /**
     * Lazy without synchronization because init first touches it on the main thread; loops = 1
     * makes each SVGA play once so that onFinished advances the queue.
     */
    val effectView: SVGAImageView by lazy(LazyThreadSafetyMode.NONE) {
        SVGAImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            callback = this@GiftEffectLayout
            loops = 1
        }
    }

    /**
     * When false, the effect and sound switches are ignored and treated as on, and the on/off
     * event no longer clears the queue.
     */
    private var useRoomGiftSettings = true

    /**
     * Read from the gel_moment_details attribute; in this mode event-bus gifts are ignored and
     * resetPage also tears down the MP4 views.
     */
    private var isMomentDetails = false

    init {
        addView(effectView)

        // The typed array must be recycled, so that happens in finally even if reading the
        // attribute fails.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GiftEffectLayout, 0, 0)
        try {
            isMomentDetails =
                ta.getBoolean(R.styleable.GiftEffectLayout_gel_moment_details, false)
        } finally {
            ta.recycle()
        }
        if (context is FragmentActivity) {
            context.lifecycle.addObserver(viewLifecycleObserver)
        }
    }

    /**
     * With canInsert true the gift goes to privilegesEffectQueue, which take serves before the
     * base pool, so it jumps ahead of waiting gifts. A null gift or debug mode queues nothing, and
     * exceptions from adding are printed and swallowed.
     */
    fun addDataFromOut(imGift: IMGift?, canInsert: Boolean = false) {
        if (isDebugEnabled()) return
        imGift?.let {
            try {
                if (canInsert) {
                    privilegesEffectQueue.add(it)
                } else {
                    add(it)
                }
                LogHelper.logMessage("anim_play  addFO giftId=${imGift.giftId} gid=${imGift.dgid} global=${imGift.isGlobalGift}")
                callNextExecute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same as addDataFromOut without the priority option; the event handlers call it from a
     * background thread, so it only touches the queue and posts playback to the main thread.
     */
    private fun addData(data: IMGift?) {
        if (isDebugEnabled()) return
        data?.let {
            try {
                add(it)
                LogHelper.logMessage("anim_play  addD giftId=${data.giftId} gid=${data.dgid} global=${data.isGlobalGift}")
                callNextExecute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun callNextExecute() {
        // Nothing is posted while the host activity is finishing, so queued items stay where they
        // are until cleared.
        val activity = context.asFragmentActivity()
        if (activity != null && activity.isFinishing) {
            LogHelper.logMessage("anim_play  activity finish ")
            return
        }
        // Posting instead of calling directly lets callers on any thread trigger playback, and
        // callNext runs after the current call stack unwinds.
        sHandler.post(nextRunnable)
        LogHelper.logMessage("anim_play  callNE  isD=$isDestroy isP=$isPlaying empty=${this.isEmpty()}")
    }

    /**
     * Drops all waiting items, resets the current effect and posts a next attempt, which finds the
     * queue empty unless something arrives in between.
     */
    fun callClear() {
        clearQueue()
        resetPage()
        LogHelper.logMessage("anim_play  callClear = ")
        callNextExecute()
    }

    private val nextRunnable = Runnable { callNext() }

    /**
     * Takes one item and starts its effect, returning at once while destroyed, empty, already
     * playing or while the listener's effect plays. Only one item is taken per call; the next is
     * taken after the current effect ends and resetAndCallNext posts another call.
     */
    private fun callNext() {
        if (isDestroy || this.isEmpty() || isPlaying) return
        if (mPelnoVelShowListener != null && mPelnoVelShowListener!!.isPlaying()) return
        try {
            // Both queues were checked above through isEmpty; take serves the priority queue
            // first.
            mCurrentBoxInfo = this.take()
            // Items flagged isPelnoVel go to the listener and are not played here; the queue then
            // moves on.
            if (mCurrentBoxInfo!=null&&mCurrentBoxInfo!!.isPelnoVel){
                mPelnoVelShowListener?.onPelnoVelShow(mCurrentBoxInfo!!)
                resetAndCallNext()
                return
            }

            // Set before the checks below so that no other callNext starts meanwhile; every early
            // exit clears it again through resetAndCallNext.
            isPlaying = true
            LogHelper.logMessage("anim_play  url=${mCurrentBoxInfo?.giftSvga}")
            // An item taken while the host is not resumed is discarded, not put back.
            if (viewLifecycleObserver.resumed.not()) {
                resetAndCallNext()
                return
            }
            if (mCurrentBoxInfo == null) {
                resetAndCallNext()
                return
            }

            // Non-global gifts: SVGA plays on effectView, MP4 plays in a new view, and anything
            // else is skipped.
            if (!mCurrentBoxInfo!!.isGlobalGift) {
                if (mCurrentBoxInfo != null && mCurrentBoxInfo!!.isSVGA) {
                    // Elvis binds tighter than >, so this is (size ?: 0) > 0. Bitmaps are cut
                    // only on low-spec devices and only when there is no dynamic data.
                    val hasDynamic = mCurrentBoxInfo?.dynamic?.size ?: 0 > 0
                    // The error callback resets and advances. On success with dynamic data, the
                    // callback builds a drawable from that data, sets it on effectView and returns
                    // true; without dynamic data it returns false.
                    effectView.loadGiftMedia(
                        mCurrentBoxInfo?.giftSvga,
                        mCurrentBoxInfo?.giftId,
                        option = LoadOptions.create(needCutBitmap = hasDynamic.not() && isLowSpec),
                        onError = { code, msg ->
                            resetAndCallNext()
                            LogHelper.logMessage("anim_play  svga error code=$code  msg=$msg")
                            false
                        },
                        onSuccess = { videoEntity, _ ->
                            val dynamic = mCurrentBoxInfo?.dynamic
                            if (dynamic != null && dynamic.isNotEmpty()) {
                                LogHelper.logMessage("anim_play  svga load succeed ")
                                val drawable = videoEntity.createDrawable(dynamic, object : SVGADynamicEntity.LoadedCallback {
                                    override fun onAllLoaded() {
                                        // Runs callNext on the main thread once every dynamic
                                        // resource has loaded.
                                        AppExecutors.runOnMainThread { callNext() }
                                    }
                                })
                                effectView.setImageDrawable(drawable)
                                true
                            } else {
                                false
                            }
                        }
                    )
                    // Returns while loading goes on asynchronously; the layout stays in the
                    // playing state until a callback or onFinished resets it.
                    return
                } else if (mCurrentBoxInfo != null && mCurrentBoxInfo!!.isMP4) {
                    // The MP4 file is fetched first and then wrapped in a new view; an error in
                    // either step resets and advances.
                    SvgaResourceCache.getInstance().loadGiftMP4(
                        mCurrentBoxInfo?.giftSvga,
                        mCurrentBoxInfo?.giftId ?: 0,
                        { code, msg ->
                            LogHelper.logMessage("anim_play  mp4 load error code=$code msg=$msg ")
                            resetAndCallNext()
                        },
                        null,
                        { _, file ->
                            Mp4AnimView.create(
                                context,
                                file,
                                { code, msg ->
                                    resetAndCallNext()
                                    LogHelper.logMessage("anim_play  mp4 error  code=$code  msg=$msg ")
                                    false
                                },
                                { animView ->
                                    mp4AnimView = animView
                                    animView.enableAutoTxtColorFill(false)
                                    // Muted when the normal gift sound switch is off.
                                    animView.setMute(normalGiftSoundSwitchOpen().not())
                                    // Binds the first entry of dynamics, then also the dynamic
                                    // list when it is not empty.
                                    animView.bindFetchResource(mCurrentBoxInfo?.dynamics?.getOrNull(0))
                                    if (mCurrentBoxInfo?.dynamic?.isNotEmpty() == true) {
                                        animView.bindFetchResource(mCurrentBoxInfo?.dynamic)
                                    }
                                    // Added after effectView, so it draws above the SVGA layer.
                                    addView(animView)
                                    LogHelper.logMessage("anim_play  mp4 create view succeed")
                                }
                            )
                            LogHelper.logMessage("anim_play  mp4 load succeed ")
                        },
                        option = LoadOptions(7)
                    )
                    return
                }
                // A non-global gift that is neither SVGA nor MP4 is skipped.
                resetAndCallNext()
                return
            }

            LogHelper.logMessage("anim_play   全区礼物加载")
            // Global gifts need a FragmentActivity for its lifecycle scope; without one the item
            // is skipped.
            val activity = context.asFragmentActivity() ?: run {
                resetAndCallNext()
                return
            }
            // End time in milliseconds; the default 0 turns hiding off. Example: end = now + 60000
            // hides other users' global gifts for one minute, while gifts whose uid is the current
            // user's still play.
            val hideGlobalGiftMsgTimeEnd = KvStore.mmkv.decodeLong("hide_global_gift_msg_time_end", 0L)
            if (mCurrentBoxInfo != null && isOtherUser(mCurrentBoxInfo!!.uid) && hideGlobalGiftMsgTimeEnd > 0 && System.currentTimeMillis() <= hideGlobalGiftMsgTimeEnd) {
                LogHelper.logMessage("anim_play   全区礼物  手动屏蔽  giftId=${mCurrentBoxInfo?.giftId}")
                resetAndCallNext()
                return
            }
            LogHelper.logMessage("anim_play   全区礼物加载 ===========》 giftId=${mCurrentBoxInfo?.giftId} ${mCurrentBoxInfo?.giftSvga}   ${mCurrentBoxInfo?.themeSvga}")
            // The coroutine waits until the activity is resumed and is cancelled with the
            // activity's lifecycle; meanwhile the item stays current and isPlaying stays true.
            activity.lifecycleScope.launch {
                activity.lifecycle.whenResumed {
                    val hasGiftSvga = mCurrentBoxInfo?.giftSvga.isNullOrEmpty().not()
                    val hasThemeSvga = mCurrentBoxInfo?.themeSvga.isNullOrEmpty().not()
                    // Only the theme video is present: it is played alone, without the gift video
                    val videoFusionMode = hasGiftSvga.not() && hasThemeSvga

                    // In fusion mode the gift video is not loaded at all.
                    val giftVideoResult = if (videoFusionMode)
                        null
                    else
                        SvgaResourceCache.getInstance().loadGiftMP4Suspend(
                            mCurrentBoxInfo?.giftSvga,
                            mCurrentBoxInfo?.giftId ?: 0,
                            option = LoadOptions(7)
                        )
                    LogHelper.logMessage("anim_play  全区礼物 主礼物  mp4 成功=$giftVideoResult videoFusionMode=${videoFusionMode}")

                    // Skips the item when the gift video failed, unless in fusion mode. Example:
                    // both URLs are set and the gift load fails, so succeed is null, fusion mode
                    // is false and the item is dropped before the theme loads.
                    if ((giftVideoResult?.succeed == null).and(videoFusionMode.not())) {
                        resetAndCallNext()
                        return@whenResumed
                    }

                    // The theme video is needed in both modes; if it fails, the item is skipped
                    // even when the gift video loaded.
                    val boxVideoResult = SvgaResourceCache.getInstance().loadGiftMP4Suspend(
                        mCurrentBoxInfo?.themeSvga,
                        mCurrentBoxInfo?.giftId ?: 0,
                        option = LoadOptions(7)
                    )
                    LogHelper.logMessage("anim_play  礼物框 加载成功=$boxVideoResult ")
                    if (boxVideoResult.succeed != null) {
                        // Coordinates the two players; it is told whether the gift video takes
                        // part, and its callback resets and advances, returning false.
                        val playBackBoth =
                            PlayBackBothVideo(videoFusionMode.not()) { _, _ ->
                                resetAndCallNext()
                                false
                            }
                        // In fusion mode only the theme view is created.
                        if (videoFusionMode.not()) {
                            Mp4AnimView.create(
                                context,
                                giftVideoResult?.succeed?.file,
                                playBackBoth.firstPlayer,
                                { animView ->
                                    mp4AnimView = animView
                                    // Both videos follow the global gift sound switch.
                                    animView.setMute(globalGiftSoundSwitchOpen().not())
                                    addView(animView)
                                }
                            )
                        }
                        // The theme view is created in both modes and kept in mp4AnimViewLayer;
                        // its hide callback is null for the current user's own gift and an
                        // ActionDispatcher otherwise.
                        Mp4AnimView.create(
                            context,
                            boxVideoResult.succeed?.file,
                            playBackBoth.secondPlayer,
                            { animView ->
                                mp4AnimViewLayer = animView
                                animView.setMute(globalGiftSoundSwitchOpen().not())
                                addView(animView)
                            },
                            hideCallback = if (mCurrentBoxInfo?.uid.isCurrentUser()) null else ActionDispatcher(
                                activity, 14
                            )
                        )
                    } else {
                        resetAndCallNext()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception while starting an effect resets and advances, so the queue does not
            // stall with isPlaying set.
            resetAndCallNext()
            LogHelper.logMessage("anim_play  play view  ${e.message}")
            return
        }
    }

    /**
     * Pass false where the room's effect and sound switches should be ignored.
     */
    fun setUseRoomGiftSettings(useSettings: Boolean) {
        useRoomGiftSettings = useSettings
    }

    /**
     * Reads the global or normal effect switch; a missing key decodes as 1, so effects are on by
     * default. Example: storing 0 under the global key blocks only global gifts.
     */
    private fun giftEffectSwitchOpen(gift: IMGift): Boolean {
        if (useRoomGiftSettings.not()) return true
        val key = if (gift.isGlobal) {
            "effect_global_gift_switch"
        } else {
            "effect_gift_switch"
        }
        return KvStore.mmkv.decodeInt(key, 1) == 1
    }

    /**
     * Sound switch for global gift videos; a missing key means sound is on.
     */
    private fun globalGiftSoundSwitchOpen(): Boolean {
        if (useRoomGiftSettings.not()) return true
        return KvStore.mmkv.decodeInt("effect_global_gift_sound_switch", 1) == 1
    }

    /**
     * Sound switch for normal MP4 gifts, read when each view is created; also on by default.
     */
    private fun normalGiftSoundSwitchOpen(): Boolean {
        if (useRoomGiftSettings.not()) return true
        return KvStore.mmkv.decodeInt("effect_gift_sound_switch", 1) == 1
    }

    /**
     * Filled by addDataFromOut with canInsert; the overrides below make the pool treat it together
     * with the base pool.
     */
    private val privilegesEffectQueue: BlockingQueue<IMGift> = LinkedBlockingQueue<IMGift>()


    /**
     * Clears both queues.
     */
    override fun clearQueue() {
        privilegesEffectQueue.clear()
        super.clearQueue()
    }


    /**
     * Counts both queues; dispatchTouchEvent uses the count to decide whether to clear.
     */
    override fun size() = privilegesEffectQueue.size + super.size()


    override fun isEmpty() = privilegesEffectQueue.isEmpty() && super.isEmpty()

    /**
     * Serves the priority queue first, so priority items play before base items that were queued
     * earlier.
     */
    override fun take(): IMGift {
        return if (privilegesEffectQueue.isNotEmpty())
            privilegesEffectQueue.take()
        else
            super.take()
    }

    /**
     * The flags are reset at once on the calling thread, while the view work is posted to the UI
     * thread. Only in moment-details mode are the MP4 views stopped, removed and forgotten; errors
     * from stopping them are ignored, and the references are nulled in finally.
     */
    private fun resetPage() {
        isPlaying = false
        mCurrentBoxInfo = null
        ThreadUtils.runOnUiThread {
            effectView.clear()
            effectView.stopAnimation(true)

            if (isMomentDetails) {
                try {
                    mp4AnimView?.stopPlay()
                    mp4AnimView?.removeFromParent()
                    mp4AnimViewLayer?.stopPlay()
                    mp4AnimViewLayer?.removeFromParent()
                } catch (ignore: Exception) {
                } finally {
                    mp4AnimView = null
                    mp4AnimViewLayer = null
                }
            }
        }
    }

    /**
     * Common end of every effect path: clears the current item and posts the next attempt.
     */
    fun resetAndCallNext() {
        LogHelper.logMessage("anim_play  rACallNext = ")
        resetPage()
        callNextExecute()
    }

    /**
     * The SVGA pause callback posts a next attempt; callNext still returns while isPlaying is
     * true.
     */
    override fun onPause() {
        LogHelper.logMessage("anim_play  onP = ")
        callNextExecute()
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    /**
     * Fires after the single SVGA loop ends and advances the queue.
     */
    override fun onFinished() {
        resetAndCallNext()
    }

    override fun onRepeat() {

    }

    /**
     * Removing the pending runnable and setting isDestroy stops further playback; the queue is
     * emptied so that old items do not play after reattaching.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        sHandler.removeCallbacks(nextRunnable)
        isDestroy = true
        effectView.stopAnimation(true)
        clearQueue()
    }

    /**
     * Re-registers for events and allows playback again; nothing is posted here, so playback
     * starts with the next queued item.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
        isDestroy = false
    }

    /**
     * On each touch down the current effect stops, unless the theme layer handles the touch
     * itself. isPlaying is cleared directly, and callClear runs only when nothing is waiting.
     * Example: with two items waiting, the effect stops but nothing is cleared or posted here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val mp4View = mp4AnimViewLayer.let { it as? HideMp4AnimView }
            if (mp4View?.handleHideTouch(ev) == true) {
                return super.dispatchTouchEvent(ev)
            }
            effectView.stopAnimation(true)
            mp4AnimView?.stopPlay()
            mp4AnimViewLayer?.stopPlay()
            isPlaying = false
            if (this.size() == 0) {
                callClear()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Explicit teardown: detaches the listener, cancels pending playback, blocks further calls and
     * clears the current effect and both queues.
     */
    fun onDestroy() {
        mPelnoVelShowListener = null
        sHandler.removeCallbacks(nextRunnable)
        isDestroy = true
        resetPage()
        clearQueue()
    }

    /**
     * Runs on an event-bus background thread, so it only filters and queues. It ignores everything
     * in moment-details mode, magic gifts, gifts whose effect switch is off, and items that are
     * not SVGA, MP4, global or isPelnoVel.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveGiftEvent(imGift: IMGift?) {
        if (isMomentDetails || imGift?.isMagicGift == true) return
        if (imGift == null || !giftEffectSwitchOpen(imGift)) return
        if (!(imGift.isSVGA || imGift.isMP4 || imGift.isGlobal || imGift.isPelnoVel)) return
        LogHelper.logMessage("anim_play  onRGiftEvent ")
        // A global gift to several recipients is split into one item per recipient. Example: three
        // recipients and two dynamics entries give three items, and the third has null dynamics.
        if (imGift.isGlobal && (imGift.toUsers?.size ?: 0) > 1) {
            imGift.toUsers?.forEachIndexed { index, baseUserInfo ->
                val effectData = IMGift.create(
                    imGift.dgid,
                    imGift.gid,
                    imGift.giftId,
                    imGift.giftImg,
                    imGift.giftNum,
                    imGift.giftSvga,
                    imGift.giftType,
                    imGift.sendGiftId,
                    arrayListOf(baseUserInfo),
                    imGift.level,
                    imGift.custom,
                    imGift.moment,
                    imGift.range,
                    imGift.voteDataList,
                    imGift.charmDataList,
                    imGift.luckGift,
                    imGift.comboHit,
                    isGlobalGift = imGift.isGlobalGift,
                    themeSvga = imGift.themeSvga,
                    groupName = imGift.groupName,
                    dynamics = imGift.dynamics?.getOrNull(index)?.let { arrayListOf(it) }
                )
                effectData.luckyTs = imGift.luckyTs
                // Each copy has totalCoin 0; setUserInfo copies the sender fields from the
                // original.
                effectData.totalCoin = 0
                setUserInfo(effectData, imGift)
                addData(effectData)
            }
        } else {
            // True only when pelnoVelComboOver exists and has a non-empty comboBatch.
            val content =
                imGift.pelnoVelComboOver?.comboBatch.isNullOrEmpty().not().and(imGift.pelnoVelComboOver != null)
            if (content) {
                // A combo-over entry of the same batch is already waiting in the queue
                val position = queue.toMutableList().filter { it?.pelnoVelComboOver != null }
                    .indexOfFirst { it?.pelnoVelComboOver?.comboBatch == imGift.pelnoVelComboOver?.comboBatch }
                // A second combo-over of the same batch is dropped while the first still waits;
                // only the base pool's queue is searched, not the priority queue.
                if (position != -1) return
            }
            addData(imGift)
        }
    }

    /**
     * Acts only on the gift effect on/off key and only when room settings apply. A true value is
     * ignored and a false value clears everything on the main thread; the data is cast to Boolean,
     * so any other payload under this key throws.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun <T> onReceiveGiftOnOff(event: MessageEvent<T>) {
        if (event.messageKey != "message.key.gift.effect") return
        if (useRoomGiftSettings) {
            if (event.data as Boolean)
                return
            LogHelper.logMessage("anim_play  onRGiftOnOff  $this")
            sHandler.post { callClear() }
        }
    }

    /**
     * Builds an IMGift from a moment GiftInfo with zero or empty values for the other fields and
     * queues it only if it is SVGA or MP4. It has no event-bus subscription, so the moment-details
     * filter does not apply.
     */
    fun onReceiveMomentGiftEvent(giftInfo: GiftInfo?) {
        giftInfo?.run {
            val effectData = IMGift.create(
                "",
                0L,
                giftInfo.giftid,
                giftInfo.image,
                0,
                giftInfo.svga,
                0,
                0L,
                ArrayList(),
                0,
                0,
                1,
                1,
                null,
                null,
                0,
                comboHit = giftInfo.comboHit
            )
            if (effectData.isSVGA || effectData.isMP4) {
                LogHelper.logMessage("anim_play  Moment")
                addData(effectData)
            }
        }
    }

    fun setPelnoVelShowListener(pelnoVelShowListener: PelnoVelShowListener) {
        this.mPelnoVelShowListener = pelnoVelShowListener
    }

    /**
     * isPlaying stops this layout from starting effects; onPelnoVelShow receives items flagged
     * isPelnoVel on the main thread.
     */
    interface PelnoVelShowListener {
        fun isPlaying(): Boolean
        fun onPelnoVelShow(data: IMGift)
    }

    /**
     * Copies sender fields from content to msg; null lists become empty lists, and other values
     * are copied as they are, including nulls.
     */
    fun setUserInfo(msg: BaseUserInfo, content: BaseUserInfo) {
        msg.uid = content.uid
        msg.charmLv = content.charmLv
        msg.wealthLv = content.wealthLv
        msg.nickname = content.nickname
        msg.avatarurl = content.avatarurl
        msg.medalsIcon = content.medalsIcon ?: arrayListOf()
        msg.chatBubble = content.chatBubble
        msg.duidlv = content.duidlv
        msg.dynamic = content.dynamic
        msg.agent = content.agent
        msg.server = content.server
        msg.nobleLvId = content.nobleLvId
        msg.nobleUrl = content.nobleUrl
        msg.activity = content.activity
        msg.familyLv = content.familyLv
        msg.familyNameplate = content.familyNameplate
        msg.newerStatus = content.newerStatus
        msg.titlesIcon = content.titlesIcon
        msg.activityIcon = content.activityIcon
        msg.medalsList = content.medalsList ?: arrayListOf()
        msg.titlesList = content.titlesList ?: arrayListOf()
        msg.activityList = content.activityList ?: arrayListOf()
    }

}
