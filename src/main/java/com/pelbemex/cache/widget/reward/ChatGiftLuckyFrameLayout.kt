/*
 * Plays lucky-gift combo animations one after another in a single full-width SVGAImageView, which
 * each constructor adds as a hidden child. showLuckyGiftEvent queues a gift's comboHitImgs and
 * posts nextRunnable. callNext then takes one source, loads it and shows the view. onFinished
 * resets and posts again, so the queue drains one item per finished animation, and isPlaying
 * prevents overlap. Detaching cancels pending posts, clears the queue and blocks playback until
 * the view is attached again.
 */
package com.pelbemex.cache.widget.reward

import com.pelbemex.cache.loadSvgaOrImage
import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.widget.ViewLifecycleObserver
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import app.eventbus.EventBusSubscriber
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import com.blankj.utilcode.util.ScreenUtils

@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class ChatGiftLuckyFrameLayout : FrameLayout, Runnable, EventBusSubscriber, SVGACallback {

    private val TAG = "ChatGiftLuckyFrameLayout"

    /**
     * Kotlin runs the property initializers before any secondary constructor body. So
     * viewLifecycleObserver already exists here, and the null default of svgaImageView does not
     * overwrite this assignment.
     */
    constructor(context: Context) : super(context) {
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@ChatGiftLuckyFrameLayout
            setGone()
            addView(this)
        }
        // The observer is registered only when ContextUtils.asFragmentActivity yields an activity;
        // otherwise it stays unregistered.
        getContext()?.let { ContextUtils.asFragmentActivity(it) }?.run {
            this.lifecycle.addObserver(viewLifecycleObserver)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@ChatGiftLuckyFrameLayout
            setGone()
            addView(this)
        }
        getContext()?.let { ContextUtils.asFragmentActivity(it) }?.run {
            this.lifecycle.addObserver(viewLifecycleObserver)
        }
    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(
        context, attrs, defStyleAttr
    ) {
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@ChatGiftLuckyFrameLayout
            setGone()
            addView(this)
        }
        getContext()?.let { ContextUtils.asFragmentActivity(it) }?.run {
            this.lifecycle.addObserver(viewLifecycleObserver)
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        svgaImageView = SVGAImageView(getContext()).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@ChatGiftLuckyFrameLayout
            setGone()
            addView(this)
        }

        getContext()?.let { ContextUtils.asFragmentActivity(it) }?.run {
            this.lifecycle.addObserver(viewLifecycleObserver)
        }
    }

    //礼物动画
    private val effectQueue: BlockingQueue<String?> = LinkedBlockingQueue()
    private var svgaImageView: SVGAImageView? = null
    private var mCurrentSvga: String? = null
    /**
     * True from take() until onFinished or a failure resets it; callNext does nothing while it is
     * set.
     */
    private var isPlaying = false

    /**
     * Set on detach and cleared on attach; callNext does nothing while it is true.
     */
    private var isDestroy: Boolean = false
    private val mUIHandler = Handler(Looper.getMainLooper())

    /**
     * One shared instance, so onDetachedFromWindow can cancel every pending post with
     * removeCallbacks.
     */
    private val nextRunnable = Runnable {
        callNext()
    }


    //Ruby礼物动画
    private var isRubyGift = false

    private var params: Map<String, Any?>? = null


    /**
     * 仅主动回调下一个
     */
    private fun callNextExecute() {
        // Posting defers callNext to the main looper, so callbacks such as onFinished return
        // before the next item loads.
        mUIHandler.post(nextRunnable)
    }

    private fun callNext() {
        if (isDestroy) return
        // This check must come before take(), because LinkedBlockingQueue.take blocks the calling
        // thread, here the main thread, while the queue is empty.
        if (isEmpty()) return
        if (isPlaying) return
        try {
            isPlaying = true
            mCurrentSvga = take()

            if (mCurrentSvga == null) {
                resetAndCallNext()
                return
            }

            svgaImageView?.let {
                it.loadSvgaOrImage(mCurrentSvga!!)
                it.visibility = View.VISIBLE
            }
        } catch (ignored: Exception) {
            // Any failure, including an interrupted take, clears isPlaying and tries the next
            // item, so one bad source does not stall the queue.
            resetAndCallNext()
        }
    }

    private fun generateLayoutParams(): ViewGroup.MarginLayoutParams {
        return ViewGroup.MarginLayoutParams(
            ScreenUtils.getAppScreenWidth(), scaleWidth(600)
        )
    }

    /**
     * resetPage runs first, so isPlaying is false by the time the posted callNext checks it.
     */
    private fun resetAndCallNext() {
        resetPage()
        callNextExecute()
    }

    private fun resetPage() {
        isPlaying = false
        mCurrentSvga = null
        svgaImageView?.clear()
    }

    ///////  SVGA回调   //////////

    override fun onFinished() {
        // The view is hidden only when nothing is queued; with items left it stays visible for the
        // next one.
        if (size() == 0) {
            svgaImageView?.setGone()
        }
        resetAndCallNext()
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

    /**
     * 展示彩蛋礼物动效
     */
    fun showLuckyGiftEvent(imLuckyGift: IMLuckyGift) {
        //是自己 刷新余额
        if (imLuckyGift.uid == UserUtils.getCurrentUserId()) {
            GlobalUserManager.getInstance().refreshUserCoin(imLuckyGift.curGold)
        }
        AppExecutors.runOnMainThread {
            // Events that arrive while not resumed are dropped, not queued for later.
            if (!viewLifecycleObserver.resumed) return@runOnMainThread
            showRewardView(imLuckyGift)
        }
    }

    private val viewLifecycleObserver = ViewLifecycleObserver()


    override fun onPause() {
        callNextExecute()
    }

    /**
     * Pending posts are removed and the queue is cleared, so nothing queued before detaching plays
     * after a later attach.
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
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDestroy = false
    }

    override fun run() {
    }

    fun add(m: String?) {
        // Null sources are ignored; put blocks only at the queue's Integer.MAX_VALUE capacity.
        if (m != null) {
            effectQueue.put(m)
        }
    }

    fun clearQueue() {
        effectQueue.clear()
    }

    fun getQueue(): BlockingQueue<String?> {
        return effectQueue
    }

    fun isEmpty(): Boolean {
        return effectQueue.isEmpty()
    }


    fun size(): Int {
        return effectQueue.size
    }

    @Throws(InterruptedException::class)
    fun take(): String? {
        return effectQueue.take()
    }

    fun onDestroy() {
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }


    fun onSendInfoEvent(sendInfo: GiftSendInfo) {
        // Keeps the newest info by luckyTs, and ties also replace it. For example, with luckyTS
        // 100, an event at 100 is taken and one at 99 is ignored.
        if (sendInfo.luckyTs >= luckyTS) {
            luckyTS = sendInfo.luckyTs
            params = sendInfo.params
            isRubyGift = sendInfo.isRubyGift
        }
    }

    private var luckyTS = 0L
    private fun showRewardView(imLuckyGift: IMLuckyGift) {
        // Images are queued in list order, followed by a single post; a null or empty list queues
        // nothing.
        if (!imLuckyGift.comboHitImgs.isNullOrEmpty()) {
            for (img in imLuckyGift.comboHitImgs.orEmpty()) {
                add(img)
            }
            callNextExecute()
        }

    }
}
