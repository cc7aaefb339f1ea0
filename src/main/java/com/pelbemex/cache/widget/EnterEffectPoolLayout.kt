/*
 * Queues room entrance effects (gift animations, ride entrances and relationship entries) and
 * plays them one at a time over the room. SVGA effects play in one shared image view, and each MP4
 * effect plays in a view added for it. Producers call an add overload or send relationship events
 * over the event bus, and each enqueue schedules doOnNext on a private background handler thread
 * 100 ms later. doOnNext takes the head only while the host activity is resumed, marks the layout
 * as playing and starts loading; load errors, SVGA completion and user touches clear the playing
 * state and schedule the next item. onDestroy stops the queue and ends the handler thread.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.AttributeSet
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import app.effect.PlayEffectExt
import app.effect.PlayEffectInfo
import app.effect.SvgaEffectInfo
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.isMainThread
import com.pelbemex.base.exts.mainHandler
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.AppConfig
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.widget.ViewLifecycleObserver
import com.pelbemex.cache.LoadOptions
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.cache.bindFetchResource
import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.isLowSpec
import com.pelbemex.cache.loadGiftMedia
import com.pelbemex.cache.loadGiftSvga
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntry
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryItem
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcome
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcomeItem
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import router.AppRouter

import java.util.LinkedList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own SVGA callback, so the end of a shared-view animation drives the queue through
 * onFinished; the frame callback and the pause, repeat and step hooks are empty.
 */
class EnterEffectPoolLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SVGACallback, Choreographer.FrameCallback,
    EventBusSubscriber {

    private val TAG = "EnterEffectPoolLayout"
    /**
     * Pending effects in play order: relationship entries go to the head and everything else to
     * the tail. Changes lock on the list itself, because it is filled from caller and event bus
     * threads and drained on the dispatch thread.
     */
    private val effectList = LinkedList<PlayEffectInfo>()
    /**
     * Set only by onDestroy; once it is true, neither delayDoOnNext nor doOnNext starts anything.
     */
    @Volatile
    private var isDestroy = false
    /**
     * True from the moment doOnNext takes an item until reset or a touch clears it; while it is
     * true, new items wait in the queue and no dispatch is scheduled.
     */
    @Volatile
    private var isPlaying = false
    /**
     * The item now shown, or null; onReceiveRelationshipWelcome compares its relationshipId to
     * choose between the visible banner and a queued entry.
     */
    @Volatile
    private var mPlayingGift: PlayEffectInfo? = null

    /**
     * Shared SVGA view for states 1 and 4, created when the first init block adds it as a child.
     */
    internal val mSVGAImageView: SVGAImageView by lazy {
        createSVGAImageView()
    }
    /**
     * Its resumed flag gates dequeuing in doOnNext.
     */
    private val viewLifecycleObserver = ViewLifecycleObserver()
    /**
     * Most recent MP4 view, set on the main thread when one is created; touch handling stops its
     * playback.
     */
    private var mp4AnimView: Mp4AnimView? = null

    init {
        addView(mSVGAImageView)
        // Only a FragmentActivity context registers the observer; with any other context, no
        // lifecycle events reach it.
        val activity = context as? FragmentActivity
        activity?.lifecycle?.addObserver(viewLifecycleObserver)
    }

    /**
     * Main-thread scope for building dynamic drawables and adding MP4 views; onDestroy cancels it,
     * which drops any such work not yet run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * The same runnable is reused, so several postDelayed calls can queue several runs; on the
     * single dispatch thread, every run after the one that starts an item finds isPlaying set and
     * returns.
     */
    private val workRunnable = Runnable { doOnNext() }
    private var workHandler: Handler? = null

    init {
        // Background-priority thread that runs every doOnNext; it lives until onDestroy quits its
        // looper.
        val thread = HandlerThread("GIFT-POOL-DISPATCH", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
        workHandler = Handler(thread.looper)
    }

    private var enterRelationshipLayout: EnterRelationshipLayout? = null

    /**
     * Attaches a welcome message to the first queued relationship entry with the same
     * relationshipId, so it shows when that entry plays. For example, with entries 7 and 9 queued,
     * a welcome for 9 goes into entry 9's welcomeList; with no match, or a null item, the message
     * is dropped.
     */
    private fun addInItem(item: IMRelationshipEntryWelcomeItem?) {
        item ?: return
        synchronized(effectList) {
            effectList.forEach {
                if (item.relationshipId == it?.relationshipItem?.relationshipId) {
                    it.welcomeList?.add(item)
                    return
                }
            }
        }
    }

    /**
     * Plays a single loop, so onFinished fires once per effect; setClearsAfterDetached lets the
     * view release its content when it is detached.
     */
    private fun createSVGAImageView(): SVGAImageView {
        return SVGAImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            setCallback(this@EnterEffectPoolLayout)
            setClearsAfterDetached(true)
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
    }

    /**
     * Posts doOnNext to the dispatch thread after 100 ms, only when not destroyed, not playing and
     * with items waiting; doOnNext repeats these checks because state can change during the delay.
     */
    private fun delayDoOnNext() {
        if (isDestroy) return
        if (isPlaying) return
        if (effectList.isEmpty()) return
        workHandler?.postDelayed(workRunnable, 100)
    }

    /**
     * Ends an SVGA effect: clears the playing state and the banner, then wipes and hides the
     * shared view so the next effect starts blank. It does not schedule the next item itself.
     */
    private fun doOnFinish() {
        reset()
        mSVGAImageView.run {
            clear()
            setImageBitmap(null);
            stopAnimation(true)
            visibility = View.GONE
        }
    }

    /**
     * A failed effect load: clears the playing state and schedules the next item, as the error
     * path inside doOnNext does. Returns false.
     */
    internal fun forwardErrorFlag(code: Int, msg: String?): Boolean {
        LogHelper.logVerbose("$TAG doOnNext onError code=$code msg=$msg")
        reset()
        delayDoOnNext()
        return false
    }

    /**
     * Runs on the dispatch thread and starts at most one effect. State 1 is an SVGA gift, state 2
     * an MP4 gift, and state 4 an entry effect whose URL suffix picks the player; any other state,
     * a null head or a thrown exception resets and moves on to the next item.
     */
    private fun doOnNext() {
        if (isDestroy) return
        if (isPlaying) return
        if (effectList.isEmpty()) return
        try {

            // The head is taken off the queue only while the host activity is resumed. Otherwise
            // nothing plays and the queue is polled again 100 ms later.
            mPlayingGift = synchronized(effectList) { if (effectList.isEmpty() || !viewLifecycleObserver.resumed) null else effectList.removeAt(0) }
            // Read again after the lock: if the activity is not resumed, the head stayed in the
            // queue and a retry is scheduled.
            if (!viewLifecycleObserver.resumed) {
                delayDoOnNext()
                return
            }
            // Null here means another thread emptied the queue after the check above; that case
            // falls through to the reset at the end.
            mPlayingGift?.let { effectInfo ->

                isPlaying = true

                // Shared error handler for every loader: clears the playing state, schedules the
                // next item and returns false to the loader.
                val onError = { code: Int, msg: String? ->
                    LogHelper.logVerbose("$TAG doOnNext onError code=$code msg=$msg")
                    reset()
                    delayDoOnNext()
                    false
                }
                val svgaEffectInfo = effectInfo.svgaEffectInfo

                when (effectInfo.state) {
                    // SVGA effect
                    1 -> {
                        // onSuccess shows the relationship banner first. It returns true only
                        // after handing the dynamic-item drawable build to the main scope, which
                        // makes the view visible and starts it; without dynamic items it returns
                        // false and does nothing more here.
                        mSVGAImageView.loadGiftMedia(
                            svgaEffectInfo?.svgaUrl,
                            svgaEffectInfo?.id,
                            onSuccess = { videoEntity, _ ->
                                showRelationshipView(effectInfo)
                                val dynamicItems = effectInfo.svgaEffectInfo?.svgaExt?.dynamicItems
                                if (!dynamicItems.isNullOrEmpty()) {
                                    scope.launch(Dispatchers.Main) {
                                        val drawables = videoEntity.createDrawable(dynamicItems)
                                        mSVGAImageView.run {
                                            setVisible()
                                            setImageDrawable(drawables)
                                            startAnimation()
                                        }
                                    }
                                    true
                                } else {
                                    false
                                }
                            },
                            onError = onError
                        )
                    }

                    // Entry effect: played as MP4 or SVGA depending on the URL
                    4 -> {
                        val mwUrl = svgaEffectInfo?.svgaUrl
                        // An entry effect without info or a URL cannot play, so it is skipped and
                        // the next item is scheduled; this return leaves doOnNext before the
                        // fallback at the end.
                        if (svgaEffectInfo == null || mwUrl == null) {
                            reset()
                            delayDoOnNext()
                            return
                        }
                        // Only the URL suffix decides the player: "a.mp4" goes to the MP4 loader,
                        // and anything else, such as "a.svga", goes to the shared SVGA view.
                        if (mwUrl.endsWith(".mp4")) {
                            val mp4Ext = svgaEffectInfo.svgaExt
                            val hasDynamicItems = (mp4Ext?.dynamicItems?.size ?: 0) > 0
                            val lowSpec = isLowSpec
                            // After the file loads, Mp4AnimView.create builds the view. Adding it,
                            // muting it and binding dynamic resources happen on the main scope,
                            // and the relationship banner appears only when video playback starts.
                            SvgaResourceCache.getInstance().loadGiftMP4(
                                svgaEffectInfo.svgaUrl,
                                svgaEffectInfo.id,
                                onError = { code, msg -> onError(code, msg) },
                                onSuccess = { _, file ->
                                    Mp4AnimView.create(
                                        context,
                                        file,
                                        onError,
                                        onCreated = { animView ->
                                            scope.launch(Dispatchers.Main) {
                                                mp4AnimView = animView
                                                animView.enableAutoTxtColorFill(false)
                                                if (hasDynamicItems) {
                                                    animView.bindFetchResource(mp4Ext?.dynamicItems)
                                                }
                                                // Muted unless the stored sound switch reads 1, as
                                                // userEnterSoundOpen reports.
                                                animView.setMute(!userEnterSoundOpen())
                                                addView(animView)
                                            }
                                        },
                                        videoStartBack = { showRelationshipView(effectInfo) }
                                    )
                                },
                                option = LoadOptions(7)
                            )
                        } else {
                            val svgaExt = svgaEffectInfo.svgaExt
                            val hasDynamicItems = (svgaExt?.dynamicItems?.size ?: 0) > 0
                            // Bitmap cutting is requested only on low-spec devices for effects
                            // without dynamic items: isLowSpec true with no dynamic items gives
                            // needCutBitmap true, and any dynamic item gives false.
                            mSVGAImageView.loadGiftMedia(
                                svgaEffectInfo.svgaUrl,
                                svgaEffectInfo.id,
                                onError = onError,
                                option = LoadOptions.create(needCutBitmap = !hasDynamicItems && isLowSpec),
                                onSuccess = { videoEntity, _ ->
                                    LogHelper.logVerbose("$TAG mSVGAImageView onSuccess")
                                    val dynamicItems = svgaEffectInfo.svgaExt?.dynamicItems
                                    if (!dynamicItems.isNullOrEmpty()) {
                                        scope.launch(Dispatchers.Main) {
                                            val drawables = videoEntity.createDrawable(dynamicItems)
                                            mSVGAImageView.run {
                                                setVisible()
                                                setImageDrawable(drawables)
                                                startAnimation()
                                            }
                                        }
                                        true
                                    } else {
                                        false
                                    }
                                }
                            )
                        }

                    }

                    // MP4 effect
                    2 -> {
                        val svgaExt = svgaEffectInfo?.svgaExt
                        val hasDynamicItem: Boolean = (svgaExt?.dynamicItems?.size ?: 0) > 0
                        val lowSpec = isLowSpec
                        // Same MP4 path as the entry-effect branch, except that a missing id is
                        // passed as 0 and a null URL goes to the loader unchanged.
                        SvgaResourceCache.getInstance().loadGiftMP4(
                            svgaEffectInfo?.svgaUrl,
                            svgaEffectInfo?.id ?: 0,
                            onError = { code, msg -> onError(code, msg) },
                            onSuccess = { _, file ->
                                Mp4AnimView.create(
                                    context,
                                    file,
                                    onError,
                                    onCreated = { animView ->
                                        scope.launch(Dispatchers.Main) {
                                            mp4AnimView = animView
                                            animView.enableAutoTxtColorFill(false)
                                            if (hasDynamicItem) {
                                                animView.bindFetchResource(svgaExt?.dynamicItems)
                                            }
                                            animView.setMute(!userEnterSoundOpen())
                                            addView(animView)
                                        }
                                    },
                                    videoStartBack = { showRelationshipView(effectInfo) }
                                )
                            },
                            option = LoadOptions(7)
                        )
                    }

                    else -> {
                        // Unknown states are dropped and the next item is scheduled.
                        reset()
                        delayDoOnNext()
                    }
                }
                return
            }
            // Reached only when no item was taken, so nothing stays marked as playing.
            reset()
            delayDoOnNext()
        } catch (e: Exception) {
            // Any failure while starting an effect resets the state and keeps the queue moving, so
            // isPlaying is not left true.
            e.printStackTrace()
            reset()
            delayDoOnNext()
        }
    }


    /**
     * Turns one relationship entry into an entry effect (state 4) tagged with the current room id,
     * or 0 without a group provider, and queues it at the head so it plays before pending gifts.
     * Dynamic items are attached only when the entry lists some.
     */
    private fun handleRelationshipData(item: IMRelationshipEntryItem) {
        val dynamics = item.dynamics
        val mp4EffectExt = if (dynamics.isNullOrEmpty()) null else PlayEffectExt(dynamicItems = item.dynamics)
        item.svga?.endsWith(".mp4")
        val effectInfo = SvgaEffectInfo(
            item.groupEntryId.toInt(),
            svgaUrl = item.svga,
            svgaExt = mp4EffectExt
        )
        val roomId = AppRouter.getGroupProvider()?.getRoomId() ?: 0L
        val info = PlayEffectInfo(
            state = 4,
            isRelationship = true,
            relationshipItem = item,
            svgaEffectInfo = effectInfo,
            groupId = roomId
        )
        add(info, true)
    }

    /**
     * Clears the playing flag and the current item so the next doOnNext can proceed, and removes
     * the banner; callers schedule the next item themselves.
     */
    private fun reset() {
        LogHelper.logVerbose("$TAG call method reset size=${size()}")
        isPlaying = false
        mPlayingGift = null
        resetEnterRelationshipLayout()
    }

    /**
     * Posts itself to the main thread when called from elsewhere, since it removes views;
     * exceptions during removal are printed and ignored.
     */
    private fun resetEnterRelationshipLayout() {
        if (!isMainThread()) {
            mainHandler.post { resetEnterRelationshipLayout() }
            return
        }
        try {
            enterRelationshipLayout?.removeAndHide()
            (enterRelationshipLayout?.parent as? ViewGroup)?.removeView(
                enterRelationshipLayout
            )
            enterRelationshipLayout = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts only for relationship effects, on the main thread, and replaces any earlier banner so
     * that at most one is attached at a time.
     */
    private fun showRelationshipView(effectInfo: PlayEffectInfo) {
        val isRelationship = effectInfo.isRelationship
        if (!isRelationship) return
        if (!isMainThread()) {
            mainHandler.post { showRelationshipView(effectInfo) }
            return
        }
        resetEnterRelationshipLayout()
        enterRelationshipLayout = EnterRelationshipLayout(context)
        enterRelationshipLayout?.layoutParams = ViewGroup.LayoutParams(-1, -1)
        addView(enterRelationshipLayout)
        val layout = enterRelationshipLayout
        layout?.addAndShow(effectInfo)
    }

    private fun size() = effectList.size

    override fun doFrame(frameTimeNanos: Long) {
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * SVGA completion callback: tears down the finished effect, then schedules the next queued
     * item.
     */
    override fun onFinished() {
        LogHelper.logVerbose("$TAG call method onFinished size=${size()}")
        doOnFinish()
        delayDoOnNext()
    }

    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    /**
     * A touch on the banner's click area passes through unchanged. Any other touch stops the SVGA
     * and MP4 playback, drops the banner and lets the next item play, and the event is still
     * dispatched to children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enterRelationshipLayout?.isTouchOnScrollBannerClickView(ev) == true) {
            return super.dispatchTouchEvent(ev)
        }
        mSVGAImageView.stopAnimation()
        mp4AnimView?.stopPlay()
        isPlaying = false
        resetEnterRelationshipLayout()
        delayDoOnNext()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Delivered on an event bus background thread. Each entry is queued at the head in list order,
     * so with entries A then B, B ends up ahead of A.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveRelationshipEnterEvent(event: IMRelationshipEntry) {
        event.list?.forEach { item ->
            handleRelationshipData(item)
        }
    }

    /**
     * Welcome messages for the relationship now playing go straight to the visible banner; others
     * are attached to a queued entry, or dropped if none matches.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveRelationshipWelcome(event: IMRelationshipEntryWelcome) {
        if (event.list?.isEmpty() == true) return
        event.list?.forEach { item ->
            if (item.relationshipId == mPlayingGift?.relationshipItem?.relationshipId) {
                enterRelationshipLayout?.addWelcomeMsgSingle(item)
            } else {
                addInItem(item)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Event bus delivery follows window attachment, so events sent while the layout is
        // detached are not received here.
        registerEventBus()
    }

    /**
     * isDestroy is set before the queue is cleared, so no new dispatch gets scheduled. quitSafely
     * still runs messages that are already due, and those return early on isDestroy.
     */
    fun onDestroy() {
        scope.cancel()
        isDestroy = true
        synchronized(effectList) { effectList.clear() }
        doOnFinish()
        workHandler?.looper?.quitSafely()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
    }

    fun userEnterSoundOpen(): Boolean {
        // Defaults to 1 (on) when unset; any other stored value mutes MP4 entrance effects.
        return KvStore.mmkv.decodeInt("effect_user_enter_sound_switch", 1) == 1
    }

    /**
     * 进场礼物
     */
    fun add(imGift: IMGift?) {
        // Does nothing while debug is enabled. When the shared config value is not 1, the gift is
        // refused and the whole queue is cleared.
        if (isDebugEnabled()) return
        if (AppConfig.sharedValue != 1) {
            try {
                synchronized(effectList) { effectList.clear() }
            } catch (e: Exception) {
            }
            return
        }
        imGift ?: return

        // A gift whose id is already queued is not added again: two gifts with id 12 arriving
        // before the first plays yield one entry. The item now playing is not checked.
        synchronized(effectList) { effectList.find { it?.svgaEffectInfo?.id == imGift.giftId } }?.let {
            return
        }
        val mp4Ext = if (imGift.hasDynamic())
            PlayEffectExt(dynamicItems = imGift.dynamic) else null
        // MP4 gifts use state 2 and all others use state 1.
        val state = if (imGift.isMP4) 2
        else 1
        val mEffectInfo = PlayEffectInfo(
            state = state,
            svgaEffectInfo = SvgaEffectInfo(
                imGift.giftId,
                svgaUrl = imGift.giftSvga,
                svgaExt = mp4Ext
            )
        )
        add(mEffectInfo)
    }

    /**
     * 进场座驾
     */
    fun add(cgcUserEnter: CGCUserEnter?) {
        if (isDebugEnabled()) return
        if (AppConfig.sharedValue != 1) {
            try {
                synchronized(effectList) { effectList.clear() }
            } catch (e: Exception) {
            }
            return
        }
        cgcUserEnter ?: return
        val id = cgcUserEnter.horseid
        val url = cgcUserEnter.horseUrl
        // Rides with a non-positive id or an empty URL are ignored. Valid ones become state 4, so
        // the URL suffix chooses MP4 or SVGA at play time; rides are not de-duplicated.
        if (id <= 0 || url.isNullOrEmpty()) return
        val mp4Ext = if (cgcUserEnter.hasDynamic())
            PlayEffectExt(dynamicItems = cgcUserEnter.dynamic) else null
        val mEffectInfo = PlayEffectInfo(
            state = 4,
            svgaEffectInfo = SvgaEffectInfo(id, svgaUrl = url, svgaExt = mp4Ext)
        )
        add(mEffectInfo)
    }

    /**
     * addFirst puts the item at the head, and either way delayDoOnNext starts playback if the
     * layout is idle.
     */
    fun add(effectInfo: PlayEffectInfo?, addFirst: Boolean = false) {
        effectInfo ?: return
        try {
            LogHelper.logVerbose("$TAG call method add size=${size()} effectInfo=$effectInfo")
            synchronized(effectList) {
                if (addFirst) effectList.addFirst(effectInfo)
                else effectList.add(effectInfo)
            }
            delayDoOnNext()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
