/*
 * Overlay layer for a room screen that records where each seat sits on screen, flies gift icons
 * between seats, and plays the lucky-gift cannon press, fire and hit animations as either Lottie
 * or SVGA views, chosen everywhere by RoomManager.isReady(). setPositionData must run first so
 * positions and visitorPositions hold real coordinates; slot 0 is a screen-centre fallback, and a
 * seat whose point is (0,0) counts as hidden and is routed to the visitor point. createMoneyAim
 * builds the shared path, takes pooled ImageViews and runs createFirstAnim, whose end starts
 * createSecondAimTogether toward every seat in mNeedSendMicList (filled by comboDataSet); all
 * those views return to the pool. A tap on the cannon calls sendLuckyGift, which posts the request
 * map last stored by onSendInfoEvent, and handleSendLuckGift passes the result back through
 * onSendInfoEvent so the next tap reuses its params.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.isLowSpec
import com.pelbemex.cache.isLowSpecOrFlagged
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.addAnimatorCallbacks
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.scheduleRefresh
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.cache.SvgaCacheManager
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.module.group.widget.seat.game.GameRoomVoiceSeatLayout
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import com.talsavel.http.BaseResult
import com.tencent.bugly.crashreport.CrashReport
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

import analytics.AnalyticsReporter
import app.api.ConfigApi
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.isSentByMe

import java.util.Stack

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

/**
 * Children can be looked up by index in checkViewIsNull, which expects them in this order: Lottie
 * group, fire, hit, down, then SVGA group, fire, hit, down. The view registers on the event bus in
 * init and unregisters in onDetachedFromWindow.
 */
class RoomFloatPoolView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), EventBusSubscriber {
    companion object {
        /**
         * Highest seat number; positions holds MAX_MIC_COUNT + 1 entries so seats 1 to 30 index
         * directly and slot 0 stays the fallback point.
         */
        private const val MAX_MIC_COUNT = 30
        private const val DEFAULT_SEAT_SPAN_COUNT = 5
        /**
         * Used only when the room reports exactly MAX_MIC_COUNT seats; see resolveSeatSpanCount.
         */
        private const val THIRTY_SEAT_SPAN_COUNT = 6
        /**
         * Both caps are 1, so getImageViewListFromPool yields one view per createMoneyAim call
         * whether or not isLowSpec is set.
         */
        private const val MAX_LUCK_NUM_LOW_MEMORY = 1
        private const val MAX_LUCK_NUM = 1

        /** Preload results only warm the cache; a failed preload loads again when played. */
        fun onPreloadSvgaDone(success: Boolean?) = Unit

        /**
         * Completion callback for the hit animation preload; it ignores the result like
         * onPreloadSvgaDone.
         */
        fun onPreloadSvgaLoaded(success: Boolean?) = Unit

        fun onPreloadSvgaReady(success: Boolean?) = Unit

        /** Taps on the hit animations are consumed so they do not reach the room below. */
        fun ignoreFinishedView(view: View) = Unit

        fun ignoreFinishedSvgaView(view: View) = Unit

        /** The lottie host starts at a single scaled pixel; the animation draws outside it. */
        fun shrinkLayoutParams(params: ConstraintLayout.LayoutParams) {
            params.width = 1.scaleWidth
            params.height = 1.scaleWidth
        }

        /** Stores where a gift icon centred on the member count sits, once that view is laid out. */
        fun onPositionMeasured(memberCountView: View, poolView: RoomFloatPoolView) {
            val location = IntArray(2)
            memberCountView.getLocationOnScreen(location)
            // Subtracting GIFT_SIZE before halving gives the top-left of a centred icon: a view at
            // x 300 measuring 200 wide with GIFT_SIZE 210 gives 300 + (200 - 210) / 2 = 295.
            poolView.visitorPositions[0][0] = location[0] + (memberCountView.measuredWidth - poolView.GIFT_SIZE) / 2
            poolView.visitorPositions[0][1] = location[1] + (memberCountView.measuredHeight - poolView.GIFT_SIZE) / 2
        }
    }

    /**
     * Side of every flying icon in pixels; every stored position is the top-left corner of an icon
     * this size, not a true centre.
     */
    private val GIFT_SIZE = SizeUtils.dp2px(70f)
    val TAG = "RoomFloatPoolView"
    /**
     * Returns the same array instance, so callers see later updates made by setPositionData.
     */
    val micPositions: Array<IntArray> get() = positions
    /**
     * Reusable icon views; viewPoolSet mirrors this stack so returnImageViewToPool can tell a view
     * that is already pooled.
     */
    private val viewPool = Stack<ImageView>()

    private val viewPoolSet = mutableSetOf<ImageView>()

    /**
     * Seat numbers of the current combo's recipients, rebuilt by comboDataSet; -1 marks a
     * recipient with no seat and 0 a seat with no number, and both fall back to the visitor point
     * in createSecondAimTogether.
     */
    val mNeedSendMicList = mutableListOf<Int>()
    private var macItemWidth = 0

    /**
     * Seats per row; read only when mirroring columns for RTL in getUserLocalX.
     */
    private var seatSpanCount = DEFAULT_SEAT_SPAN_COUNT
    private val arraySize = MAX_MIC_COUNT + 1
    /**
     * Icon top-left screen coordinates per seat. Slot 0 is set in init to the screen centre, slots
     * 1 to 30 by setPositionData; a (0,0) entry means the seat is not laid out.
     */
    private val positions = Array(arraySize) { IntArray(2) }
    private var isRubyGift = false
    /**
     * Shared by createMoneyAim, which resets and rebuilds it on each call, and createFirstAnim,
     * which animates views along it.
     */
    val path = Path()
    private var sendIMGift: IMGift? = null
    /**
     * Replaced only when setListener is called with fromPanel true; sendLuckyGift replays it
     * through showGiftEffect, and updateMySendGift keeps its recipients current.
     */
    private var mySendGift: IMGift? = null
    /**
     * Set when the send API answers with code 14; while it is set, sendLuckyGift still posts
     * requests but skips the local animations, until setListener is called with fromPanel true.
     */
    private var noCoinForCurrentSend = false
    /**
     * Request map for the next lucky send. Only onSendInfoEvent fills it, so sendLuckyGift returns
     * at once until a GiftSendInfo carrying params has arrived.
     */
    private var params: MutableMap<String, Any>? = null
    /**
     * One loader for every SVGA preload and play; onDestroy clears its parser and entity cache.
     */
    private var svgaLoader: SvgaCacheManager? = null
    /**
     * Newest luckyTs accepted by onSendInfoEvent; an older result is dropped so a late response
     * cannot overwrite newer params.
     */
    private var luckyTS = 0L
    /**
     * Single point over the member-count view, used as the end point whenever a seat is missing or
     * hidden; it stays (0,0) until onPositionMeasured runs.
     */
    private val visitorPositions = Array(1) { IntArray(2) }
    /**
     * True when the seat container is a GameRoomVoiceSeatLayout; measured x values are then used
     * as they are, with no RTL mirroring.
     */
    private var useActualSeatPositions = false

    /**
     * True while a combo animation shows; createMoneyAim doubles its throttle gap while it is
     * true.
     */
    private val _showComboGift = MutableStateFlow<Boolean>(false)
    val showComboGift = _showComboGift.asStateFlow()
    /**
     * Attached to the Lottie down view: it shows the Lottie group while that animation plays and
     * hides it at the end, keeping showComboGift in step.
     */
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {
            LogHelper.logMessage("连击礼物 onAnimationStart ")
            bottomSheetGiftLL?.setVisible()
            _showComboGift.update { true }
        }

        override fun onAnimationEnd(p0: Animator) {
            LogHelper.logMessage("连击礼物 onAnimationEnd visible = ${bottomSheetGiftLL?.isVisible == true}")
            bottomSheetGiftLL?.setGone()
            _showComboGift.update { false }
            try {
                val topActivity = ActivityUtils.getTopActivity() as RoomActivity
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAnimationCancel(p0: Animator) {
            LogHelper.logMessage("连击礼物 onAnimationCancel")
        }

        override fun onAnimationRepeat(p0: Animator) {
        }
    }

    /**
     * Stores the gift and binds the tap on the down view of the active set. A call with fromPanel
     * true starts a new send: it replaces mySendGift and clears noCoinForCurrentSend.
     * setOnClickListener replaces any earlier listener, so repeated calls only rebind.
     */
    fun setListener(gift: IMGift?, fromPanel: Boolean = false) {
        sendIMGift = gift
        if (fromPanel) {
            mySendGift = gift
            noCoinForCurrentSend = false
        }
        if (RoomManager.isReady()) {
            bottomSheetDownLV?.setOnClickListener { sendLuckyGift() }
        } else {
            bottomSheetDownSvga?.setOnClickListener { sendLuckyGift() }
        }
    }

    /**
     * Containers shown while the cannon plays: bottomSheetGiftLL for the Lottie set,
     * bottomSheetGiftLLContainerSvga for the SVGA set.
     */
    var bottomSheetGiftLLContainerSvga: View? = null
    var bottomSheetGiftLL: View? = null
    private var bottomSheetGiftFireLV: LottieAnimationView? = null
    private var bottomSheetGiftHitLV: LottieAnimationView? = null
    private var bottomSheetDownLV: LottieAnimationView? = null

    private var bottomSheetGiftFireSvga: SVGAImageView? = null
    private var bottomSheetGiftHitSvga: SVGAImageView? = null
    private var bottomSheetDownSvga: SVGAImageView? = null
    /**
     * Lowered around each playAnimation call in playLuckyAnimation, so an onFinished delivered
     * during that call does not hide the SVGA container; it is restored right after.
     */
    private var isNeedGoneView = true
    /**
     * Callback for the SVGA down view: every frame step sets showComboGift true, and finishing
     * clears it and hides the SVGA container unless isNeedGoneView is false.
     */
    private val mp4AnimListener = object : SVGACallback {
        override fun onFinished() {
            if (isNeedGoneView) {
                bottomSheetGiftLLContainerSvga?.setGone()
            }
            _showComboGift.update { false }
        }

        override fun onPause() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
            _showComboGift.update { true }
        }

    }

    /**
     * Slot 0 becomes the start point for other users' gifts in createMoneyAim and the start
     * fallback in addAnimGift. Example: a 1080 x 2400 screen with GIFT_SIZE 210 gives (435, 1200).
     */
    init {
        val x1 = (ScreenUtils.getScreenWidth() - GIFT_SIZE) / 2
        positions[0][0] = if (isRtlLayout()) x1 else x1
        positions[0][1] = ScreenUtils.getScreenHeight() / 2
        registerEventBus()
    }

    /**
     * Passed to both coroutines launched here, so an exception from the send call or the stagger
     * loop goes to CrashReport.postCatchedException and is printed instead of being left uncaught
     * in the activity scope.
     */
    val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CrashReport.postCatchedException(exception)
            exception.printStackTrace()
        }
    }

    /**
     * Flies one icon between two seats: it grows down from 1.4x with overshoot (300 ms), travels
     * (700 ms), then shrinks to 0.4x while fading (300 ms), and is removed at the end; these views
     * are never pooled. Seat numbers outside 0 to 30 end the call; a hidden start seat starts from
     * slot 0 and a hidden end seat ends at the visitor point.
     */
    private fun addAnimGift(startPosition: Int, endPosition: Int, gift: String) {
        if (!isAttachedToWindow || startPosition < 0 || startPosition > MAX_MIC_COUNT || endPosition < 0 || endPosition > MAX_MIC_COUNT) {
            return
        }
        try {

            val validStart = if (isSeatPositionVisible(startPosition)) startPosition else null
            val start = validStart ?: 0

            val startX = getUserLocalX(start)
            val startY = positions[start][1]

            val validEnd = if (isSeatPositionVisible(endPosition)) endPosition else null
            val end = validEnd ?: 0

            // Only the end falls back to the visitor point; the start falls back to slot 0 above.
            val endX = if (end == 0) visitorPositions[0][0] else getUserLocalX(end)
            val endY = if (end == 0) visitorPositions[0][1] else positions[end][1]

            val giftImageView = ImageView(context)
            giftImageView.layoutParams = ConstraintLayout.LayoutParams(GIFT_SIZE, GIFT_SIZE)
            ImageLoadUtils.loadGiftIcon(giftImageView, gift)
            addView(giftImageView)
            giftImageView.translationX = startX.toFloat()
            giftImageView.translationY = startY.toFloat()

            val step1 = ObjectAnimator.ofPropertyValuesHolder(
                giftImageView, PropertyValuesHolder.ofFloat("scaleX", 1.4f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.4f, 1f)
            ).apply {
                duration = 300
                interpolator = OvershootInterpolator()
            }


            val step2 = ObjectAnimator.ofPropertyValuesHolder(
                giftImageView,
                PropertyValuesHolder.ofFloat("translationX", startX.toFloat(), endX.toFloat()),
                PropertyValuesHolder.ofFloat("translationY", startY.toFloat(), endY.toFloat())
            ).apply {
                duration = 700
            }

            val step4 = ObjectAnimator.ofPropertyValuesHolder(
                giftImageView, PropertyValuesHolder.ofFloat("scaleX", 1f, 0.4f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 0.4f),
                PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
            ).apply {
                duration = 300
            }

            val animatorSet = AnimatorSet().apply {
                playSequentially(step1, step2, step4)
            }

            animatorSet.addAnimatorCallbacks(onEnd = { removeView(giftImageView) })
            animatorSet.start()
        } catch (e: Exception) {
        }
    }

    /**
     * Keyed by sender uid; the value is the time the last animation for that sender started.
     */
    private var animControlMap = mutableMapOf<Long, Long>()
    /**
     * Builds the shared path for the first leg, then animates pooled icons along it. Gifts from
     * others, or a null gift, get a zero-length path at slot 0 and are throttled per sender; the
     * user's own gifts fly from the active set's hit view to slot 0 with no throttling. Nothing
     * runs when the activity is finishing.
     */
    fun createMoneyAim(gift: IMGift?) {
        val activity = ContextUtils.asFragmentActivity(context)
        if (activity?.isFinishing == true) return
        path.reset()
        if (gift == null || !gift.isSentByMe) {
            val gid = gift?.uid ?: 0L
            val record = animControlMap[gid] ?: 0L
            // The minimum gap is 500 ms, or 1000 ms while the combo animation shows or when
            // isLowSpecOrFlagged. A gid of 0 (null gift or no uid) is never throttled.
            val interval = if (_showComboGift.value) 1000L else 500L
            val targetInterval = if (isLowSpecOrFlagged) 1000L else interval
            // Example, not low-spec: with the combo showing, a second gift from uid 42 arriving
            // 700 ms after the first is dropped (700 < 1000); with no combo it plays (700 >= 500).
            if (gid > 0L && record > 0L && System.currentTimeMillis() - record < targetInterval) {
                return
            }
            animControlMap[gid] = System.currentTimeMillis()
            // Start and end are the same point, so for others' gifts the first leg only scales and
            // fades in at the screen centre.
            path.moveTo(positions[0][0].toFloat(), positions[0][1].toFloat())
            path.lineTo(positions[0][0].toFloat(), positions[0][1].toFloat())
        } else if (RoomManager.isReady()) {
            bottomSheetGiftHitLV?.getLocationOnScreen(startLocation)
            val width = bottomSheetGiftHitLV?.`width` ?: 0
            val height = bottomSheetGiftHitLV?.`height` ?: 0
            //起始坐标
            val startX = startLocation[0] + width / 2.5f
            val startY = if (isRtlLayout()) {
                startLocation[1].toFloat()
            } else {
                startLocation[1] - height / 8f
            }
            path.moveTo(startX, startY)
            path.lineTo(positions[0][0].toFloat(), positions[0][1].toFloat())
        } else {
            bottomSheetGiftHitSvga?.getLocationOnScreen(startLocation)
            val width = bottomSheetGiftHitSvga?.`width` ?: 0
            val height = bottomSheetGiftHitSvga?.`height` ?: 0
            //起始坐标
            val startX = startLocation[0] + width / 2.5f
            val startY = if (isRtlLayout()) {
                startLocation[1].toFloat()
            } else {
                startLocation[1] - height / 8f
            }
            path.moveTo(startX, startY)
            path.lineTo(positions[0][0].toFloat(), positions[0][1].toFloat())
        }
        // Yields one view per call while both caps are 1.
        val imgList = getImageViewListFromPool(gift = gift)
        context?.let { ctx ->
            val finalActivity = ContextUtils.asFragmentActivity(ctx)
            val scope = finalActivity?.lifecycleScope
            // The stagger loop runs in the activity's lifecycleScope; when the context is not a
            // FragmentActivity, the views are taken from the pool but nothing animates.
            scope?.launch(exceptionHandler) {
                imgList.forEach {
                    createFirstAnim(it, gift)
                    // A 5 ms gap staggers the views when there is more than one.
                    delay(5L)
                }
            }
        }
    }

    /**
     * First leg: moves the view along path while scaling to 1.5x and fading in, all over
     * FIRST_ANIM_TIME. When it ends, it starts the second leg from wherever the view stopped,
     * toward a copy of mNeedSendMicList taken at that moment, not when the flight began.
     */
    internal fun createFirstAnim(view: ImageView, imGift: IMGift?) {
        val activity = ContextUtils.asFragmentActivity(context)
        if (activity?.isFinishing == true) return
        // Replaces the GIFT_SIZE params a new pooled view was created with, so the first-leg icon
        // sizes to its drawable.
        view.layoutParams = ConstraintLayout.LayoutParams(lar)
        view.visibility = View.VISIBLE
        addView(view)
        val animatorSet = ObjectAnimator.ofFloat(view, View.X, View.Y, path).apply {
            duration = FIRST_ANIM_TIME
            interpolator = AccelerateDecelerateInterpolator()
        }
        val animatorSetX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f).apply {
            androidx.media3.exoplayer.audio.SharedHelpers.setLinearInterpolator(this)
            duration = FIRST_ANIM_TIME
        }
        val animatorSetY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f).apply {
            androidx.media3.exoplayer.audio.SharedHelpers.setLinearInterpolator(this)
            duration = FIRST_ANIM_TIME
        }
        // With four evenly spaced values the fade-in takes the first third of the leg, about 167
        // ms of 500, and then holds at 1.
        val alphaSetY = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f, 1f, 1f).apply {
            duration = FIRST_ANIM_TIME
            interpolator = LinearInterpolator()
        }
        val list = mutableListOf<Animator>(animatorSet, animatorSetX, animatorSetY, alphaSetY)
        val set = AnimatorSet().apply {
            playTogether(list)
        }
        set.start()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                createSecondAimTogether(
                    imGift, view, *mNeedSendMicList.toIntArray()
                )
            }
        })
    }

    /**
     * Second leg: for each seat index it clones an icon at the first view's spot and flies it to
     * that seat, or to the visitor point when the seat is hidden, shrinking from 1.5x to 0.3x. The
     * first view goes back to the pool at once and the clones when the whole set ends; with no
     * indexes the set is empty and only the first view is returned.
     */
    fun createSecondAimTogether(imGift: IMGift?, view: View, vararg sendGiftIndex: Int) {

        val activity = ContextUtils.asFragmentActivity(context)
        if (activity?.isFinishing == true) return

        val list = mutableListOf<Animator>()
        val viewList = Stack<ImageView>()

        sendGiftIndex.forEach { start ->
            val secondView = createSecondViewImg(view, imGift)
            viewList.push(secondView)
            // Seat 0, -1 and any seat whose point is (0,0) all count as hidden here.
            val validStart = if (isSeatPositionVisible(start)) start else null

            val animatorSetX = ObjectAnimator.ofFloat(  secondView,
                 View.X,
                 view.x,
                if (validStart != null) getUserLocalX(validStart).toFloat() else visitorPositions[0][0].toFloat()
            )
            val animatorSetY = ObjectAnimator.ofFloat(secondView, View.Y, view.y,
              if (validStart != null) positions[validStart][1].toFloat() else visitorPositions[0][1].toFloat()
            )

            val animatorSetScaleX = ObjectAnimator.ofFloat(secondView, View.SCALE_X, 1.5f, .3f).apply {
                androidx.media3.exoplayer.audio.SharedHelpers.setLinearInterpolator(this)
                duration = SECOND_ANIM_TIME
            }
            val animatorSetScaleY = ObjectAnimator.ofFloat(secondView, View.SCALE_Y, 1.5f, .3f).apply {
                androidx.media3.exoplayer.audio.SharedHelpers.setLinearInterpolator(this)
                duration = SECOND_ANIM_TIME
            }
            // Six evenly spaced values put the fade-out in the last fifth, 200 ms of 1000.
            val alphaSetY = ObjectAnimator.ofFloat(secondView, View.ALPHA, 1f, 1f, 1f, 1f, 1f, 0f)
                .apply {
                    interpolator = LinearInterpolator()
                    duration = SECOND_ANIM_TIME
                }
            // The X and Y moves get 1000 ms from setDuration, and scale and alpha use
            // SECOND_ANIM_TIME, also 1000 ms, so every part of the set ends together.
            setDuration(animatorSetX)
            setDuration(animatorSetY)
            list.add(animatorSetX)
            list.add(animatorSetY)
            list.add(animatorSetScaleX)
            list.add(animatorSetScaleY)
            list.add(alphaSetY)
        }


        val set = AnimatorSet().apply {
            playTogether(list)
        }
        // Returning the first view removes it from the layout; each clone has already copied its x
        // and y.
        returnImageViewToPool((view as ImageView))
        set.start()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewList.forEach {
                    returnImageViewToPool(it)
                }
            }
        })
    }

    /**
     * viewPoolSet.add returns false for a view that is already pooled, so a view returned twice is
     * neither removed again nor pushed twice.
     */
    internal fun returnImageViewToPool(view: ImageView) {
        val add = viewPoolSet.add(view)
        if (add) {
            removeView(view)
            viewPool.push(view)
        }
    }

    /**
     * Attaches a pooled view at the first view's current x and y so the second leg starts where
     * the first ended.
     */
    private fun createSecondViewImg(firstView: View, imGift: IMGift?): ImageView {
        val imageView = getImageViewFromPool(imGift)
        addView(imageView)
        imageView.x = firstView.x
        imageView.y = firstView.y
        return imageView
    }

    /**
     * Reuses the most recently pooled view or creates a GIFT_SIZE square one; the gift icon is
     * loaded either way, and with a null gift a reused view keeps the image it last had.
     */
    private fun getImageViewFromPool(gift: IMGift?): ImageView {
        return if (viewPool.isEmpty()) {
            ImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(GIFT_SIZE, GIFT_SIZE)
                gift?.let {
                    ImageLoadUtils.loadGiftIcon(this, it.giftImg)
                }
            }
        } else {
            viewPool.pop().apply {
                viewPoolSet.remove(this)
                gift?.let {
                    ImageLoadUtils.loadGiftIcon(this, it.giftImg)
                }
            }
        }
    }

    /**
     * The count comes only from the caps chosen by isLowSpec; giftNum does not change it.
     */
    private fun getImageViewListFromPool(gift: IMGift?): MutableList<ImageView> {
        val giftNum = gift?.giftNum ?: 0
        val isLowSpec = isLowSpec
        val maxLuckNum = if (isLowSpec) MAX_LUCK_NUM_LOW_MEMORY else MAX_LUCK_NUM
        val listFromPool = mutableListOf<ImageView>()
        repeat(maxLuckNum) {
            listFromPool.add(getImageViewFromPool(gift))
        }
        return listFromPool
    }

    /**
     * Returns the stored x for a seat, mirroring its column only in RTL when
     * useActualSeatPositions is false, with at least 5 seats per row. Example with 5 per row: seat
     * 2 is row 0, column 1, and maps to index 0 * 5 + (5 - 1 - 1) + 1 = 4; seat 7 maps to 9. A
     * missing mirrored entry falls back to the seat's own x, then 0.
     */
    private fun getUserLocalX(start: Int): Int {
        if (useActualSeatPositions) return positions.getOrNull(start)?.getOrNull(0) ?: 0

        if (!isRtlLayout()) return positions.getOrNull(start)?.getOrNull(0) ?: 0

        return when {
            start == 0 -> positions.getOrNull(0)?.getOrNull(0) ?: 0
            start < 0 || start >= arraySize -> positions.getOrNull(0)?.getOrNull(0) ?: 0
            else -> {
                val spanCount = seatSpanCount.coerceAtLeast(DEFAULT_SEAT_SPAN_COUNT)

                val zeroBased = start - 1
                val row = zeroBased / spanCount

                val col = zeroBased % spanCount
                // RTL: take the x of the seat mirrored within the same row
                val mirroredIndex = (row * spanCount) + (spanCount - 1 - col) + 1
                positions.getOrNull(mirroredIndex)?.getOrNull(0) ?: positions.getOrNull(start)?.getOrNull(0) ?: 0
            }
        }
    }


    /**
     * Six per row only for a room with exactly MAX_MIC_COUNT seats; every other count, including
     * 0, gives five.
     */
    private fun resolveSeatSpanCount(groupSeatNum: Int): Int {
        return when (groupSeatNum) {
            MAX_MIC_COUNT -> {
                THIRTY_SEAT_SPAN_COUNT
            }
            else -> {

                DEFAULT_SEAT_SPAN_COUNT
            }
        }
    }

    /**
     * Fixed 1000 ms for the X and Y moves of the second leg; keep it equal to SECOND_ANIM_TIME.
     */
    private fun setDuration(animatorSetX: ObjectAnimator) {
        animatorSetX.setDuration(1000)
    }

    /** Lets the cannon's press animation drive the combo listener. */
    internal fun addLottieListener() {
        bottomSheetDownLV?.addAnimatorListener(animatorListener)
    }

    /**
     * Fills the view fields by child index only when the hit Lottie view is still null after
     * onFinishInflate; a child of the wrong type at any of the first eight indexes throws
     * ClassCastException. It then prepares the active set: it assigns the three Lottie assets and
     * re-adds the combo listener, or it sets the SVGA down callback and preloads the three SVGA
     * files.
     */
    fun checkViewIsNull() {
        if (bottomSheetGiftHitLV == null) {
            bottomSheetGiftLL = getChildAt(0) as Group
            bottomSheetGiftFireLV = getChildAt(1) as LottieAnimationView
            bottomSheetGiftHitLV = getChildAt(2) as LottieAnimationView
            bottomSheetDownLV = getChildAt(3) as LottieAnimationView

            bottomSheetGiftLLContainerSvga = getChildAt(4) as Group
            bottomSheetGiftFireSvga = getChildAt(5) as SVGAImageView
            bottomSheetGiftHitSvga = getChildAt(6) as SVGAImageView
            bottomSheetDownSvga = getChildAt(7) as SVGAImageView
        }

        if (RoomManager.isReady()) {
            // Clears every listener on the down view, including one added by addLottieListener,
            // and re-adds animatorListener 100 ms later.
            bottomSheetDownLV?.removeAllAnimatorListeners()
            bottomSheetDownLV?.postDelayed({
                bottomSheetDownLV?.addAnimatorListener(animatorListener)
            }, 100)
            bottomSheetDownLV?.setAnimation("luckyGift/cannon_button_down.json")
            bottomSheetGiftFireLV?.setAnimation("luckyGift/cannon_fire.json")
            bottomSheetGiftHitLV?.setAnimation("luckyGift/cannon_hit_1.json")
        } else {
            bottomSheetDownSvga?.setCallback(mp4AnimListener)
            if (svgaLoader == null) {
                svgaLoader = SvgaCacheManager(context)
            }
            preloadSvga()
        }
    }

    /**
     * Handles the send result on the coroutine that requested it. On success with sendType 0,
     * totalCoin goes to GlobalUserManager as ruby or coin by isRubyGift. The current params are
     * copied onto the result, which goes to onSendInfoEvent only if its luckyTs is at most 5 s old
     * and RoomManager.consumeGid accepts it. Code 14 sets noCoinForCurrentSend and calls
     * scheduleRefresh(false); any other failure does nothing.
     */
    internal fun handleSendLuckGift(res: BaseResult<GiftSendInfo>?) {
        if (res == null) return

        if (res.isSuccess) {
            val sendInfo = res.res ?: return
            if (params?.get("sendType") == 0) {
                if (sendInfo.totalCoin > 0) {
                    if (isRubyGift) {
                        GlobalUserManager.getInstance().refreshUserRubyBySub(sendInfo.totalCoin)
                    } else {
                        GlobalUserManager.getInstance().refreshUserCoinBySub(sendInfo.totalCoin)
                    }
                }
            }
            val p = params
            if (p != null) {
                sendInfo.params = p.toMap()
            }
            // Example: a result stamped 6 s ago skips onSendInfoEvent, so isRubyGift and luckyTS
            // keep their earlier values.
            if (System.currentTimeMillis() - sendInfo.luckyTs <= 5000L) {
                if (RoomManager.consumeGid(sendInfo.luckyTs)) {
                    val isRoom = ActivityUtils.getTopActivity() is RoomActivity
                    onSendInfoEvent(sendInfo)
                }
            }

            AnalyticsReporter.reportEvent("successfully_sent_gift")

            return
        }

        if (res.code == 14) {
            noCoinForCurrentSend = true
            scheduleRefresh(false)
            return
        }
    }

    /**
     * Tap handler for the cannon. It stamps the shared params map with the current time as
     * luckyTs, adds that time to RoomManager.pendingGids and posts the map; the stored map itself
     * is changed, so the stamp stays in params. Unless an earlier response set
     * noCoinForCurrentSend, it then plays the cannon through the RoomActivity binding's
     * micFloatPool and replays mySendGift through showGiftEffect.
     */
    private fun sendLuckyGift() {

        val requestParams = params ?: return
        val luckyTs = System.currentTimeMillis()
        RoomManager.pendingGids.add(luckyTs)
        requestParams["luckyTs"] = "$luckyTs"


        val currentActivity = ContextUtils.asFragmentActivity(context)
            ?: (ActivityUtils.getTopActivity() as? FragmentActivity)
        currentActivity?.lifecycleScope?.launch(exceptionHandler) {
            val body = ConfigApi.getApi().sendGift(requestParams).body()
            handleSendLuckGift(body)
        }
        if (noCoinForCurrentSend) return
        val roomActivity = currentActivity as? RoomActivity ?: return
        roomActivity.binding.micFloatPool.playLuckyAnimation(null)
        mySendGift?.let {
            roomActivity.showGiftEffect(it, false)
        }
    }


    /**
     * Requests the same three asset paths that playLuckyAnimation plays in SVGA mode; keep the two
     * lists in step.
     */
    private fun preloadSvga() {
        svgaLoader?.preloadAnimation(
            "luckyGift/cannon_fire.svga"
        ) { onPreloadSvgaDone(it) }
        svgaLoader?.preloadAnimation(
            "luckyGift/cannon_hit_1.svga"
        ) { onPreloadSvgaLoaded(it) }
        svgaLoader?.preloadAnimation(
            "luckyGift/cannon_button_down.svga"
        ) { onPreloadSvgaReady(it) }
    }

    /**
     * Binds the eight cannon views by id, so checkViewIsNull's index lookup runs only when the hit
     * Lottie view is still missing. The loader made here receives
     * MemoryUtils.isVeryLowMemoryDevice() as its second argument.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        bottomSheetGiftLL = findViewById(GroupViewIds.bottomSheetGiftLLContainer)
        bottomSheetGiftFireLV = findViewById(GroupViewIds.bottomSheetGiftFireLVNew)
        bottomSheetGiftHitLV = findViewById(GroupViewIds.bottomSheetGiftHitLVNew)
        bottomSheetDownLV = findViewById(GroupViewIds.bottomSheetDownLVNew)

        bottomSheetGiftLLContainerSvga = findViewById(GroupViewIds.bottomSheetGiftLLContainerSvga)
        bottomSheetGiftFireSvga = findViewById(GroupViewIds.bottomSheetGiftFireSvga)
        bottomSheetGiftHitSvga = findViewById(GroupViewIds.bottomSheetGiftHitSvga)
        bottomSheetDownSvga = findViewById(GroupViewIds.bottomSheetDownSvga)
        svgaLoader = SvgaCacheManager(context, MemoryUtils.isVeryLowMemoryDevice())
        bottomSheetGiftHitLV?.onClick { ignoreFinishedView(it) }
        bottomSheetGiftHitSvga?.onClick { ignoreFinishedSvgaView(it) }
    }

    /**
     * Scratch buffer for getLocationOnScreen in createMoneyAim; read it right after that call.
     */
    val startLocation = IntArray(2)


    /**
     * One params instance shared by every first-leg view in createFirstAnim.
     */
    val lar = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )


    /**
     * 500 ms first leg and 1000 ms second leg.
     */
    private var FIRST_ANIM_TIME = 500L
    private var SECOND_ANIM_TIME = 1000L


    /**
     * Rebuilds seat coordinates from a laid-out seat container. It zeroes slots 1 to 30 and picks
     * the row length, then stores, for each of up to 30 children, the icon top-left over its
     * seatHolderVi under adapter position + 1. Children with no seatHolderVi keep (0,0) and count
     * as hidden. The visitor point is read 100 ms later from memberCountView.
     */
    fun setPositionData(containerView: View?, memberCountView: View?) {
        LogHelper.logMessage("$TAG setPositionData: containerView_count=${(containerView as? ViewGroup)?.childCount} ")

        val activity = ContextUtils.asFragmentActivity(context)
        val isDestroy = activity?.isFinishing

        if (isDestroy == true) {
            return
        }
        if (containerView !is ViewGroup) {
            return
        }

        val rv = (containerView as? RecyclerView)
        // Only a RecyclerView can match; any other container leaves this false and keeps the RTL
        // mirroring.
        useActualSeatPositions = rv is GameRoomVoiceSeatLayout


        val vg = containerView
        val itemCount = vg.childCount

        val fetchItemNum = if (itemCount > MAX_MIC_COUNT) MAX_MIC_COUNT else itemCount
        repeat(MAX_MIC_COUNT) {
            positions.getOrNull(it + 1)?.fill(0)
        }
        val groupSeatNum = RoomSeatManager.getInstance().getGroupSeatNum()
        // Example: a room reporting 30 seats gives 6 per row; one reporting 0 whose container has
        // 10 children uses 10 and gets 5.
        seatSpanCount = resolveSeatSpanCount(groupSeatNum.takeIf { it > 0 } ?: fetchItemNum)
        LogHelper.logMessage("$TAG itemCount: $fetchItemNum screenWidth: ${ScreenUtils.getScreenWidth()}")


        repeat(fetchItemNum) {
            val child = vg.getChildAt(it)
            // Ends up holding the width of the last child read.
            macItemWidth = child.width
            // Adapter position decides the seat number; NO_POSITION (-1), or a container that is
            // not a RecyclerView, falls back to the child index. Example: the child at index 0
            // with adapter position 5 is stored as seat 6.
            val index = rv?.getChildAdapterPosition(child)?.takeIf { it != -1 } ?: it
            val seatIndex = index + 1
            val view = child.findViewById<View>(GroupViewIds.seatHolderVi)
            if (view != null) {
                val viewCenterXY = getViewCenterXY(child, view)
                positions[seatIndex][0] = if (isRtlLayout()) viewCenterXY[0] else viewCenterXY[0]
                positions[seatIndex][1] = viewCenterXY[1]
            }
        }
        if (memberCountView != null) {
            memberCountView.postDelayed({
                onPositionMeasured(memberCountView, this@RoomFloatPoolView)
            }, 100L)
        }
    }

    /**
     * Returns the top-left of a GIFT_SIZE icon centred on view, lowered by the dp5 dimension. In
     * RTL without actual positions, x is rebuilt from the item's right edge as screenWidth -
     * parent.right + (parent width - GIFT_SIZE) / 2. Example: screen 1080, item right 216 and
     * width 216, GIFT_SIZE 210 gives 1080 - 216 + 3 = 867; getUserLocalX later mirrors this per
     * row.
     */
    private fun getViewCenterXY(parentView: View, view: View): IntArray {
        val locations = IntArray(2)
        view.getLocationOnScreen(locations)
        var centerX = locations[0] + (view.measuredWidth - GIFT_SIZE) / 2
        var centerY = locations[1] + (view.measuredHeight - GIFT_SIZE) / 2 + ContextUtils.getDimenPixelSize(GroupDimens.dp5)

        if (isRtlLayout() && !useActualSeatPositions) {
            val x = (parentView.measuredWidth - GIFT_SIZE) / 2
            centerX = ScreenUtils.getScreenWidth() - parentView.right + x
        }

        LogHelper.logMessage("$TAG getViewCenterXY:loc=(${locations[0]}-${locations[1]}) centerX=$centerX  centerY=$centerY")
        return intArrayOf(centerX, centerY)
    }

    /**
     * Releases the three SVGA views, empties the pool and clears the loader's parser and entity
     * cache; it removes no views from the layout, and unregistering from the event bus is left to
     * onDetachedFromWindow.
     */
    fun onDestroy() {
        bottomSheetDownLV?.removeAllAnimatorListeners()
        bottomSheetDownSvga?.releaseSvga(true)
        bottomSheetGiftFireSvga?.releaseSvga(true)
        bottomSheetGiftHitSvga?.releaseSvga(true)
        viewPool.clear()
        viewPoolSet.clear()
        sendIMGift = null
        svgaLoader?.apply {
            parser = null
            entityCache.clear()
        }
    }

    /**
     * Unregisters before the superclass detach; an exception from either step is printed and not
     * rethrown.
     */
    override fun onDetachedFromWindow() {
        try {
            unRegisterEventBus()
            super.onDetachedFromWindow()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For the user's own gift, it copies the recipients onto mySendGift when the sorted uid lists
     * differ, so the next cannon tap replays showGiftEffect to the current recipients. Order alone
     * is never a change: [3, 1] and [1, 3] both sort to [1, 3]. Nothing happens before a panel
     * send has set mySendGift.
     */
    fun updateMySendGift(imGift: IMGift) {
        if (imGift.isSentByMe) {
            val lastSendGift = mySendGift ?: return

            val currentToUsers =
                imGift.toUsers.orEmpty().map { it.uid }.sortedWith(compareBy { it })
            val lastToUsers =
                lastSendGift.toUsers.orEmpty().map { it.uid }.sortedWith(compareBy { it })

            if (currentToUsers.toString() != lastToUsers.toString()) {

                lastSendGift.toUsers = imGift.toUsers
            }
        }
    }

    /**
     * Starts one addAnimGift per recipient, from the sender's seat to theirs; a sender or
     * recipient with no seat maps to 0, which starts from slot 0 or ends at the visitor point.
     */
    fun addGiftFloatView(gift: IMGift?) {
        try {
            val start = RoomManager.findSeatByUid(gift?.uid)?.seat ?: 0
            if (gift != null) {
                gift.toUsers?.forEach {
                    val end = RoomManager.findSeatByUid(it.uid)?.seat ?: 0


                    addAnimGift(start, end, gift.giftImg.orEmpty())
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * True only for seats 1 to 30 whose stored x and y are both non-zero; slot 0 and cleared seats
     * always count as hidden.
     */
    private fun isSeatPositionVisible(position: Int): Boolean {
        if (position <= 0 || position >= arraySize) return false

        val point = positions.getOrNull(position) ?: return false
        return point.getOrNull(0) != 0 && point.getOrNull(1) != 0
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Plays the cannon press, fire and hit together on the active set. A Lottie view that is
     * already running is set back to frame 1 instead of being started again; an idle one starts.
     * In SVGA mode it shows the container and plays each file through the loader.
     */
    fun playLuckyAnimation(gift: GiftInfo? = null) {
        val distinction = RoomManager.isReady()
        if (distinction) {
            bottomSheetGiftLL?.setVisible()

            val sb = StringBuilder("连击礼物 playLucky ").append("gid=${gift?.giftid} ")
            bottomSheetDownLV?.run {
                sb.append("DownLV  ").append("anim=${isAnimating()}")
                if (isAnimating) setFrame(1)
                else playAnimation()
            }

            bottomSheetGiftFireLV?.run {
                sb.append("FireLV  ").append("anim = ${isAnimating}")
                if (isAnimating) setFrame(1)
                else playAnimation()
            }

            bottomSheetGiftHitLV?.run {
                sb.append("HitLV  ").append("anim = ${isAnimating}")
                if (isAnimating) setFrame(1)
                else playAnimation()
            }
            LogHelper.logMessage(sb.toString())

            return
        }


        bottomSheetGiftLLContainerSvga?.setVisible()
        bottomSheetDownSvga?.let {
            isNeedGoneView = false
            svgaLoader?.playAnimation(it, "luckyGift/cannon_button_down.svga")
            isNeedGoneView = true
        }
        bottomSheetGiftFireSvga?.let {
            isNeedGoneView = false
            svgaLoader?.playAnimation(it, "luckyGift/cannon_fire.svga")
            isNeedGoneView = true
        }
        bottomSheetGiftHitSvga?.let {
            isNeedGoneView = false
            svgaLoader?.playAnimation(it, "luckyGift/cannon_hit_1.svga")
            isNeedGoneView = true
        }
        LogHelper.logMessage("连击礼物 svga  gid=${gift?.giftid}   bottomSheetDownSvga visible = ${bottomSheetDownSvga?.isVisible == true}")
    }

    /**
     * Plays the fire animation once on a new Lottie view shrunk by shrinkLayoutParams and times
     * it. If the run lasts under 500 ms, RoomManager.enabled is set false; either way joined
     * becomes true, checkViewIsNull prepares the cannon views and the view is removed. On cancel
     * only joined is set: checkViewIsNull does not run and the view stays attached.
     */
    fun checkLottieHasUse() {
        val lottieView = LottieAnimationView(context)
        lottieView.setAnimation("luckyGift/cannon_fire.json")
        var lastTs = 0L
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                lastTs = System.currentTimeMillis()
            }

            override fun onAnimationEnd(p0: Animator) {
                val dur = System.currentTimeMillis() - lastTs
                LogHelper.logMessage("$TAG checkLottieHasUse time = $dur")
                // Example: a run of 300 ms sets enabled false; a run of 800 ms leaves it
                // unchanged.
                if (dur < 500L) RoomManager.enabled = false
                RoomManager.joined = true
                checkViewIsNull()
                try {
                    lottieView.removeAllAnimatorListeners()
                    removeView(lottieView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onAnimationCancel(p0: Animator) {
                RoomManager.joined = true
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })

        addView(lottieView)
        lottieView.updateConstraintLayoutParams { shrinkLayoutParams(this) }
        lottieView.playAnimation()
    }

    /**
     * Rebuilds mNeedSendMicList in recipient order: -1 for a recipient with no seat, otherwise the
     * seat number, or 0 when that is null. createFirstAnim reads the list when its first leg ends,
     * so a call made during a flight changes where that flight's second leg goes.
     */
    fun comboDataSet(imGift: IMGift?) {
        mNeedSendMicList.clear()
        imGift?.toUsers?.forEach {
            if (RoomManager.findSeatByUid(it.uid) == null) {
                mNeedSendMicList.add(-1)
                return@forEach
            }
            val info = RoomManager.findSeatByUid(it.uid)
            val seat = info?.seat ?: 0
            mNeedSendMicList.add(seat)
        }
    }

    /**
     * Zeroes seats 1 to 30, so every seat reads as hidden and flights go to the visitor point
     * until setPositionData runs again; slot 0 and visitorPositions are kept.
     */
    fun clearSeatPositionData() {
        (1..MAX_MIC_COUNT).forEach {
            positions.getOrNull(it)?.fill(0)
        }
    }

    /**
     * Receives viewer-change events on a background thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupViewerChangedEvent(viewerChanged: IMGroupViewerChanged?) {

    }

    /**
     * Runs on a background thread when posted on the bus, and directly when handleSendLuckGift
     * calls it. It accepts a result whose luckyTs is not older than the newest seen, so equal
     * values pass, then takes its params and ruby flag for the next sendLuckyGift. Example: once
     * 2000 is stored, a late 1500 is dropped.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSendInfoEvent(sendInfo: GiftSendInfo) {
        if (sendInfo.luckyTs < luckyTS) return
        luckyTS = sendInfo.luckyTs
        // The params were stored by this view from its own non-null request map.
        @Suppress("UNCHECKED_CAST")
        params = (sendInfo.params as Map<String, Any>).toMutableMap()
        isRubyGift = sendInfo.isRubyGift
    }

    /**
     * Exceptions from removal are printed rather than thrown; this covers every removeView call
     * here, including those made from animation end callbacks.
     */
    override fun removeView(view: View?) {
        try {
            super.removeView(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only NullPointerException is caught here; any other exception still propagates.
     */
    override fun attachViewToParent(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        try {
            super.attachViewToParent(child, index, params)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * As with attachViewToParent, only NullPointerException is caught.
     */
    override fun detachViewFromParent(child: View?) {
        try {
            super.detachViewFromParent(child)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
