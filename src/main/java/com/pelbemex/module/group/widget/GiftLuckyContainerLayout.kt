/*
 * Plays lucky-gift effects in a room overlay by stacking full-screen reward layouts under a
 * single-loop SVGA view. EventBus events arrive on a background thread and are checked against the
 * effect_lucky_gift_switch flag. They are then handed to the main thread, where they act only
 * while the lifecycle observer reports resumed. Animation URLs wait on a queue and play one at a
 * time: callNext takes the head and loads it, and the SVGA finish callback resets state and posts
 * callNext again, so the queue drains in order. Detaching cancels pending posts, empties the queue
 * and unregisters, and reattaching registers again.
 */
package com.pelbemex.module.group.widget

import com.opensource.svgaplayer.SVGAVideoEntity
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.compat.CompatCheck
import app.listener.readFlag
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.widget.ViewLifecycleObserver
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.im.msg_10.IMLuckyBigNumEvent
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import com.blankj.utilcode.util.ScreenUtils

/**
 * Acts as its own SVGACallback, so the embedded player's finish and pause callbacks drive the
 * effect queue.
 */
@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class GiftLuckyContainerLayout : ConstraintLayout, Runnable,
    EventBusSubscriber, SVGACallback {

    private val TAG = "GiftLuckyContainerLayout"

    /**
     * Unbounded queue of SVGA or image URLs, so put in add never blocks; entries are consumed in
     * insertion order by callNext on the main thread.
     */
    private val effectQueue : BlockingQueue<String> = LinkedBlockingQueue()
    /**
     * Set on detach and cleared on attach; while true, callNext starts nothing, and on the next
     * attach the view re-registers with EventBus.
     */
    private var isDestroy = false
    /**
     * True from the moment callNext takes an entry until resetPage, so at most one effect plays at
     * once and further posts of callNext return early.
     */
    private var isPlaying: Boolean = false
    private var isRubyGift: Boolean = false
    private val mUIHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so onDetachedFromWindow can cancel every pending post of it with
     * removeCallbacks.
     */
    private val nextRunnable: Runnable = Runnable { callNext() }
    /**
     * Added to the host activity's lifecycle in each constructor; its resumed flag gates both
     * forward functions.
     */
    private val viewLifecycleObserver = ViewLifecycleObserver()

    /**
     * Present only when CompatCheck.isSupported() is true; receives big-number info and gifts that
     * the only-my layout does not accept.
     */
    private var otherLuckRewardLayout: GiftLuckyRewardFrameLayout? = null

    /**
     * Present only on the supported branch; gets the first chance at each lucky gift in
     * forwardGiftEvent.
     */
    private var onlyMyGiftLuckyRewardLayout: OnlyMyGiftLuckyRewardFrameLayout? = null
    /**
     * Present only when CompatCheck.isSupported() is false, and then it is the only reward layout.
     */
    private var oldView: OldGiftLuckyContainerLayout? = null

    /**
     * URL of the effect currently loading or playing, null when idle.
     */
    private var mCurrentSvga: String? = null
    private var svgaImageView: SVGAImageView? = null
    /**
     * Timestamp of the newest GiftSendInfo accepted; it starts at 0, so the first event with a
     * non-negative luckyTs is taken.
     */
    private var luckyTS = 0L
    private var params: Map<String, Any?>? = null

    /**
     * The child views depend only on CompatCheck.isSupported(), so a view holds either the two
     * reward layouts or the old one, never both.
     */
    constructor(context: Context) : super(context) {

        if (CompatCheck.isSupported()) {
            otherLuckRewardLayout = GiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
            onlyMyGiftLuckyRewardLayout = OnlyMyGiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
        } else {
            oldView = OldGiftLuckyContainerLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
            }
        }
        // Sized to the full screen, it plays each animation once (loops = 1) so onFinished fires
        // after every effect, and it starts gone until callNext shows it.
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            setCallback(this@GiftLuckyContainerLayout)
            setGone(this)
        }
        // Reward layouts are added before the SVGA view, so in default child drawing order the
        // animation is drawn above them.
        otherLuckRewardLayout?.let(this::addView)
        onlyMyGiftLuckyRewardLayout?.let(this::addView)
        oldView?.let(this::addView)
        addView(svgaImageView)
        // Pairs with the unregister in onDetachedFromWindow; onAttachedToWindow registers again
        // only after a detach, so the first attach adds no second registration.
        registerEventBus()
        // The observer joins a lifecycle only when the context resolves to a FragmentActivity.
        getContext()?.let { context ->
            ContextUtils.asFragmentActivity(context)?.lifecycle?.addObserver(viewLifecycleObserver)
        }
    }

    /**
     * Same child setup as the one-argument constructor; only the superclass call differs, so a
     * change to the children must be made in all four constructors.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (CompatCheck.isSupported()) {
            otherLuckRewardLayout = GiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
            onlyMyGiftLuckyRewardLayout = OnlyMyGiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
        } else {
            oldView = OldGiftLuckyContainerLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
            }
        }
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            setCallback(this@GiftLuckyContainerLayout)
            setGone(this)
        }
        otherLuckRewardLayout?.let(this::addView)
        onlyMyGiftLuckyRewardLayout?.let(this::addView)
        oldView?.let(this::addView)
        addView(svgaImageView)
        registerEventBus()
        getContext()?.let { context ->
            ContextUtils.asFragmentActivity(context)?.lifecycle?.addObserver(viewLifecycleObserver)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        if (CompatCheck.isSupported()) {
            otherLuckRewardLayout = GiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
            onlyMyGiftLuckyRewardLayout = OnlyMyGiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
        } else {
            oldView = OldGiftLuckyContainerLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
            }
        }
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            setCallback(this@GiftLuckyContainerLayout)
            setGone(this)
        }
        otherLuckRewardLayout?.let(this::addView)
        onlyMyGiftLuckyRewardLayout?.let(this::addView)
        oldView?.let(this::addView)
        addView(svgaImageView)
        registerEventBus()
        getContext()?.let { context ->
            ContextUtils.asFragmentActivity(context)?.lifecycle?.addObserver(viewLifecycleObserver)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        if (CompatCheck.isSupported()) {
            otherLuckRewardLayout = GiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
            onlyMyGiftLuckyRewardLayout = OnlyMyGiftLuckyRewardFrameLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
                initObserver()
            }
        } else {
            oldView = OldGiftLuckyContainerLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
            }
        }
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            setCallback(this@GiftLuckyContainerLayout)
            setGone(this)
        }
        otherLuckRewardLayout?.let(this::addView)
        onlyMyGiftLuckyRewardLayout?.let(this::addView)
        oldView?.let(this::addView)
        addView(svgaImageView)
        registerEventBus()
        getContext()?.let { context ->
            ContextUtils.asFragmentActivity(context)?.lifecycle?.addObserver(viewLifecycleObserver)
        }
    }

    // Starts the next queued effect unless destroyed, the queue is empty or one is playing
    internal fun callNext() {
        if (isDestroy || isEmpty() || isPlaying) {
            return
        }
        // Any exception while taking or loading resets the state and posts another attempt, so one
        // bad entry does not stall the queue.
        try {
            isPlaying = true
            // take() blocks only if the queue emptied between the isEmpty check above and this
            // call.
            mCurrentSvga = take()
            if (mCurrentSvga == null) {
                resetAndCallNext()
                return
            }
            // Loads the URL with a no-op first callback and rejectEntity as the second; the view
            // is made visible right after the load call.
            svgaImageView?.let { svgaImageView ->
                svgaImageView.loadSvgaOrImage(mCurrentSvga ?: return, { _, _ -> },
                    { rejectEntity(it) })
                svgaImageView.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            resetAndCallNext()
        }
    }

    /**
     * Posts rather than calls, so callNext runs later on the main thread even when triggered from
     * an SVGA callback or a batch of adds; repeated posts return early while isPlaying is set.
     */
    private fun callNextExecute() {
        mUIHandler.post(nextRunnable)
    }

    /**
     * Full app-screen width by full screen height, the same size as the reward layouts.
     */
    private fun generateLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight())
    }

    /**
     * Used after a finish or a failure: clearing isPlaying first is what lets the posted callNext
     * start the next entry.
     */
    private fun resetAndCallNext() {
        resetPage()
        callNextExecute()
    }

    private fun resetPage() {
        isPlaying = false
        mCurrentSvga = null
        // Clears the SVGA view's content; hiding the view is left to onFinished.
        svgaImageView?.clear()
    }

    /**
     * Queues every combo hit image and posts one callNext; with a null or empty list takeIf yields
     * null, so neither the adds nor the post happen. Example: three images queue three entries,
     * each started after the previous finish.
     */
    private fun showRewardView(iMLuckyGift: IMLuckyGift) {
        iMLuckyGift.comboHitImgs?.takeIf { it.isNotEmpty() }?.forEach {
            add(it)
        }?.also {
            callNextExecute()
        }
    }

    /**
     * Queues one animation per combo entity (its first non-blank one) on the same effect queue
     * as the combo hit images, then starts playback.
     */
    fun showCombo(effect: com.pelbemex.service.entity.im.msg_10.IMLuckyGiftComboEffect) {
        // Takes, for each entity, the first non-blank value of its animations map in that map's
        // iteration order; entities with none are dropped. Example: two entities, one holding only
        // blank values, give one URL.
        val urls = effect.animationEntities.mapNotNull { entity -> entity.animations.values.firstOrNull { it.isNotBlank() } }
        if (urls.isEmpty()) return
        urls.forEach { add(it) }
        callNextExecute()
    }

    /** Hands a reward summary to the shared reward layout, like a big-number lucky event. */
    fun showReward(info: com.pelbemex.service.entity.im.msg_10.LuckyInfo) {
        // Does nothing on the old-view branch, where this layout is null.
        otherLuckRewardLayout?.iMLuckyInfoReceive(info)
    }

    override fun run() {
    }

    fun onDestroy() {
    }

    override fun onRepeat() {

    }

    /**
     * Null effects are ignored; queuing alone does not start playback, so callers post callNext
     * afterwards.
     */
    fun add(effect: String?) {
        effect ?: return
        effectQueue.put(effect)
    }

    fun clearQueue() {
        effectQueue.clear()
    }

    fun getQueue(): BlockingQueue<String> {
        return effectQueue
    }

    fun isEmpty(): Boolean {
        return effectQueue.isEmpty()
    }

    /**
     * isDestroy being true means a detach unregistered this view, so it registers again; on the
     * first attach the constructor's registration stands.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isDestroy) {
            registerEventBus()
        }
        isDestroy = false
    }

    /**
     * Cancels pending callNext posts, drops the send-info state and the current effect, releases
     * the SVGA view and marks the view destroyed so any later callNext returns at once; clearing
     * the queue discards effects not yet played.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mUIHandler.removeCallbacks(nextRunnable)
        params = null
        mCurrentSvga = null
        isRubyGift = false
        svgaImageView?.releaseSvga(true)
        isDestroy = true
        clearQueue()
        unRegisterEventBus()
    }

    /**
     * Called once per effect since loops is 1. The view is hidden only when nothing is queued, so
     * it stays visible between back-to-back effects. Either way state resets and the next entry is
     * posted. Example: with two entries left it stays shown.
     */
    override fun onFinished() {
        if (size() == 0) {
            svgaImageView?.let {
                setGone(it)
            }
        }
        resetAndCallNext()
    }

    /**
     * isPlaying is not reset here, so this posted callNext returns without starting anything while
     * the current effect is still marked playing.
     */
    override fun onPause() {
        callNextExecute()
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    override fun registerEventBus() {
        EventBusSubscriber.EventBusHelper.register(this)
    }

    fun size(): Int {
        return effectQueue.size
    }

    /**
     * Blocks until an element is available; callNext calls it only after isEmpty returned false.
     */
    @Throws(InterruptedException::class)
    fun take(): String {
        return effectQueue.take()
    }

    override fun unRegisterEventBus() {
        EventBusSubscriber.EventBusHelper.unregister(this)
    }

    /**
     * Runs on an EventBus background thread; only circle events with the switch flag on are passed
     * to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMLuckyBigNumEvent(imLuckyGift: IMLuckyBigNumEvent) {
        if (imLuckyGift.isForCircle && (readFlag("effect_lucky_gift_switch"))) {
            OtherwiseBranch
            AppExecutors.runOnMainThread {
                forwardBigNumEvent(this@GiftLuckyContainerLayout, imLuckyGift)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMLuckyGiftEvent(imLuckyGift: IMLuckyGift) {
        // The coin refresh runs for the current user's own gifts regardless of the switch flag,
        // still on the background thread.
        imLuckyGift.uid.takeIf {
            it == UserUtils.getCurrentUserId()
        }?.let {
            GlobalUserManager.getInstance().refreshUserCoin(imLuckyGift.curGold)
        }
        if (readFlag("effect_lucky_gift_switch")) {
            OtherwiseBranch
            AppExecutors.runOnMainThread {
                forwardGiftEvent(this@GiftLuckyContainerLayout, imLuckyGift)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSendInfoEvent(sendInfo: GiftSendInfo) {
        // Keeps the newest send info, and an equal timestamp also replaces it. Example: with
        // luckyTS at 100, an event at 100 or 120 is taken and one at 90 is ignored.
        if (sendInfo.luckyTs >= luckyTS) {
            luckyTS = sendInfo.luckyTs
            params = sendInfo.params
            isRubyGift = sendInfo.isRubyGift
        }
    }

    companion object {
        /** The loaded animation needs no extra handling; the view plays it as loaded. */
        fun rejectEntity(entity: SVGAVideoEntity): Boolean = false

        /** Main-thread part of a big-number event: shown while the room view is resumed. */
        fun forwardBigNumEvent(layout: GiftLuckyContainerLayout, imLuckyGift: IMLuckyBigNumEvent) {
            // Drops the event when the observed lifecycle is not resumed; nothing is kept for
            // later.
            layout.viewLifecycleObserver.takeIf {
                it.resumed
            }?.let {
                layout.otherLuckRewardLayout?.iMLuckyInfoReceive(imLuckyGift.makeLuckyInfo())
            }
        }

        /** Main-thread part of a lucky gift: shown while the room view is resumed. */
        fun forwardGiftEvent(layout: GiftLuckyContainerLayout, imLuckyGift: IMLuckyGift) {
            // Combo hit images are queued before the reward layout is chosen. On the supported
            // branch the only-my layout gets the gift first, and any result other than true,
            // including a null layout, passes it to the shared layout.
            layout.viewLifecycleObserver.takeIf {
                it.resumed
            }?.let {
                layout.showRewardView(imLuckyGift)
                if (CompatCheck.isSupported()) {
                    if (layout.onlyMyGiftLuckyRewardLayout?.myIMLuckyGiftReceive(imLuckyGift) != true) {
                        layout.otherLuckRewardLayout?.iMLuckyGiftReceive(imLuckyGift)
                    }
                } else {
                    layout.oldView?.showRewardView(imLuckyGift)
                }
            }
        }
    }
}
