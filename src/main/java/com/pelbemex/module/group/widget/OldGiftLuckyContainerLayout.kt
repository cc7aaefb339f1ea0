/*
 * Keeps an unbounded queue of effect strings beside a single-loop SVGAImageView, and pops up
 * coin-reward badges for lucky-gift results that belong to the signed-in user. add() enqueues
 * entries. callNext() always runs on the main thread through a Handler post, and it stops early
 * while the view is detached, the queue is empty or an entry is marked as playing. The SVGA
 * callbacks onFinished and onPause post it again. showRewardView() builds one badge per LuckyInfo
 * with getLuckyViewTop(), defers it 450 ms while another badge is attached, and lets
 * showLuckPupAnimation() scale, fade and remove it. Detaching drops pending posts and queued
 * entries, and re-attaching re-enables callNext().
 */
package com.pelbemex.module.group.widget

import com.pelbemex.module.group.utils.GroupCallbackRunnable
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.GroupColors
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView

import java.lang.ref.WeakReference
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import com.blankj.utilcode.util.ScreenUtils
import com.jakewharton.rxbinding4.view.clicks

/**
 * The view is its own Runnable and SVGACallback. run() is one countdown step for the hit button.
 * Every constructor sets the player's callback to this instance, so onFinished, onPause, onRepeat
 * and onStep all arrive here.
 */
@SuppressLint("ClickableViewAccessibility", "SetTextI18n")
class OldGiftLuckyContainerLayout : ConstraintLayout, Runnable,
    SVGACallback {

    private val TAG = "OldGiftLuckyContainerLayout"
    /**
     * A LinkedBlockingQueue built without a capacity is bounded only by Integer.MAX_VALUE, so
     * put() in add() does not wait for space while take() waits for an entry. The queue rejects
     * null, which is why add() filters null out first.
     */
    private val effectQueue: BlockingQueue<String> = LinkedBlockingQueue<String>()
    /**
     * Bound to the main looper, so every callNext() scheduled through callNextExecute() runs on
     * the UI thread, whichever thread asked for it.
     */
    private val mUIHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Kept as a single instance so onDetachedFromWindow() can cancel every pending post with one
     * removeCallbacks call; a new lambda per post could not be matched that way.
     */
    private val nextRunnable = Runnable { callNext() }

    /**
     * Weak, so a badge that has been removed from the tree is not kept alive by this field.
     * showLuckPupAnimation() refills it only when it is unset or cleared, and the end of the badge
     * animation clears it.
     */
    private var layoutLuckPupRef: WeakReference<ConstraintLayout>? = null

    /**
     * Gate for callNext(). It is set there and cleared only by resetPage(), so at most one entry
     * is marked as in progress at a time.
     */
    private var isPlaying: Boolean = false

    private var mCurrentSvga: String? = null

    /**
     * True from detach until the next attach. While it is set, callNext() returns at once, so a
     * post that is still on its way after detach does nothing.
     */
    private var isDestroy: Boolean = false

    /**
     * luckyTime starts from this value, so the hit label first shows 50, and run() lowers it by
     * one per call.
     */
    private var defaultLuckyTime = 50
    private var luckyTime = defaultLuckyTime
    /**
     * Each constructor reads this when it throttles the click stream. Property initializers run
     * before the constructor body, so the value passed is 0, and a later assignment does not
     * change the window that was already handed over.
     */
    private var hitClickDuration: Int = 0
    /**
     * Created by the constructors and attached to this layout. showRewardView() counts on it being
     * the only permanent child.
     */
    private var svgaImageView: SVGAImageView? = null


    private var hitButton: Button? = null

    private var textReward: TextView? = null
    private var textRewardTip: TextView? = null

    private var textWin: TextView? = null
    private var textGold: TextView? = null
    private var goldTypeIv: ImageView? = null
    private var textRewardTip1: TextView? = null

    /**
     * Both animator fields are taken from animate() on the same view. View.animate() returns that
     * view's one cached ViewPropertyAnimator, so the two fields hold the same object until
     * getLuckyViewTop() repoints them at a new badge.
     */
    private var imageAnimatorStart: ViewPropertyAnimator? = null
    private var imageAnimatorEnd: ViewPropertyAnimator? = null
    private var luckyTimesConstraintlLayout: ConstraintLayout? = null

    private var isRubyGift = false

    /**
     * Dropped to null on detach together with the other per-session state.
     */
    private var params: Map<String, Any>? = null

    private var luckyTS = 0L

    private var durationTime = 200

    private var imgShowDuration = 2000L

    /**
     * Code-only constructor. Of the views built here, only the SVGA player is added to this
     * layout. The badge container keeps textWin, textGold, goldTypeIv and textRewardTip1 inside
     * itself, and the button and the two reward texts are not parented here.
     */
    constructor(context: Context) : super(context) {
        hitButton =
            Button(context).apply {
                setId(GroupViewIds.cs_gift_lucky_hit_btn_id)
                val params =
                    LayoutParams(scaleWidth(72), scaleWidth(72))
                params.bottomMargin = scaleWidth(94)
                // Constraining both start and end to the parent centers the button horizontally,
                // and the bottom constraint with its margin places it 94 scaled units above the
                // bottom edge.
                params.endToEnd = LayoutParams.PARENT_ID
                params.startToStart = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
                setLayoutParams(params)
                gravity = Gravity.CENTER
                setGradientRadiusBackground(
                    intArrayOf(GroupColors.c_FFFF6600, GroupColors.c_FFFFE500), GroupDimens.dp50, 0,
                    GradientDrawable.Orientation.TOP_BOTTOM
                )
                // 按下放大，抬起还原
                setOnTouchListener { _, event ->
                    when (event.action) {
                        // The scale change goes through the button's own ViewPropertyAnimator over
                        // 10 ms. A release starts from whatever scale the press animation had
                        // reached and returns it to 1.0.
                        MotionEvent.ACTION_DOWN -> animate().scaleX(1.2f).scaleY(1.2f).setDuration(10L).start()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1.0f).scaleY(1.0f).setDuration(10L).start()
                    }
                    // Returning false leaves the event unconsumed, so the Button's normal click
                    // handling still runs and the clicks() stream below still emits.
                    false
                }

                // Clicks reach sendLuckyGift() through SharedHelpers.throttleFirst with TimerUtils
                // and the window read from hitClickDuration. An error is printed and, under the Rx
                // contract, ends this subscription, so clicks after it are no longer delivered.
                SharedHelpers.throttleFirst(TimerUtils, hitClickDuration, this.clicks()).subscribe({
                    sendLuckyGift()
                }, { it.printStackTrace() })
                // The label comes from luckyTime at construction time. run() rewrites it each time
                // the count drops.
                text = getHitText()
                setTextSize(18.0f)
                visibility = View.GONE
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textReward =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(68)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                setShadowLayer(3.0f, 1.0f, 1.0f, ContextUtils.getColorRes(GroupColors.c_B3000000))
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textRewardTip =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        bottomMargin = scaleWidth(36)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(10.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FF9A2D06))
                setPaddingRelative(scaleWidth(30), 0, scaleWidth(30), 0)
            }
        // textGold and textRewardTip1 hang below this view by its id. The id must therefore be set
        // before layout, when ConstraintLayout resolves sibling references inside the badge
        // container.
        textWin =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_win_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(16)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                text = ContextUtils.getStringRes(GroupStrings.str_app_lucky_gift_win)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        textGold =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        startToStart = LayoutParams.PARENT_ID
                        // topToBottom names a sibling by id. It resolves only because textWin and
                        // this view end up in the same badge container.
                        topToBottom = GroupViewIds.cs_gift_lucky_win_tv_id
                        topMargin = scaleWidth(12)
                        // The gold number is start-aligned with a 34-unit inset instead of being
                        // centered, which leaves room on its right for the coin icon chained to
                        // it.
                        marginStart = scaleWidth(34)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(20.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        goldTypeIv =
            ImageView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_iv_id)
                val params =
                    LayoutParams(scaleWidth(20), scaleWidth(20)).apply {
                        // The icon is chained to the end of the gold text, with its top and bottom
                        // both tied to that text, so it stays vertically centered on the number
                        // and moves with its width. The 4-unit top margin shifts it slightly
                        // downward.
                        startToEnd = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topToTop = GroupViewIds.cs_gift_lucky_gold_tv_id
                        bottomToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        marginStart = scaleWidth(4)
                        topMargin = scaleWidth(4)
                    }
                layoutParams = params

                setBackgroundResource(GroupDrawables.ic_coin_30_30)
            }

        textRewardTip1 =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip1_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        // Sits 10 units below the gold number, and its start and end constraints
                        // center it across the whole badge.
                        topToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topMargin = scaleWidth(10)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(8.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
                setPaddingRelative(scaleWidth(20), 0, scaleWidth(20), 0)
            }

        // A 128 by 128 badge on the coin background, centered horizontally and 100 units from the
        // top. It holds the four views built above and starts out gone.
        luckyTimesConstraintlLayout =
            ConstraintLayout(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_container)
                val params =
                    LayoutParams(scaleWidth(128), scaleWidth(128))
                        .apply {
                            endToEnd = LayoutParams.PARENT_ID
                            startToStart = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            topMargin = scaleWidth(100)
                        }
                layoutParams = params

                setBackgroundResource(GroupDrawables.img_lucky_gift_bonus_coin)

                addView(textWin)
                addView(textGold)
                addView(goldTypeIv)
                addView(textRewardTip1)

                // Both fields point at this badge's cached animator. getLuckyViewTop() later
                // replaces them with the animator of each popup it builds.
                imageAnimatorStart = animate()
                imageAnimatorEnd = animate()
                setGone()
            }


        // loops = 1 makes each animation play once. The player then calls onFinished() on this
        // class, which moves the queue on.
        svgaImageView = SVGAImageView(context).apply {
            // Sized to ScreenUtils' app screen width and full screen height instead of to this
            // layout's own bounds.
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@OldGiftLuckyContainerLayout
            setGone()
        }

        // Added last, so when construction ends childCount is 1 and no badge is showing.
        // showRewardView() treats any count above 1 as a badge on screen.
        addView(svgaImageView)
    }

    /**
     * Inflation constructor. attrs go to ConstraintLayout, and the body builds the same views with
     * the same ids, constraints and hidden states as the code-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        hitButton =
            Button(context).apply {
                setId(GroupViewIds.cs_gift_lucky_hit_btn_id)
                val params =
                    LayoutParams(scaleWidth(72), scaleWidth(72))
                params.bottomMargin = scaleWidth(94)
                params.endToEnd = LayoutParams.PARENT_ID
                params.startToStart = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
                setLayoutParams(params)
                gravity = Gravity.CENTER
                setGradientRadiusBackground(
                    intArrayOf(GroupColors.c_FFFF6600, GroupColors.c_FFFFE500), GroupDimens.dp50, 0,
                    GradientDrawable.Orientation.TOP_BOTTOM
                )
                // 按下放大，抬起还原
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> animate().scaleX(1.2f).scaleY(1.2f).setDuration(10L).start()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1.0f).scaleY(1.0f).setDuration(10L).start()
                    }
                    false
                }

                // Each instance gets one click subscription, from whichever constructor runs.
                // hitClickDuration is 0 here as well, because property initializers run before
                // this body.
                SharedHelpers.throttleFirst(TimerUtils, hitClickDuration, this.clicks()).subscribe({
                    sendLuckyGift()
                }, { it.printStackTrace() })
                text = getHitText()
                setTextSize(18.0f)
                visibility = View.GONE
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textReward =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(68)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                setShadowLayer(3.0f, 1.0f, 1.0f, ContextUtils.getColorRes(GroupColors.c_B3000000))
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textRewardTip =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        bottomMargin = scaleWidth(36)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(10.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FF9A2D06))
                setPaddingRelative(scaleWidth(30), 0, scaleWidth(30), 0)
            }
        textWin =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_win_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(16)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                text = ContextUtils.getStringRes(GroupStrings.str_app_lucky_gift_win)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        textGold =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = GroupViewIds.cs_gift_lucky_win_tv_id
                        topMargin = scaleWidth(12)
                        marginStart = scaleWidth(34)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(20.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        goldTypeIv =
            ImageView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_iv_id)
                val params =
                    LayoutParams(scaleWidth(20), scaleWidth(20)).apply {
                        startToEnd = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topToTop = GroupViewIds.cs_gift_lucky_gold_tv_id
                        bottomToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        marginStart = scaleWidth(4)
                        topMargin = scaleWidth(4)
                    }
                layoutParams = params

                setBackgroundResource(GroupDrawables.ic_coin_30_30)
            }

        textRewardTip1 =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip1_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topMargin = scaleWidth(10)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(8.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
                setPaddingRelative(scaleWidth(20), 0, scaleWidth(20), 0)
            }

        luckyTimesConstraintlLayout =
            ConstraintLayout(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_container)
                val params =
                    LayoutParams(scaleWidth(128), scaleWidth(128))
                        .apply {
                            endToEnd = LayoutParams.PARENT_ID
                            startToStart = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            topMargin = scaleWidth(100)
                        }
                layoutParams = params

                setBackgroundResource(GroupDrawables.img_lucky_gift_bonus_coin)

                addView(textWin)
                addView(textGold)
                addView(goldTypeIv)
                addView(textRewardTip1)

                imageAnimatorStart = animate()
                imageAnimatorEnd = animate()
                setGone()
            }

        svgaImageView = SVGAImageView(context).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            // Pointing the callback at this class is what lets onFinished() advance the queue for
            // views created from layout XML as well.
            callback = this@OldGiftLuckyContainerLayout
            setGone()
        }

        addView(svgaImageView)
    }

    /**
     * Constructor with a style attribute. defStyleAttr goes to ConstraintLayout, and the body
     * builds the same tree again.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        hitButton =
            Button(context).apply {
                setId(GroupViewIds.cs_gift_lucky_hit_btn_id)
                val params =
                    LayoutParams(scaleWidth(72), scaleWidth(72))
                params.bottomMargin = scaleWidth(94)
                params.endToEnd = LayoutParams.PARENT_ID
                params.startToStart = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
                setLayoutParams(params)
                gravity = Gravity.CENTER
                setGradientRadiusBackground(
                    intArrayOf(GroupColors.c_FFFF6600, GroupColors.c_FFFFE500), GroupDimens.dp50, 0,
                    GradientDrawable.Orientation.TOP_BOTTOM
                )
                // 按下放大，抬起还原
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> animate().scaleX(1.2f).scaleY(1.2f).setDuration(10L).start()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1.0f).scaleY(1.0f).setDuration(10L).start()
                    }
                    false
                }

                SharedHelpers.throttleFirst(TimerUtils, hitClickDuration, this.clicks()).subscribe({
                    sendLuckyGift()
                }, { it.printStackTrace() })
                text = getHitText()
                setTextSize(18.0f)
                visibility = View.GONE
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textReward =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(68)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                setShadowLayer(3.0f, 1.0f, 1.0f, ContextUtils.getColorRes(GroupColors.c_B3000000))
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textRewardTip =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        bottomMargin = scaleWidth(36)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(10.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FF9A2D06))
                setPaddingRelative(scaleWidth(30), 0, scaleWidth(30), 0)
            }
        textWin =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_win_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(16)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                text = ContextUtils.getStringRes(GroupStrings.str_app_lucky_gift_win)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        textGold =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = GroupViewIds.cs_gift_lucky_win_tv_id
                        topMargin = scaleWidth(12)
                        marginStart = scaleWidth(34)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(20.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        goldTypeIv =
            ImageView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_iv_id)
                val params =
                    LayoutParams(scaleWidth(20), scaleWidth(20)).apply {
                        startToEnd = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topToTop = GroupViewIds.cs_gift_lucky_gold_tv_id
                        bottomToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        marginStart = scaleWidth(4)
                        topMargin = scaleWidth(4)
                    }
                layoutParams = params

                setBackgroundResource(GroupDrawables.ic_coin_30_30)
            }

        textRewardTip1 =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip1_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topMargin = scaleWidth(10)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(8.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
                setPaddingRelative(scaleWidth(20), 0, scaleWidth(20), 0)
            }

        luckyTimesConstraintlLayout =
            ConstraintLayout(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_container)
                val params =
                    LayoutParams(scaleWidth(128), scaleWidth(128))
                        .apply {
                            endToEnd = LayoutParams.PARENT_ID
                            startToStart = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            topMargin = scaleWidth(100)
                        }
                layoutParams = params

                setBackgroundResource(GroupDrawables.img_lucky_gift_bonus_coin)

                addView(textWin)
                addView(textGold)
                addView(goldTypeIv)
                addView(textRewardTip1)

                // Each constructor points both animator fields at its own badge. getLuckyViewTop()
                // repoints them again for every popup it builds.
                imageAnimatorStart = animate()
                imageAnimatorEnd = animate()
                setGone()
            }

        svgaImageView = SVGAImageView(context).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@OldGiftLuckyContainerLayout
            setGone()
        }

        addView(svgaImageView)

    }

    /**
     * Four-argument constructor that also forwards defStyleRes. Its body matches the other three
     * constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        hitButton =
            Button(context).apply {
                setId(GroupViewIds.cs_gift_lucky_hit_btn_id)
                val params =
                    LayoutParams(scaleWidth(72), scaleWidth(72))
                params.bottomMargin = scaleWidth(94)
                params.endToEnd = LayoutParams.PARENT_ID
                params.startToStart = LayoutParams.PARENT_ID
                params.bottomToBottom = LayoutParams.PARENT_ID
                setLayoutParams(params)
                gravity = Gravity.CENTER
                setGradientRadiusBackground(
                    intArrayOf(GroupColors.c_FFFF6600, GroupColors.c_FFFFE500), GroupDimens.dp50, 0,
                    GradientDrawable.Orientation.TOP_BOTTOM
                )
                // 按下放大，抬起还原
                setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> animate().scaleX(1.2f).scaleY(1.2f).setDuration(10L).start()
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animate().scaleX(1.0f).scaleY(1.0f).setDuration(10L).start()
                    }
                    false
                }

                SharedHelpers.throttleFirst(TimerUtils, hitClickDuration, this.clicks()).subscribe({
                    sendLuckyGift()
                }, { it.printStackTrace() })
                text = getHitText()
                setTextSize(18.0f)
                visibility = View.GONE
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textReward =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(68)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                setShadowLayer(3.0f, 1.0f, 1.0f, ContextUtils.getColorRes(GroupColors.c_B3000000))
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
            }

        textRewardTip =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        bottomMargin = scaleWidth(36)
                    }
                layoutParams = params
                this.gravity = Gravity.CENTER
                setTextSize(10.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FF9A2D06))
                setPaddingRelative(scaleWidth(30), 0, scaleWidth(30), 0)
            }
        textWin =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_win_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        topMargin = scaleWidth(16)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(18.0f)
                text = ContextUtils.getStringRes(GroupStrings.str_app_lucky_gift_win)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        textGold =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_tv_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = GroupViewIds.cs_gift_lucky_win_tv_id
                        topMargin = scaleWidth(12)
                        marginStart = scaleWidth(34)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(20.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
            }

        goldTypeIv =
            ImageView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_gold_iv_id)
                val params =
                    LayoutParams(scaleWidth(20), scaleWidth(20)).apply {
                        startToEnd = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topToTop = GroupViewIds.cs_gift_lucky_gold_tv_id
                        bottomToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        marginStart = scaleWidth(4)
                        topMargin = scaleWidth(4)
                    }
                layoutParams = params

                setBackgroundResource(GroupDrawables.ic_coin_30_30)
            }

        textRewardTip1 =
            TextView(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_tv_tip1_id)
                val params =
                    LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        endToEnd = LayoutParams.PARENT_ID
                        startToStart = LayoutParams.PARENT_ID
                        topToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                        topMargin = scaleWidth(10)
                    }
                layoutParams = params

                this.gravity = Gravity.CENTER
                setTextSize(8.0f)
                setTextColor(ContextUtils.getColorRes(GroupColors.white))
                setPaddingRelative(scaleWidth(20), 0, scaleWidth(20), 0)
            }

        luckyTimesConstraintlLayout =
            ConstraintLayout(context).apply {
                setId(GroupViewIds.cs_gift_lucky_times_container)
                val params =
                    LayoutParams(scaleWidth(128), scaleWidth(128))
                        .apply {
                            endToEnd = LayoutParams.PARENT_ID
                            startToStart = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            topMargin = scaleWidth(100)
                        }
                layoutParams = params

                setBackgroundResource(GroupDrawables.img_lucky_gift_bonus_coin)

                addView(textWin)
                addView(textGold)
                addView(goldTypeIv)
                addView(textRewardTip1)

                imageAnimatorStart = animate()
                imageAnimatorEnd = animate()
                setGone()
            }

        svgaImageView = SVGAImageView(context).apply {
            layoutParams = generateLayoutParams()
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@OldGiftLuckyContainerLayout
            setGone()
        }

        // Attached after the badge container was built but not attached, so the player is the only
        // child this layout holds when construction ends.
        addView(svgaImageView)
    }

    /**
     * Fills the hit label's format argument with luckyTime as decimal text. At 50 the argument is
     * "50", and after three run() calls it is "47".
     */
    private fun getHitText() =
        ContextUtils.formatStringRes(GroupStrings.str_app_lucky_gift_hit, luckyTime.toString())

    fun sendLuckyGift() {
    }

    /**
     * The string resource receives three arguments: an opening font tag with the given color
     * literal, the closing tag, and the number as text. Html.fromHtml turns the tags into a color
     * span, so which words get colored depends on where the resource places the first two
     * arguments. For an input of 3 the number argument is "3".
     */
    private fun getRewardTipText1(gold: Int): Spanned = Html.fromHtml(
        ContextUtils.formatStringRes(
            GroupStrings.str_app_lucky_gift_reward1,
            "<font color= \"#FFD600\">",
            "</font>",
            gold.toString()
        )
    )

    /**
     * Builds a new badge for each LuckyInfo instead of reusing luckyTimesConstraintlLayout, so
     * every immediate or delayed popup has its own text views. It uses the same container and
     * child ids, fills the number from giftRewardGold, and returns the badge unattached for
     * showLuckPupAnimation() to add. As a side effect it repoints both animator fields at the new
     * badge.
     */
    private fun getLuckyViewTop(luckyGift: LuckyInfo): ConstraintLayout =
        ConstraintLayout(context).apply {
            setId(GroupViewIds.cs_gift_lucky_times_container)
            val params =
                LayoutParams(scaleWidth(128), scaleWidth(128)).apply {
                    endToEnd = LayoutParams.PARENT_ID
                    startToStart = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    topMargin = scaleWidth(100)
                }
            layoutParams = params

            setBackgroundResource(GroupDrawables.img_lucky_gift_bonus_coin)

            var textWin =
                TextView(this.context).apply {
                    setId(GroupViewIds.cs_gift_lucky_win_tv_id)
                    val params =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                            startToStart = LayoutParams.PARENT_ID
                            endToEnd = LayoutParams.PARENT_ID
                            topToTop = LayoutParams.PARENT_ID
                            topMargin = scaleWidth(16)
                        }
                    layoutParams = params

                    this.gravity = Gravity.CENTER
                    setTextSize(18.0f)
                    text = ContextUtils.getStringRes(GroupStrings.str_app_lucky_gift_win)
                    setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
                }
            addView(textWin)

            var textGold =
                TextView(this.context).apply {
                    setId(GroupViewIds.cs_gift_lucky_gold_tv_id)
                    val params =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                            startToStart = LayoutParams.PARENT_ID
                            topToBottom = GroupViewIds.cs_gift_lucky_win_tv_id
                            topMargin = scaleWidth(12)
                            marginStart = scaleWidth(34)
                        }
                    layoutParams = params
                    this.gravity = Gravity.CENTER
                    setTextSize(20.0f)
                    setTextColor(ContextUtils.getColorRes(GroupColors.c_FFFFED4A))
                    // giftRewardGold is shown through toString(), so an amount of 120 appears as
                    // "120".
                    text =
                        luckyGift.giftRewardGold.toString()
                }
            addView(textGold)

            var imageGold =
                ImageView(this.context).apply {
                    setId(GroupViewIds.cs_gift_lucky_gold_iv_id)
                    val params =
                        LayoutParams(scaleWidth(20), scaleWidth(20)).apply {
                            startToEnd = GroupViewIds.cs_gift_lucky_gold_tv_id
                            topToTop = GroupViewIds.cs_gift_lucky_gold_tv_id
                            bottomToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                            marginStart = scaleWidth(4)
                            topMargin = scaleWidth(4)
                        }
                    layoutParams = params

                    setBackgroundResource(GroupDrawables.ic_coin_30_30)
                }

            addView(imageGold)

            var textRewardTip1 =
                TextView(this.context).apply {
                    setId(GroupViewIds.cs_gift_lucky_times_tv_tip1_id)
                    val params =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                            startToStart = LayoutParams.PARENT_ID
                            endToEnd = LayoutParams.PARENT_ID
                            topToBottom = GroupViewIds.cs_gift_lucky_gold_tv_id
                            topMargin = scaleWidth(10)
                            // Unlike the constructor version of this tip, this one has a 4-unit
                            // end margin.
                            marginEnd = scaleWidth(4)
                        }
                    layoutParams = params
                    this.gravity = Gravity.CENTER
                    setTextSize(8.0f)
                    setTextColor(ContextUtils.getColorRes(GroupColors.white))
                    setPaddingRelative(scaleWidth(20), 0, scaleWidth(20), 0)

                    text =
                        getRewardTipText1(luckyGift.times?.toInt() ?: 1)
                }

            addView(textRewardTip1)
            // Overwrites the class-level animator fields. After a popup is built they refer to
            // that popup's animator instead of the constructor badge's.
            imageAnimatorStart = animate()
            imageAnimatorEnd = animate()
        }

    /**
     * A null input is ignored, and any other value goes to the tail of the queue. Because the
     * queue has no capacity bound, put() does not wait, and adding an entry does not start
     * playback by itself.
     */
    @Throws(InterruptedException::class)
    fun add(m: String?) {
        m?.let {
            effectQueue.put(it)
        }
    }

    /**
     * Drops every queued entry. isPlaying and the player are not touched, so an entry already
     * marked as playing stays marked.
     */
    fun clearQueue() {
        effectQueue.clear()
    }

    /**
     * Returns the live queue rather than a copy, so callers see and can change the same entries
     * that callNext() and size() inspect.
     */
    fun getQueue(): BlockingQueue<String> {
        return effectQueue
    }

    fun isEmpty(): Boolean {
        return effectQueue.isEmpty()
    }

    /**
     * Lowering isDestroy re-enables callNext() after a detach. Nothing is queued again
     * automatically, because the detach emptied the queue.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        isDestroy = false
    }

    /**
     * Pending callNext() posts are removed first, then per-session fields are reset, the player is
     * released with releaseSvga(true), isDestroy is raised and the queue is emptied. Only
     * onAttachedToWindow() lowers isDestroy again, so until then every callNext() returns early.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mUIHandler.removeCallbacks(nextRunnable)
        params = null
        mCurrentSvga = null
        isRubyGift = false
        svgaImageView?.releaseSvga(true)
        isDestroy = true
        clearQueue()
    }

    fun onDestroy() {

    }

    /**
     * SVGA callback. A paused player posts callNext(), which continues only while isPlaying is
     * false. Pausing does not clear that flag, so the posted call returns early while an entry is
     * marked as playing.
     */
    override fun onPause() {
        callNextExecute()
    }

    /**
     * Blocks the calling thread until an entry is available, then removes and returns the head. On
     * the main thread that wait stalls the UI, and a null result cannot come back from the
     * blocking queue.
     */
    @Throws(InterruptedException::class)
    fun take(): String? {
        return effectQueue.take()
    }

    /**
     * Called when a single-loop playback ends. The player is hidden only when nothing is queued,
     * so it stays visible between back-to-back entries. resetAndCallNext() then clears the playing
     * state and posts callNext() for the next entry.
     */
    override fun onFinished() {
        if (size() == 0) svgaImageView?.setGone()
        resetAndCallNext()
    }

    override fun onRepeat() {

    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    /**
     * The size is taken from ScreenUtils once, when the player is built. Later rotation or window
     * resizing does not update these layout parameters.
     */
    private fun generateLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ScreenUtils.getAppScreenWidth(), ScreenUtils.getScreenHeight()
        )
    }

    /**
     * Posted rather than called directly, so the next step runs on a later main-loop turn, after
     * the current callback has returned, and it can be requested from any thread.
     */
    private fun callNextExecute() {
        mUIHandler.post(nextRunnable)
    }

    /**
     * Each of three guards ends the call: detached, empty queue, or already playing. For example,
     * with two queued entries and isPlaying false, the first call sets isPlaying to true, and
     * every later call returns at the guard until resetPage() clears it.
     */
    internal fun callNext() {
        if (isDestroy || isEmpty() || isPlaying) return
        try {
            isPlaying = true
        } catch (e: Exception) {
            resetAndCallNext()
        }
    }

    /**
     * resetPage() clears isPlaying synchronously before the post, so the playing guard is open by
     * the time the posted callNext() runs.
     */
    private fun resetAndCallNext() {
        resetPage()
        callNextExecute()
    }

    /**
     * Returns the player to idle by clearing the playing flag and the current key and calling
     * clear() on the SVGA view. The queue and the player's visibility are left as they are.
     */
    private fun resetPage() {
        isPlaying = false
        mCurrentSvga = null
        svgaImageView?.clear()
    }

    /**
     * Current queue length. onFinished() treats 0 as the signal to hide the player.
     */
    fun size(): Int {
        return effectQueue.size
    }

    /**
     * One countdown tick. It changes the hit button, so it has to run on the main thread. From 50,
     * one call leaves 49 and relabels the button as 49. The call that brings the value to exactly
     * 0 hides the button instead, and a further call leaves -1 and writes that into the label.
     */
    override fun run() {
        luckyTime--
        if (luckyTime == 0) {
            hitButton?.visibility = View.GONE
        } else {
            hitButton?.text = getHitText()
        }

    }

    //金币动画
    fun showRewardView(imLuckyGift: IMLuckyGift) {
        // Results addressed to any other user return here without showing anything.
        if (imLuckyGift.uid != UserUtils.getCurrentUserId()) return
        // Entries are handled in list order. With the SVGA player as the only child, the first
        // entry is attached at once and raises childCount to 2. Every later entry in the same call
        // is then posted with the same 450 ms delay, so they are not staggered from each other.
        imLuckyGift.getMessageShowCircle().forEach { info ->
            if (this.childCount > 1) {
                //已有金币动画在显示，延迟显示
                // The popup is built when the delayed block runs, not when it is posted, so
                // imageAnimatorStart and imageAnimatorEnd are repointed at that later moment.
                postDelayed(GroupCallbackRunnable(this, info, 8), 450)
            } else showLuckPupAnimation(getLuckyViewTop(info))
        }

    }

    /**
     * Attaches the badge if it has no parent, makes it visible, and runs a four-step scale chain
     * of 437 ms per step, about 1748 ms in all: 0.8 to 1.25, 1.25 to 0.95, 0.95 to 1.0, then a
     * hold at 1.0. Alpha goes from 1 to 0.8 to 0 along the way, and when the set ends the badge is
     * removed.
     */
    private fun showLuckPupAnimation(b: ConstraintLayout) {
        // The reference is set only when it is empty or its badge has been collected. If an
        // earlier badge is still alive, the reference stays on that badge, the check below still
        // passes, and the new badge plays too.
        if (layoutLuckPupRef == null || layoutLuckPupRef?.get() == null)
            layoutLuckPupRef = WeakReference(b)
        if (layoutLuckPupRef?.get() != null) {
            // A badge from getLuckyViewTop() has no parent yet, so it is added here. A view that
            // already has a parent skips the add and is only animated.
            if (b.parent == null) this@OldGiftLuckyContainerLayout.addView(b)
            b.visibility = View.VISIBLE
            val holder1Start =
                ObjectAnimator.ofFloat(b, "scaleX", *floatArrayOf(0.8F, 1.25F))
            val holder2Start =
                ObjectAnimator.ofFloat(b, "scaleY", *floatArrayOf(0.8F, 1.25F))
            val holder1Middle =
                ObjectAnimator.ofFloat(b, "scaleX", *floatArrayOf(1.25F, 0.95F))
            val holder2Middle =
                ObjectAnimator.ofFloat(b, "scaleY", *floatArrayOf(1.25F, 0.95F))
            val holder1End =
                ObjectAnimator.ofFloat(b, "scaleX", *floatArrayOf(0.95F, 1.0F))
            val holder2End =
                ObjectAnimator.ofFloat(b, "scaleY", *floatArrayOf(0.95F, 1.0F))
            val holder1StartEnd =
                ObjectAnimator.ofFloat(b, "scaleX", *floatArrayOf(1.0F, 1.0F))
            val holder2StartEnd =
                ObjectAnimator.ofFloat(b, "scaleY", *floatArrayOf(1.0F, 1.0F))
            val alphaObject =
                ObjectAnimator.ofFloat(b, "alpha", *floatArrayOf(1.0F, 1.0F))
            val alphaObjectEnd =
                ObjectAnimator.ofFloat(b, "alpha", *floatArrayOf(1.0F, 0.8F))
            val alphaObjectAllEnd =
                ObjectAnimator.ofFloat(b, "alpha", *floatArrayOf(0.8F, 0.0F))

            // Only the eight scale animators get 437 ms. The three alpha animators keep the
            // ObjectAnimator default of 300 ms, because no duration is set on them.
            holder1Start.duration = 437L
            holder2Start.duration = 437L
            holder1Middle.duration = 437L
            holder2Middle.duration = 437L
            holder1End.duration = 437L
            holder2End.duration = 437L
            holder1StartEnd.duration = 437L
            holder2StartEnd.duration = 437L
            val mAnimatorSet = AnimatorSet()
            // play().with() starts animators together, and after() waits for the named animator to
            // finish. That gives the order start, middle, end, hold, with each step keyed on the
            // scaleX animator of the step before it.
            mAnimatorSet.play(holder1Start).with(holder2Start).with(alphaObject)
            mAnimatorSet.play(holder1Middle).with(holder2Middle).with(alphaObject)
                .after(holder1Start)
            mAnimatorSet.play(holder1End).with(holder2End).with(alphaObjectEnd)
                .after(holder1Middle)
            // The last step holds scale at 1.0 while alpha falls from 0.8 to 0, so the badge fades
            // out at full size.
            mAnimatorSet.play(holder1StartEnd).with(holder2StartEnd).with(alphaObjectAllEnd)
                .after(holder1End)
            mAnimatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {

                }

                // Removing the badge brings childCount back to 1, so the next showRewardView()
                // call shows its first entry at once. Clearing the reference lets the next
                // showLuckPupAnimation() adopt a new badge.
                override fun onAnimationEnd(p0: Animator) {
                    this@OldGiftLuckyContainerLayout.removeView(b)
                    layoutLuckPupRef?.clear()
                }

                override fun onAnimationCancel(p0: Animator) {

                }

                override fun onAnimationRepeat(p0: Animator) {

                }

            })
            mAnimatorSet.start()
        }
    }

    companion object {
        /** Builds the coin popup for one entry and plays it. */
        fun showLuckPupForInfo(layout: OldGiftLuckyContainerLayout, info: LuckyInfo) {
            // Combines the two private helpers into one call that needs only the layout and the
            // entry. The badge is built at the moment this runs, not when the call was scheduled.
            layout.showLuckPupAnimation(layout.getLuckyViewTop(info))
        }
    }
}
