/*
 * Queues gift and entry effects and plays them one at a time over the layout, either as SVGA in an
 * embedded SVGAImageView or as MP4 in an Mp4AnimView. Incoming IMGift and CGCUserEnter messages
 * become GiftEffect entries with type 1 (SVGA), 2 (MP4) or 4 (entry effect) and are appended to
 * effectList. Each add posts doOnNext to a dedicated HandlerThread after 100 ms. doOnNext takes
 * the oldest entry and sets isPlaying. It then loads the resource, and on error or an unknown type
 * it resets and schedules the next entry. SVGA's onFinished clears the view and schedules the
 * next, and onDestroy stops the worker thread; isPlaying, isDestroy and effectList are touched
 * from both the main thread and that worker thread.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.pelbemex.base.exts.isEffectDisabled
import com.pelbemex.base.exts.printToConsole
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.GlobalConfig
import com.pelbemex.cache.CacheOption
import com.pelbemex.cache.createDynamicDrawable
import com.pelbemex.cache.giftCacheLoader
import com.pelbemex.cache.loadMountSvga
import com.pelbemex.cache.loadSvga
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

import gift.DynamicInfo
import gift.GiftEffect
import gift.GiftResource

import java.util.LinkedList

/**
 * Implements SVGACallback so the SVGA view reports when its single loop ends, which is what
 * advances the queue for SVGA effects.
 */
class GiftPoolLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) , SVGACallback ,Choreographer.FrameCallback {
    internal val TAG = "GiftPoolLayout"
    private var isDestroy = false
    /**
     * Gate for one-at-a-time playback: while true, doOnNext and delayDoOnNext do nothing, so
     * queued effects wait until reset clears it.
     */
    private var isPlaying = false
    private var mPlayingGift: GiftEffect?=null
    /**
     * FIFO queue: add appends at the tail and doOnNext polls the head, so effects play in arrival
     * order.
     */
    private val effectList = LinkedList<GiftEffect>()
    internal var mp4AnimView: Mp4AnimView?=null
    /**
     * Created on first access in init via addView, so the view exists and is a child from
     * construction on.
     */
    private val mSVGAImageView by lazy {
        createSVGAImageView()
    }


    /**
     * loops = 1 makes the animation play once and then fire onFinished; -1,-1 fills the parent in
     * both directions.
     */
    private fun createSVGAImageView(): SVGAImageView{
        return SVGAImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@GiftPoolLayout
            clearsAfterDetached = true
            layoutParams = LayoutParams(-1,-1)
        }
    }


    /**
     * A single shared Runnable, so every scheduled step runs doOnNext on the worker thread's
     * looper.
     */
    private val workRunnable = Runnable {
        doOnNext()
    }
    private var workHandler: Handler?=null

    init {
        addView(mSVGAImageView)
        // The thread lives until onDestroy calls quitSafely on its looper; without onDestroy it
        // keeps running after the view is gone.
        val giftThread = HandlerThread("GIFT-POOL-DISPATCH", Thread.MAX_PRIORITY)
        giftThread.start()
        workHandler = Handler(giftThread.looper)
    }


    /**
     * Checks the same conditions as doOnNext before posting, so nothing is scheduled while an
     * effect plays, after destroy, or on an empty queue.
     */
    private fun delayDoOnNext(){
        if (!isDestroy && !isPlaying && effectList.isNotEmpty()) {
            workHandler?.postDelayed(workRunnable, 100)
        }
    }
    /**
     * isDestroy is set first so a doOnNext that runs later returns at once. quitSafely still
     * delivers messages already due but drops the pending 100 ms posts.
     */
    fun onDestroy(){
        isDestroy = true
        effectList.clear()
        doOnFinish()
        workHandler?.looper?.quitSafely()
    }

    /**
     * Runs after the one SVGA loop completes. It hides and clears the view, then schedules the
     * next queued effect.
     */
    override fun onFinished() {
        printToConsole(TAG + " call method onFinished size=" + size)
        doOnFinish()
        delayDoOnNext()
    }
    /**
     * Clears the playing state before hiding the view. The view stays GONE until playDynamicSvga
     * shows it again.
     */
    private fun doOnFinish() {
        reset()
        mSVGAImageView.apply {
            clear()
            setImageBitmap(null)
            stopAnimation(true)
            visibility = View.GONE
        }
    }
    /**
     * When enableGift is anything but 1, the whole queue is cleared and this gift is dropped, so
     * turning gifts off also discards pending effects.
     */
    fun add(gift: IMGift?) {
        if(isEffectDisabled() ) return
        val enableGift = GlobalConfig.enableGift
        if (enableGift != 1){
            try{
                if (effectList.isNotEmpty()){
                    effectList.clear()
                }
            }catch (e:Exception){

            }
            return
        }
        if (gift != null) {
            // Duplicates are checked only against queued entries; the playing one has already been
            // polled out, so the same gift id can follow it.
            if (effectList.any{it.resource?.id == gift.giftId})return
            add(
                GiftEffect(
                    type = if (gift.isMP4()) 2 else 1,
                    resource =  GiftResource(
                        id = gift.giftId,
                        url = gift.giftSvga,
                        dynamic  = if (gift.hasDynamic()) DynamicInfo(items = gift.dynamic) else null
                    )
                )
            )
        }
    }

    /**
     * Any touch event stops both players, clears isPlaying and runs doOnNext synchronously on the
     * main thread. Each touch therefore skips to the next queued effect before the event goes to
     * the children.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mSVGAImageView.stopAnimation()
        mp4AnimView?.stopPlay()
        isPlaying = false
        doOnNext()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Entry effects use type 4 and are dropped when the horse id is 0 or less or the url is null
     * or empty; the same enableGift rule as the gift overload applies.
     */
    fun add(enter: CGCUserEnter?) {
        if(isEffectDisabled() ) return
        val enableGift = GlobalConfig.enableGift
        if (enableGift != 1){
            try{
                if (effectList.isNotEmpty()){
                    effectList.clear()
                }
            }catch (e:Exception){

            }
            return
        }
        if (enter!=null){
            val id = enter.getHorseid()
            val url = enter.getHorseUrl()
            val dynamic = if (enter.hasDynamic()) DynamicInfo(items = enter.dynamic) else null
            if(id<=0 || url.isNullOrEmpty())return
            add(
                GiftEffect(
                    type = 4,
                    resource = GiftResource(
                        id = id, url = url, dynamic =  dynamic
                    )
                )
            )
        }
    }

    /**
     * Null is ignored. Appending and scheduling are wrapped so a failure is printed rather than
     * thrown to the caller.
     */
    fun add(effect: GiftEffect?){
        if (effect == null) return
        try{
            printToConsole(TAG + " call method add size=" + size + " effectInfo=" + effect)
            effectList.add(effect)
            delayDoOnNext()
        }catch ( e: Exception){
            e.printStackTrace()
        }
    }
    private val size:Int get() = effectList.size
    /**
     * Clears only the playing flag and current effect and leaves the views untouched, so callers
     * that must hide the SVGA view use doOnFinish instead.
     */
    internal fun reset(){
        printToConsole(TAG + " call method reset size=" + size)
        isPlaying = false
        mPlayingGift = null
    }

    /**
     * Example: with queue [A, B], this polls A and sets isPlaying, and B waits until onFinished or
     * an error path calls delayDoOnNext.
     */
    private fun doOnNext(){
        if (!isDestroy && !isPlaying && effectList.isNotEmpty()) {
            try {
                mPlayingGift = effectList.pollFirst()
                mPlayingGift?.also {gift->
                    isPlaying = true
                    // Shared error path: it logs, resets, schedules the next effect and returns
                    // false to the loader.
                    val dealError: (Int, String) -> Boolean = { code, msg ->
                        printToConsole(TAG + " doOnNext onError code=" + code + " msg=" + msg)
                        reset()
                        delayDoOnNext()
                        false
                    }
                    when(gift.type){
                        // MP4 gift
                        2 -> {
                            // A missing id is passed as 0. On success the MP4 view is stored in
                            // mp4AnimView and added to the layout through a task posted to the
                            // main thread.
                            giftCacheLoader().loadGiftMP4(
                                url =  gift.resource?.url,
                                giftId = gift.resource?.id ?: 0,
                                onError = { code, msg -> dealError(code, msg) },
                                globalOnSuccess = { _, filePath ->
                                    Mp4AnimView.createAnimView(
                                        context = context,
                                        filePath = filePath,
                                        onError = dealError,
                                        onSuccess = {
                                            mp4AnimView = it
                                            runOnMainThread(AddMp4ViewTask(this@GiftPoolLayout, it))
                                        }
                                    )
                                },
                                cache = CacheOption(maxSize = 7)
                            )
                        }

                        // SVGA gift
                        1 -> loadSvga(
                            imageView = mSVGAImageView,
                            url = gift.resource?.url,
                            giftId = gift.resource?.id,
                            onError = dealError,
                            onSuccess = { videoItem, _ ->
                                playDynamicSvga(gift, videoItem)
                            },
                            maxSize = 8
                        )

                        // entry effect, either MP4 or SVGA depending on the url
                        4 -> {
                            val url  = gift.resource?.url

                            // A type-4 effect with no url is skipped: reset, schedule the next,
                            // and return out of doOnNext.
                            if(url == null) {
                                reset()
                                delayDoOnNext()
                                return
                            }
                            // The check is case-sensitive (ignoreCase = false), so a url ending in
                            // ".MP4" falls through to the SVGA path.
                            if (url.endsWith(".mp4",false)){
                                giftCacheLoader().loadGiftMP4(
                                    url =  url,
                                    giftId = gift.resource?.id ?: 0,
                                    onError = { code, msg -> dealError(code, msg) },
                                    globalOnSuccess = { _, filePath ->
                                        Mp4AnimView.createAnimView(
                                            context = context,
                                            filePath = filePath,
                                            onError = { code, msg ->
                                                printToConsole(TAG + " Mp4AnimView createAnimView onError code=" + code + " msg=" + msg)
                                                reset()
                                                delayDoOnNext()
                                                false
                                            },
                                            onSuccess = {
                                                mp4AnimView = it
                                                runOnMainThread(AddMp4ViewTask(this@GiftPoolLayout, it))
                                            }
                                        )
                                    },
                                    cache = CacheOption(maxSize = 7)
                                )
                                // Leaves doOnNext so the SVGA loader below is not also started for
                                // an MP4 url.
                                return
                            }

                            // Non-MP4 entry urls load as SVGA through loadMountSvga with its own
                            // cache size, then play through the same dynamic-drawable path as
                            // gifts.
                            loadMountSvga(
                                imageView = mSVGAImageView,
                                url = url,
                                giftId = gift.resource?.id ?: 0,
                                onError = dealError,
                                onSuccess = {videoItem, _->
                                    printToConsole(TAG + " mSVGAImageView onSuccess")
                                    playDynamicSvga(gift, videoItem)
                                },
                                maxSize = 500
                            )
                        }
                        else -> {
                            // Unknown type codes are skipped without playing, and the queue moves
                            // on.
                            reset()
                            delayDoOnNext()
                        }
                    }
                } ?: run {
                    // Reached when pollFirst returns null, for example if the queue was cleared
                    // between the emptiness check and the poll.
                    reset()
                    delayDoOnNext()
                }
            }catch (e:Exception){
                // Any exception during dispatch skips the current effect the same way an error
                // callback does.
                e.printStackTrace()
                reset()
                delayDoOnNext()
            }
        }
    }

    /**
     * Returns false without touching the view when the resource has no dynamic info or an empty
     * item list. Otherwise it builds a drawable from the loaded entity, shows the view and starts
     * it, and the single loop ends in onFinished.
     */
    private fun playDynamicSvga(gift: GiftEffect,videoItem: SVGAVideoEntity):Boolean{
        val dynamicItem = gift.resource?.dynamic?:return false
        val dynamic = dynamicItem.items
        if (dynamic.isNullOrEmpty()) return false
        val drawable = createDynamicDrawable(videoItem, dynamic, null, 6)
        mSVGAImageView.apply {
            setVisible()
            setImageDrawable(drawable)
            startAnimation()
        }
        return true
    }



    override fun doFrame(frameTimeNanos: Long) {

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Of the SVGACallback events, only onFinished drives the queue; pause, repeat and step events
     * are ignored.
     */
    override fun onPause() {
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }

}
