/*
 * Shows a gift combo banner with the sender's avatar and names, the gift icon, a combo counter and
 * a coin total, all animated with PAG files and view animators. Each combo event goes to update.
 * It starts the banner's start PAG if it is not already playing and pops the counter when the
 * index grows. When coins first appear while the start PAG runs, it builds an end-and-coin PAG
 * composition on rewardCoinView with an entrance animation, then pops the coin total. Across
 * calls, update shares the previous counts, the rewardInfoPlaying flag and three reused
 * AnimatorSets. onClear, also run on detach, cancels all of it and resets the state so the next
 * update begins a fresh banner.
 */
package com.pelbemex.cache.widget.reward

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.isDebugBuild
import com.pelbemex.cache.databinding.CacheRewardGiftWidgetNewBinding
import com.pelbemex.cache.entity.GiftRewardInfo
import app.compat.CompatCheck
import router.AppRouter as AppServices
import res.StringRes2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.libpag.PAGComposition
import org.libpag.PAGFile

class RewardGiftWidgetNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * The combo index last applied; update replays the counter pop only when a new index is
     * larger, and onClear sets it back to 0.
     */
    private var prevGiftCount = 0
    /**
     * The coin total last applied; 0 means no coins have been shown in this banner, which is what
     * selects the entrance branch in update.
     */
    private var prevCoinNum = 0L

    /**
     * Size of rewardCoinView, 134 by 76 scaled units, applied once in init; defaultRewardEndHeight
     * returns the same 76-unit height.
     */
    private val rewardEndWidth by lazy {
        scaleWidth(134)
    }
    private val rewardEndHeight by lazy {
        scaleWidth(76)
    }
    /**
     * A bold variant of the default typeface, applied to the combo counter only on HONOR devices.
     */
    private val typeFace: Typeface = Typeface.create(
        Typeface.DEFAULT,
        Typeface.BOLD
    )
    /**
     * Each set is reused across update calls: it is cancelled and its listeners are removed before
     * new children are added, so only the latest pop or entrance runs.
     */
    private val countAnimatorSet = AnimatorSet()
    private val rewardSizeAnimatorSet = AnimatorSet()
    private val pagAnimatorSet = AnimatorSet()

    /**
     * Set when update starts the start PAG, and reset only by onClear; update reads it in the
     * check that guards the coin layers.
     */
    private var rewardInfoPlaying = false

    /**
     * The pending delayed reveal of rewardSize; it is null when no lifecycle owner was found, and
     * onClear cancels it.
     */
    private var rewardSizeShowJob: Job? = null

    /**
     * Stays null when CompatCheck.isSupported() is false; every later use goes through ?., so
     * update then does nothing and onClear only resets the animators and counters.
     */
    private var rewardGiftWidgetNewBinding: CacheRewardGiftWidgetNewBinding? = null

    init {
        if (CompatCheck.isSupported()) {
            rewardGiftWidgetNewBinding = CacheRewardGiftWidgetNewBinding.inflate(LayoutInflater.from(context))
            addView(rewardGiftWidgetNewBinding?.root)
            // These are null-safe, so the sizes apply only if the widget already has layout params
            // here; the child views below use the same scaled units.
            layoutParams?.width = scaleWidth(300)
            layoutParams?.height = scaleWidth(72)

            rewardGiftWidgetNewBinding?.apply {
                rewardCoinView.layoutParams?.let {
                    it.width = rewardEndWidth
                    it.height = rewardEndHeight
                }

                (giftRewardInfo.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    width = scaleWidth(300)
                    height = scaleWidth(72)
                }

                (giftAvatar.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    width = scaleWidth(32)
                    height = scaleWidth(32)
                    marginStart = scaleWidth(12)
                }
                (giftPressCount.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = scaleWidth(0)
                }
                (rewardSize.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                    marginStart = scaleWidth(73)
                    topMargin = scaleWidth(20)
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClear()
    }

    /**
     * Each set is cancelled before its listeners are removed, so a running pagAnimatorSet still
     * delivers onAnimationEnd to EndAnimatorListener, which shows rewardSize; the setGone calls
     * further down then hide it again. Any exception is only printed.
     */
    fun onClear() {
        try {
            countAnimatorSet.apply {
                cancel()
                removeAllListeners()
            }
            rewardSizeAnimatorSet.apply {
                cancel()
                removeAllListeners()
            }
            pagAnimatorSet.apply {
                cancel()
                removeAllListeners()
            }

            rewardGiftWidgetNewBinding?.giftRewardInfo?.onClear()
            rewardGiftWidgetNewBinding?.rewardCoinView?.onClear()
            // The delayed reveal is cancelled before the setGone below, so it cannot show
            // rewardSize after the banner is cleared.
            rewardSizeShowJob?.cancel()

            // With these reset, the next update pops the counter for any sortIndex above 0 and
            // takes the coin entrance branch again.
            prevCoinNum = 0L
            prevGiftCount = 0
            rewardInfoPlaying = false

            rewardGiftWidgetNewBinding?.rewardCoinView?.setGone()
            rewardGiftWidgetNewBinding?.rewardSize?.setGone()

            rewardGiftWidgetNewBinding?.rewardSize?.text = ""
            rewardGiftWidgetNewBinding?.giftPressCount?.text = ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies one combo event. Repeated calls with growing sortIndex and coinNum extend the same
     * banner rather than restarting it.
     */
    fun update(
        bean: GiftRewardInfo
    ) {
        // Everything below needs the binding; the label lets the entrance branch hand it to
        // EndAnimatorListener as this@binding.
        rewardGiftWidgetNewBinding?.apply binding@{

            // The trailing block fills in the avatar, gift icon and names, then starts the start
            // PAG only when it is not already playing, so a combo in progress is not restarted.
            giftRewardInfo.loadAssets(
                rewardStartPagName,
                3200000L
            ) {
                val rewardInfoPagView = giftRewardInfo
                rewardInfoPagView.setRepeatCount(0)
                rewardInfoPagView.setScaleMode(1)
                giftAvatar.loadWithGrayBackground(bean.avatarUrl)
                val giftIcon = giftIcon
                giftIcon.loadGiftIcon(bean.giftIconUrl)
                giftSenderName.apply {
                    text = bean.nickname
                    resetTextRendering()
                }
                giftSenderInfo.apply {
                    text = "${getStringRes(StringRes2.str_app_sent)} ${bean.toNickname}"
                }
                if (!rewardInfoPagView.isPlaying) {
                    rewardInfoPagView.play()
                    rewardInfoPlaying = true
                }
            }
            // The click handler is re-registered on each update, so a tap opens the profile of the
            // latest bean's userId.
            giftAvatar.onClick1000 {
                AppServices.openProfileCenter(bean.userId)
            }

            // The manufacturer check ignores case; the bold typeface is set only on these devices
            // and never unset here.
            val honor = Build.MANUFACTURER.equals("HONOR", true)
            if (honor) {
                giftPressCount.typeface = typeFace
            }

            // The threshold is overwritten afterwards even when the new index is lower. Example:
            // with prev 5, an index of 3 gives no pop and sets prev to 3, so a following 4 pops
            // again.
            if (bean.sortIndex > prevGiftCount) {
                giftPressCount.text = "x${bean.sortIndex} "
                countAnimatorSet.apply {
                    cancel()
                    removeAllListeners()
                    // The counter starts at 0.8 × 1.875 = 1.5 times its size and fully
                    // transparent, then shrinks to 1 and fades in over 150 ms.
                    playTogether(
                        ObjectAnimator.ofFloat(
                            giftPressCount,
                            "scaleX",
                            0.8f * 1.875f,
                            1.0f
                        ).apply {
                            SharedHelpers.setLinearInterpolator(this)
                        },
                        ObjectAnimator.ofFloat(
                            giftPressCount,
                            "scaleY",
                            0.8f * 1.875f,
                            1.0f
                        ).apply {
                            SharedHelpers.setLinearInterpolator(this)
                        },
                        ObjectAnimator.ofFloat(
                            giftPressCount,
                            "alpha",
                            0f,
                            1.0f
                        ).apply {
                            interpolator = LinearInterpolator()
                        }
                    )
                    duration = VIEW_ANIM_DURATION
                    start()
                }
            }
            prevGiftCount = bean.sortIndex

            // Both stay null unless the start-PAG check below passes; coinPagFile is also null in
            // debug builds, where the coin layer is never added.
            var endPagFile: PAGFile? = null
            var coinPagFile: PAGFile? = null

            // The binding's rewardCoinView must be non-null here, because !! throws otherwise; the
            // view is made visible before any branch is chosen.
            val rewardCoinView = this.rewardCoinView!!
            rewardCoinView.setVisible()
            // Reuses the view's current composition, so layers carry over between calls; a new
            // 336×192 composition is made only when the view has none.
            val pagComposition = rewardCoinView.composition ?: PAGComposition.Make(336, 192)
            // Start animation still running, or system animations are off after it has been started
            if (giftRewardInfo.isPlaying || ((Settings.Global.getFloat(rewardCoinView.context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f) == 0.0f &&
                rewardInfoPlaying))) {
                // Both files are loaded from assets on every call that passes the check, even when
                // neither branch below uses them.
                endPagFile = PAGFile.Load(rewardCoinView.context.getAssets(), rewardEndPagName)
                coinPagFile = if (isDebugBuild) null else PAGFile.Load(rewardCoinView.context.getAssets(), rewardCoinPagName)
                // Entrance branch, for the first coins of this banner (prevCoinNum 0, coinNum
                // above 0): old layers are dropped, and the coin layer stays hidden until
                // EndAnimatorListener shows it.
                if (endPagFile != null && prevCoinNum == 0L && bean.coinNum > 0) {
                    pagComposition.removeAllLayers()
                    coinPagFile?.setVisible(false)
                    val endTranslateAnim: ObjectAnimator = ObjectAnimator.ofFloat(PagFileHolder(endPagFile), "TranslateX", -100.0f, 0.0f).apply {
                        duration = PAG_ANIM_DURATION
                        setAutoCancel(true)
                    }
                    // Keyframes 0, 0, 1 keep the coin view transparent for the first half of the
                    // set's interpolated progress, then fade it in.
                    val rewardCoinAlphaAnim = ObjectAnimator.ofFloat(rewardCoinView, "alpha", 0.0f, 0.0f, 1.0f).apply {
                        duration = PAG_ANIM_DURATION
                        setAutoCancel(true)
                    }
                    pagAnimatorSet.apply {
                        // cancel() runs before removeAllListeners(), so an earlier entrance still
                        // in progress reaches its own EndAnimatorListener.onAnimationEnd before
                        // the new listener is attached.
                        cancel()
                        removeAllListeners()
                        playTogether(endTranslateAnim, rewardCoinAlphaAnim)
                        // The set's 300 ms overrides its children's durations, and the
                        // AccelerateInterpolator set below applies to both children.
                        duration = PAG_ANIM_DURATION
                        addListener(EndAnimatorListener(coinPagFile, this@binding))
                        // A hidden rewardSize is also shown 500 ms after launch, independently of
                        // the set's end; with no lifecycle owner the job is null and only the
                        // listener reveals it.
                        if (!rewardSize.isVisible) {
                            rewardSizeShowJob = rewardCoinView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                                delay(500)
                                rewardSize.setVisible()
                            }
                        }
                    }
                    pagAnimatorSet.interpolator = AccelerateInterpolator()
                    pagAnimatorSet.start()
                    // Layers are added after the set starts: the end file first, then the coin
                    // file, which is still hidden at this point.
                    pagComposition.addLayer(endPagFile)
                    if (coinPagFile != null) {
                        pagComposition.addLayer(coinPagFile)
                    }
                    rewardCoinView.composition = pagComposition
                    rewardCoinView.setScaleMode(2)
                    rewardCoinView.setRepeatCount(0)
                    if (!rewardCoinView.isPlaying) {
                        rewardCoinView.play()
                    }
                } else if (endPagFile != null && prevCoinNum > 0L && pagComposition.numChildren() == 0) {
                    pagComposition.addLayer(endPagFile)
                    if (coinPagFile != null) {
                        pagComposition.addLayer(coinPagFile)
                    }
                    rewardCoinView.composition = pagComposition
                    rewardCoinView.setScaleMode(2)
                    rewardCoinView.setRepeatCount(0)
                    rewardSize.setVisible()
                    if (!rewardCoinView.isPlaying) {
                        rewardCoinView.play()
                    }
                }
            }

            // The total pops only when it increases, e.g. prev 0 then 50 shows "+50 " via
            // formatNumber, and a repeated 50 changes nothing. It starts at 0.8 × 3.75 = 3 times
            // its size.
            if (bean.coinNum > prevCoinNum) {
                // total
                rewardSize.text = "+${formatNumber(bean.coinNum)} "
                rewardSizeAnimatorSet.apply {
                    cancel()
                    removeAllListeners()
                    playTogether(
                        ObjectAnimator.ofFloat(
                            rewardSize,
                            "scaleX",
                            0.8f * 3.75f,
                            1.0f
                        ).apply {
                            SharedHelpers.setLinearInterpolator(this)
                        },
                        ObjectAnimator.ofFloat(
                            rewardSize,
                            "scaleY",
                            0.8f * 3.75f,
                            1.0f
                        ).apply {
                            SharedHelpers.setLinearInterpolator(this)
                        },
                        ObjectAnimator.ofFloat(
                            rewardSize,
                            "alpha",
                            0f,
                            1.0f
                        ).apply {
                            interpolator = LinearInterpolator()
                        }
                    )
                    duration = VIEW_ANIM_DURATION
                    start()
                }
            }
            // Like prevGiftCount, this is overwritten even when lower; dropping back to 0 sends
            // the next positive coinNum through the entrance branch again.
            prevCoinNum = bean.coinNum
        }
    }

    /**
     * Attached to pagAnimatorSet in the entrance branch. When the entrance ends, including an end
     * caused by cancel(), it reveals the coin layer, if any, and rewardSize.
     */
    class EndAnimatorListener(
        private val pagFile: PAGFile?,
        private val binding: CacheRewardGiftWidgetNewBinding
    ): Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            pagFile?.apply {
                setVisible(true)
            }
            binding.rewardSize.setVisible()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    /**
     * Asset path for the start PAG: debug builds take the _low files and RTL layouts take the _ar
     * files, giving four combinations.
     */
    private val rewardStartPagName: String
        get() {
            return if (isDebugBuild) {
                if (isRtlLayout()) {
                    "luckyReward/pag_gift_reward_start_ar_low.pag"
                } else {
                    "luckyReward/pag_gift_reward_start_low.pag"
                }
            } else {
                if (isRtlLayout()) {
                    "luckyReward/pag_gift_reward_start_ar.pag"
                } else {
                    "luckyReward/pag_gift_reward_start.pag"
                }
            }
        }

    /**
     * The same four-way choice, for the end PAG that both coin branches add.
     */
    private val rewardEndPagName: String
        get() {
            return if (isDebugBuild) {
                if (isRtlLayout()) {
                    "luckyReward/pag_gift_reward_end_ar_low.pag"
                } else {
                    "luckyReward/pag_gift_reward_end_low.pag"
                }
            } else {
                if (isRtlLayout()) {
                    "luckyReward/pag_gift_reward_end_ar.pag"
                } else {
                    "luckyReward/pag_gift_reward_end.pag"
                }
            }
        }

    /**
     * Only RTL decides the path here; it is read only when isDebugBuild is false, so the debug
     * case the other two getters handle never arises.
     */
    private val rewardCoinPagName: String
        get() {
            return if (isRtlLayout()) {
                "luckyReward/pag_gift_reward_coin_ar.pag"
            } else {
                "luckyReward/pag_gift_reward_coin.pag"
            }
        }
    companion object {
        private const val SCALE = 0.8f

        /**
         * 150 ms for the counter and coin-total pops; 300 ms for the coin entrance set and its
         * children.
         */
        private const val VIEW_ANIM_DURATION = 150L
        private const val PAG_ANIM_DURATION = 300L

        /**
         * The reward view's end height, 76 scaled units.
         */
        @JvmStatic
        fun defaultRewardEndHeight(): Int = scaleWidth(76)

        /**
         * Avatar click: opens the sender's profile.
         */
        @JvmStatic
        fun onGiftClick(bean: GiftRewardInfo?, view: android.view.View) {
            AppServices.openProfileCenter(bean?.userId)
        }
    }

}
