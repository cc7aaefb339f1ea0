/*
 * Plays a dice roll or lucky-number animation over one mic seat and, for dice, shows the rolled
 * faces afterwards. Events arrive through EventBus while the view is attached and are filtered by
 * the seat's uid. They then reach dispatchGameReceived on the UI thread, which sizes the first
 * child and hands it two callbacks. prepareGameEffect builds the lucky-number drawable.
 * updateGameResult reveals its digits and, at the last step, tears the animation down and fills
 * the second child with dice images. A delayed recycle clears both children two seconds later.
 */
package com.pelbemex.module.group.widget

import com.pelbemex.cache.createDrawable
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ResourceUtils
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isDebugEnabled
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.service.entity.DynamicItem
import com.pelbemex.service.entity.MicUser
import com.pelbemex.service.entity.cache.DLInfo
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAVideoEntity
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupMicGameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), EventBusSubscriber {

    /**
     * Main-looper handler, so the delayed recycle runs on the UI thread; its queue is also purged
     * on re-dispatch and detach.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single shared Runnable instance, so removeCallbacks cancels exactly the recycle that
     * updateGameResult posted.
     */
    private val mRecycleRunnable = Runnable { recycle() }

    private var gameEffect: GameSVGAImageView? = null
    private var gameResult: LinearLayout? = null


    /**
     * Reads the first child as the effect view and caches it once found. A missing or differently
     * typed child gives null, and every caller then skips the effect.
     */
    fun gameEffectView(): GameSVGAImageView? {
        return gameEffect ?: getChildAt(0).let { it as? GameSVGAImageView }
            .apply { gameEffect = this }
    }

    /**
     * Unlike gameEffectView, this re-reads the second child on each call and overwrites
     * gameResult.
     */
    private fun gameResultView(): LinearLayout? {
        return getChildAt(1).let { it as? LinearLayout }.apply { gameResult = this }
    }

    private var micUserId: Long = 0L
    private var micUser: MicUser? = null

    /**
     * The uid stored here is the only one doOnGameReceived accepts; a null user or uid falls back
     * to 0.
     */
    fun attachMicUser(micUser: MicUser?) {
        this.micUser = micUser
        micUserId = micUser?.uid ?: 0L
    }

    fun attachUid(uid: Long?) {
        micUserId = uid ?: 0L
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCDiceEvent(cgcDice: CGCDice?) {
        doOnGameReceived(cgcDice?.point, cgcDice?.uid, false)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCNumberEvent(cgcNumber: CGCNumber?) {
        doOnGameReceived(cgcNumber?.number, cgcNumber?.uid, true)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mHandler.removeCallbacks(mRecycleRunnable)
        // Passes true so the SVGA release also clears its callback, unlike the recycle after a
        // finished game.
        recycle(true)
        unRegisterEventBus()
    }

    override fun isNeededEventBus(): Boolean = true

    // Events arrive on a background thread; the views are updated on the UI thread.
    private fun doOnGameReceived(gameResult: String?, uid: Long?, isLuckyNumber: Boolean) {
        // Any listed condition drops the event; otherwise the event's uid equals micUserId, so
        // events for other seats are ignored.
        return if (isDebugEnabled() || !isAttachedToWindow || gameResult.isNullOrEmpty() || UserUtils.isNullOrZeroId(uid) || uid != micUserId) {
        } else {
            AppExecutors.runOnUiThread { dispatchGameReceived(gameResult, isLuckyNumber) }
        }
    }


    private var gameResultStr: String? = null

    /**
     * Runs on the UI thread. gameResultStr is only assigned here, so once any game has played,
     * each dispatch first cancels the pending recycle and clears both children before the new
     * effect starts.
     */
    internal fun dispatchGameReceived(gameResultStr: String, isLuckyNumber: Boolean) {
        if (!this.gameResultStr.isNullOrEmpty()) {
            mHandler.removeCallbacks(mRecycleRunnable)
            recycle()
            this.gameResultStr = null
        }
        this.gameResultStr = gameResultStr
        // The second callback maps a null step to 0, which keeps the game unfinished in
        // updateGameResult.
        gameEffectView()?.let {
            when (isLuckyNumber) {
                // Lucky-number effects get a square of scaleWidth(70), dice a square of
                // scaleWidth(60).
                true -> scaleWidth(70) to scaleWidth(70)
                else -> scaleWidth(60).let { width -> width to width }
            }.apply { it.updateFrameLayoutParams(this.first, this.second) }
            it.finished = false
            // effect type: 2 for the lucky number, 1 for the dice
            it.attachType(
                when (isLuckyNumber) {
                    true -> 2
                    else -> 1
                },
                { entity, info -> prepareGameEffect(isLuckyNumber, gameResultStr, this, it, entity, info) },
                { gameStep, luckyNumber, score ->
                    updateGameResult(isLuckyNumber, this, it, gameResultStr, gameStep ?: 0, luckyNumber, score)
                }
            )
        }
    }

    // Keys of the SVGA layers that get replaced by the digit images and the theme image
    private val replaceNames = listOf("tihuang1", "tihuang2", "tihuang3", "zhutitihuan")

    /**
     * Holds the lucky-number drawable between prepareGameEffect and updateGameResult so digit
     * layers can be revealed mid-animation; nulled when the game finishes.
     */
    private var svgaDrawable: SVGADrawable? = null

    companion object {

        /**
         * For dice, returns false and leaves the view untouched. For the lucky number, each
         * character c of the result fills layer replaceNames[index] with game_number_mic_c, or
         * game_number_mic_0 if the lookup throws, and the fourth name gets the theme image. For
         * example, "07" sets layers 0 and 1 to the 0 and 7 images. Returns true after playback
         * starts.
         */
        fun prepareGameEffect(
            isLuckyNumber: Boolean,
            gameResultStr: String,
            self: GroupMicGameLayout,
            effectImageView: GameSVGAImageView,
            entity: SVGAVideoEntity,
            dlInfo: DLInfo?
        ): Boolean {
            return when (isLuckyNumber) {
                true -> {
                    val items = arrayListOf<DynamicItem>()
                    // The position picks the layer name, so only the first three characters have
                    // their own digit layer.
                    gameResultStr.forEachIndexed { index, c ->
                        items.add(
                            DynamicItem(
                                0, 4, self.replaceNames[index], "", 20, 20, 0, "",
                                "game_number_mic_$c".let {
                                    try {
                                        ResourceUtils.getDrawableIdByName(it)
                                    } catch (e: Exception) {
                                        GroupDrawables.game_number_mic_0
                                    }
                                }
                            )
                        )
                    }
                    items.add(
                        DynamicItem(
                            0, 4, self.replaceNames[3], "", 20, 20, 0, "",
                            GroupDrawables.game_number_mic_theme
                        )
                    )
                    // Every replaced layer starts hidden, so the animation plays without digits
                    // until updateGameResult reveals them.
                    self.svgaDrawable = entity.createDrawable(items)
                    self.replaceNames.forEach {
                        self.svgaDrawable?.dynamicItem?.setHidden(true, it)
                    }
                    effectImageView.setVisible()
                    effectImageView.setImageDrawable(self.svgaDrawable)
                    effectImageView.startAnimation()
                    true
                }

                else -> false
            }

        }

    }

    /**
     * Handles each animation step. On a lucky-number game the digits appear once luckyNumber
     * reaches 25. At step 4 or later the game counts as finished: the effect is hidden and
     * released, and dice results are drawn into the second child, which the posted recycle hides
     * again two seconds later.
     */
    fun updateGameResult(
        isLuckyNumber: Boolean,
        self: GroupMicGameLayout,
        effectImageView: GameSVGAImageView,
        gameResultStr: String,
        gameStep: Int,
        luckyNumber: Int?,
        score: Double?
    ) {

        val finished = gameStep >= 4

        // isReplace makes the reveal happen once per game; a null luckyNumber counts as 0 and
        // never triggers it.
        if (isLuckyNumber && !self.isReplace && (luckyNumber ?: 0) >= 25) {  //幸运数
            self.isReplace = true
            self.replaceNames.forEach {
                self.svgaDrawable?.dynamicItem?.setHidden(false, it)
            }
        }

        if (!finished) {
            return
        }

        // Reset here so the next game can reveal its digits again.
        self.isReplace = false

        effectImageView.visibility = when (finished) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        // The drawable is marked cleared and dropped before the view releases its SVGA, passing
        // false so its callback is kept.
        self.svgaDrawable?.cleared = true
        self.svgaDrawable = null
        effectImageView.releaseSvga(false)

        self.gameResultView()?.let {
            // Only dice fill the result row; lucky-number games hide it.
            if (!isLuckyNumber && finished) {
                it.visibility = View.VISIBLE
                it.removeAllViews()
                gameResultStr.toCharArray().apply {
                    // In RTL the characters are added in reverse, so "35" adds the 5 image first,
                    // then the 3.
                    if (isRtl()) {
                        reverse()
                    }
                }.forEach { c ->
                    val gameImageId: Int
                    val width: Int
                    val height: Int
                    when (isLuckyNumber) {
                        true -> {
                            gameImageId = try {
                                ResourceUtils.getDrawableIdByName("game_number_mic_" + c)
                            } catch (e: Exception) {
                                GroupDrawables.game_number_mic_0
                            }
                            width = scaleWidth(20)
                            height = scaleWidth(20)
                        }

                        else -> {
                            // Each face c loads game_dice_c, falling back to game_dice_1 when the
                            // lookup throws; each image is a square of scaleWidth(52).
                            gameImageId = try {
                                ResourceUtils.getDrawableIdByName("game_dice_" + c)
                            } catch (e: Exception) {
                                GroupDrawables.game_dice_1
                            }
                            width = scaleWidth(26 * 2)
                            height = width
                        }
                    }
                    it.addView(
                        ImageView(it.context)
                            .apply {
                                layoutParams = LinearLayout.LayoutParams(width, height)
                                setImageResource(gameImageId)
                            }
                    )
                }
                // dispatchGameReceived or onDetachedFromWindow removes this callback if either
                // runs first.
                self.mHandler.postDelayed(self.mRecycleRunnable, 2000) //2s
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * The default false keeps the SVGA callback; only detach passes true. Also hides the result
     * row.
     */
    internal fun recycle(clearCallback: Boolean = false) {
        gameEffectView()?.releaseSvga(clearCallback)
        gameResultView()?.setGone()
    }

    /**
     * Guards the single digit reveal per lucky-number game; reset when the game finishes.
     */
    private var isReplace = false


}
