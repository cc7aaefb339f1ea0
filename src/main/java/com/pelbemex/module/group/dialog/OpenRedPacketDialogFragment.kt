/*
 * Shows a red packet as a dialog in one of two states held in `state`: an unopened card that pops
 * in, and an opened card with the sender, the prize list and the claim progress. `setupViews`
 * builds whichever state is current and is run again to switch. The switch comes from either the
 * open button or a `UiScheduler` timer of 8, and both set `state` to `TYPE_OPEN` first. The
 * opening run splits the unopened card, sliding its top pieces up and its bottom pieces down while
 * the opened card scales in. For a winner it then fades the reward views in once that set ends.
 * One `animatorSet` field holds the running set, and each place that ends or cancels it clears the
 * field first, so the end listener can ignore sets that are no longer current.
 */
package com.pelbemex.module.group.dialog

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.R as BaseR
import com.pelbemex.base.basic.BaseDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.loadImage

import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.setStrokeRoundBackground
import router.AppRouter
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.UiScheduler
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.OpenRedPacketDialogLayoutBinding
import com.pelbemex.module.group.dialog.adapter.CoinWinPrizeAdapter
import com.pelbemex.service.entity.RedPacketBean
import com.pelbemex.service.entity.RedPacketRecorderBean
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.launch
import java.util.ArrayList
import com.blankj.utilcode.util.ScreenUtils

/**
 * Reads its packet from the fragment arguments; a caller may set `dismissCallback` to hear about
 * every dismissal.
 */
class OpenRedPacketDialogFragment : BaseDialogFragment() {

    companion object {}

    /**
     * Set when the content view is inflated. Every view access goes through it, so code running
     * before `createContentView` sees null and does nothing.
     */
    var binding: OpenRedPacketDialogLayoutBinding? = null

    /**
     * Parsed once, on first access, from the "red_packet_key" argument. Android 13 and later use
     * the class-typed `getParcelable`, and older releases use the deprecated untyped one. It is
     * null when there are no arguments or no such entry, and then each text built from it falls
     * back to null or empty.
     */
    val redPacketBean: RedPacketBean? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 新版本 API
            arguments?.getParcelable("red_packet_key", RedPacketBean::class.java)
        } else {
            // 旧版本 API
            @Suppress("DEPRECATION")
            arguments?.getParcelable<RedPacketBean>("red_packet_key")
        }
    }

    private val TYPE_NOT_OPEN = 0
    private val TYPE_OPEN = 1
    /**
     * Selects the branch `setupViews` builds. It only moves from `TYPE_NOT_OPEN` to `TYPE_OPEN`,
     * and the root layout dismisses on tap only once it is `TYPE_OPEN`.
     */
    private var state: Int = TYPE_NOT_OPEN
    /**
     * Guards the open button so a second tap while the switch to the opened state is running does
     * not start another.
     */
    private var isRequesting: Boolean = false
    private var recorderBean: RedPacketRecorderBean? = null
    /**
     * The auto-open timer subscription. The close button, the open button and the timer's own
     * first tick all dispose it, so it cannot run the opened setup again.
     */
    private var disposable: Disposable? = null
    /**
     * Holds whichever entry or opening set is current; the opening set's end listener compares
     * itself against this field by identity.
     */
    var animatorSet: AnimatorSet? = null

    /**
     * Picks the winner layout (amount, congratulations text, filled top image, delayed fade-in of
     * reward views) over the miss layout.
     */
    private var isWinner: Boolean = false
    /**
     * Numerator of the claim progress text, formatted with `formatNumber` against the packet
     * amount.
     */
    private var totalCoins: Long = 0
    /**
     * Starts empty; its item count is the opened count shown against the packet quantity.
     */
    val prizeAdapter: CoinWinPrizeAdapter by lazy { CoinWinPrizeAdapter(mutableListOf()) }
    /**
     * Invoked after the base `onDismiss` handling, whatever caused the dismissal.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        // Inflates with the fragment's own `layoutInflater` and without a parent; the root becomes
        // the dialog content.
        binding = OpenRedPacketDialogLayoutBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun initView(view: View) {
        setupViews()
    }

    private fun setupViews() {
        binding?.let {
            setGone(it.redPacketNotOpenNameId)
            setGone(it.redPacketNameId)
            // Backdrop taps are ignored while unopened, so the packet can then only be closed by
            // its close button. After opening, a backdrop tap dismisses.
            it.rootLayout.onClick1000 {
                if (state == TYPE_OPEN) {
                    dismissAllowingStateLoss()
                }
            }
            // The opened card consumes its own taps, so taps on it are handled there instead of by
            // a clickable layout around it.
            it.redOpenContainer.setOnClickListener(EmptyClickListener())
            if (state == TYPE_NOT_OPEN) {
                setVisible(it.redNotOpenContainer)
                setGone(it.redOpenContainer)

                // Top and bottom halves of the unopened packet, drawn as two separate images so
                // they can later slide apart.
                it.redNotOpenPacketTopIv.showPlaceholder(R.mipmap.img_room_lucky_bag_bg_top)
                it.redNotOpenPacketBottomIv.showPlaceholder(R.mipmap.img_room_lucky_bag_bg_bottom)

                // 对于ImageView，使用ConstraintLayout的LayoutParams
                val layoutParams = it.redNotOpenPacketBottomIv.layoutParams
                // The margin is only applied when the params are `ConstraintLayout` ones; any
                // other params type keeps its laid-out margin.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams.topMargin = dp(66) // 设置顶部边距
                }

                // The text is filled even though this view was made gone at the start of setup.
                it.redPacketNotOpenNameId.text = ContextUtils.getStringRes(R.string.str_red_red_packet_send_by)
                    .format(redPacketBean?.sendUser?.nickname)
                // A missing avatar URL is passed as an empty string rather than null.
                it.redPacketNotOpenAvatarId.loadImage(redPacketBean?.sendUser?.avatarurl ?: "")

                it.redPacketOpenBtn.loadImage(null, R.mipmap.img_red_packet_open)
                // A null amount leaves the text null, which a `TextView` shows as empty.
                it.redPacketNotOpenCoinNumId.text = redPacketBean?.amount?.let { amount ->
                    formatNumber(amount)
                }
                binding?.run {
                    // Fixes the unopened card at 303 by 480 dp. `return@run` leaves only this
                    // block when the binding is missing.
                    val container = binding?.redNotOpenContainer ?: return@run
                    container.layoutParams.run {
                        width = dp(303)
                        height = dp(480)
                    }
                }
                it.redPacketNotOpenClose.setStrokeRoundBackground(
                    R.color.c_FFFFEDC2,
                    R.dimen.dp23,
                    R.dimen.dp1,
                    0
                )
                // Stops the timer first so it cannot switch to opened while the dialog closes. The
                // field is cleared before `cancel` because cancelling also delivers
                // `onAnimationEnd` to listeners.
                it.redPacketNotOpenClose.onClick1000 {
                    disposable?.dispose()
                    val set = animatorSet
                    animatorSet = null
                    set?.cancel()
                    dismissAllowingStateLoss()
                }
                // The bless line shows only when `globalRedPacket()` returns true; with no packet
                // it is gone.
                binding?.redPacketNotOpenBlessId?.visibility =
                    if (redPacketBean?.globalRedPacket() == true) View.VISIBLE else View.GONE
                // The start and end bless views are hidden whatever the packet type.
                it.redPacketNotOpenBlessEndId.setInvisible()
                it.redPacketNotOpenBlessStartId.setInvisible()
                it.redPacketNotOpenBlessId.text = redPacketBean?.bless

                // The timer is disposed first so it cannot run the opened setup a second time.
                // `state` changes before `setupViews` because that call reads it to pick the
                // branch. `isRequesting` clears only after the whole opened setup returns.
                it.redPacketOpenBtn.onClick1000 {
                    disposable?.dispose()
                    if (!isRequesting) {
                        isRequesting = true
                        lifecycleScope.launch {
                            state = TYPE_OPEN
                            setupViews()
                            isRequesting = false // 重置请求标志
                        }
                    }
                }

                // Opens the packet automatically when the timer fires, unless a button disposed it
                // first. `bindLifecycle` ties the subscription to this fragment, and the first
                // tick disposes it so the opened setup runs once from here.
                disposable = UiScheduler.timer(8L).bindLifecycle(this).subscribeWithDefaults(
                    onNext = {
                        disposable?.dispose()
                        state = TYPE_OPEN
                        setupViews()
                    }
                )

                binding?.run {
                    val notOpenContainer = binding?.redNotOpenContainer ?: return@run
                    // Pops the unopened card in over 250 ms. Both axes scale from 0.5 to 1 with
                    // ease-in-out while alpha goes from 0 to 1 linearly, and all three start
                    // together.
                    val scaleXAnimator = ObjectAnimator.ofFloat(
                        notOpenContainer, "scaleX", 0.5f, 1.0f
                    ).apply {
                        duration = 250L
                        interpolator = AccelerateDecelerateInterpolator()
                    }

                    val scaleYAnimator = ObjectAnimator.ofFloat(
                        notOpenContainer, "scaleY", 0.5f, 1.0f
                    ).apply {
                        duration = 250L
                        interpolator = AccelerateDecelerateInterpolator()
                    }

                    // 创建透明度动画（从0.0f到1.0f，即从完全透明到完全不透明）
                    val alphaAnimator = ObjectAnimator.ofFloat(
                        notOpenContainer, "alpha", 0.0f, 1.0f
                    ).apply {
                        duration = 250L
                        interpolator = LinearInterpolator() // 透明度变化使用线性插值器
                    }

                    animatorSet = AnimatorSet().apply {
                        playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator)
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // Forces the final values when the set ends, including an early
                                // end from the open switch or a cancel from the close button, so
                                // the card is never left half-scaled or faded.
                                notOpenContainer.scaleX = 1.0f
                                notOpenContainer.scaleY = 1.0f
                                notOpenContainer.alpha = 1.0f // 确保动画结束后透明度为完全不透明
                            }
                        })
                        start()
                    }
                }

            } else {
                // `end()` snaps the entry set to its final values, so the card is full size and
                // opaque before its pieces start moving.
                val set = animatorSet
                animatorSet = null
                set?.end()
                binding?.let { binding ->
                    if (isAdded && !isDetached) {
                        // ===== 第一步：启动顶部动画 =====
                        val animators = ArrayList<Animator>()

                        // 获取顶部元素初始位置
                        val topLocations = IntArray(2)
                        binding.redNotOpenPacketTopIv.getLocationOnScreen(topLocations)
                        // 计算移动距离（向上移动到屏幕顶部）
                        val screenHeight = (topLocations[1] + binding.redNotOpenPacketTopIv.measuredHeight).toFloat()

                        // 创建顶部元素的平移动画
                        val topElements = arrayOf(
                            binding.redNotOpenPacketTopIv,
                            binding.redPacketNotOpenAvatarId,
                            binding.redPacketNotOpenNameId,
                            binding.redPacketNotOpenClose
                        )

                        // Avatar, name and close button rise with the top image by the same
                        // distance, over 500 ms at linear speed.
                        for (element in topElements) {
                            // 平移动画
                            val translateY = ObjectAnimator.ofFloat(
                                element, "translationY", 0f, -screenHeight
                            ).apply {
                                duration = 500L
                                interpolator = LinearInterpolator()
                            }

                            animators.add(translateY)
                        }

                        // The top image also grows to 1.35x with ease-in-out during the same 500
                        // ms slide.
                        val topScaleXAnimator = ObjectAnimator.ofFloat(
                            binding.redNotOpenPacketTopIv, "scaleX", 1f, 1.35f
                        ).apply {
                            duration = 500L
                            interpolator = AccelerateDecelerateInterpolator()
                        }

                        val topScaleYAnimator = ObjectAnimator.ofFloat(
                            binding.redNotOpenPacketTopIv, "scaleY", 1f, 1.35f
                        ).apply {
                            duration = 500L
                            interpolator = AccelerateDecelerateInterpolator()
                        }

                        animators.add(topScaleXAnimator)
                        animators.add(topScaleYAnimator)

                        // ===== 第二步：启动底部动画 =====
                        val bottomLocations = IntArray(2)
                        binding.redNotOpenPacketBottomIv.getLocationOnScreen(bottomLocations)
                        // 计算移动距离（向下移动到屏幕底部）
                        val bottomTranslationY =
                            ScreenUtils.getScreenHeight().toFloat() - bottomLocations[1]
                        // Logs the measured top and bottom positions each time the packet opens.
                        Log.i("test_tag",
                                "topLocations[1]=${topLocations[1]}" +
                                        "  redNotOpenPacketTopIv.measuredHeight=${binding.redNotOpenPacketTopIv.measuredHeight}" +
                                        "  bottomLocations[1]=${bottomLocations[1]}"
                        )

                        // 底部元素的平移动画
                        val bottomElements = arrayOf(
                            binding.redNotOpenPacketBottomIv,
                            binding.redPacketNotOpenCoinNumId,
                            binding.redPacketOpenBtn
                        )

                        // Coin amount and open button sink with the bottom image by the same
                        // distance, over 500 ms at linear speed.
                        for (element in bottomElements) {
                            // 平移动画
                            val translateY = ObjectAnimator.ofFloat(
                                element, "translationY", 0f, bottomTranslationY
                            ).apply {
                                duration = 500L
                                interpolator = LinearInterpolator()
                            }

                            animators.add(translateY)
                        }

                        // 底部图片的独立动画
                        val bottomTranslateY = ObjectAnimator.ofFloat(
                            binding.redNotOpenPacketBottomIv,
                            "translationY",
                            0f,
                            bottomTranslationY
                        ).apply {
                            duration = 500L
                            interpolator = LinearInterpolator()
                        }

                        val bottomScaleXAnimator = ObjectAnimator.ofFloat(
                            binding.redNotOpenPacketBottomIv,
                            "scaleX",
                            1f,
                            1.35f
                        ).apply {
                            duration = 500L
                            interpolator = AccelerateDecelerateInterpolator()
                        }

                        val bottomScaleYAnimator = ObjectAnimator.ofFloat(
                            binding.redNotOpenPacketBottomIv,
                            "scaleY",
                            1f,
                            1.35f
                        ).apply {
                            duration = 500L
                            interpolator = AccelerateDecelerateInterpolator()
                        }

                        animators.add(bottomTranslateY)
                        animators.add(bottomScaleXAnimator)
                        animators.add(bottomScaleYAnimator)


                        // ===== 中间容器动画（与底部动画同时启动）=====
                        val containerScaleXAnimator = ObjectAnimator.ofFloat(
                            binding.redOpenContainer, "scaleX", 0.5f, 1.0f
                        ).apply {
                            duration = 250L
                            interpolator = AccelerateDecelerateInterpolator()
                        }

                        val containerScaleYAnimator = ObjectAnimator.ofFloat(
                            binding.redOpenContainer, "scaleY", 0.5f, 1.0f
                        ).apply {
                            duration = 250L
                            interpolator = AccelerateDecelerateInterpolator()
                        }

                        // 创建容器的透明度动画
                        val containerAlphaAnimator = ObjectAnimator.ofFloat(
                            binding.redOpenContainer, "alpha", 0.0f, 1.0f
                        ).apply {
                            duration = 250L
                            interpolator = LinearInterpolator()
                        }

                        // 将容器动画添加到同一个动画集合
                        animators.add(containerScaleXAnimator)
                        animators.add(containerScaleYAnimator)
                        animators.add(containerAlphaAnimator)

                        // All animators start at once, so the set ends after 500 ms, the longest
                        // member.
                        animatorSet = AnimatorSet().apply {
                            playTogether(animators)
                            addListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    // Only the set still held in `animatorSet` triggers the reward
                                    // fade. A set that was cancelled after the field was cleared,
                                    // or replaced by a later one, does nothing.
                                    if (animatorSet === animation) onOpenAnimationsEnd(binding)
                                }
                            })
                            start()
                        }

                        // These views go transparent right after the set starts and stay so until
                        // `onOpenAnimationsEnd` fades them in. If the set is cancelled first, they
                        // remain at alpha 0.
                        if (isWinner) {
                            //初始化阶段隐藏获奖页模块, 动画完成后再显示
                            val views = listOf<View>(
                                binding.redPacketOpenAvatarId,
                                binding.winPrizeRecyclerView,
                                binding.redPacketNameId,
                                binding.redPacketOpenCountTv,
                                binding.redPacketCoinCountTv,
                                binding.redPacketWinCountId,
                                binding.redPacketWinDescId,
                                binding.redPacketGlobalDescId
                            )
                            for (view in views) {
                                view.alpha = 0f
                            }
                        }
                    }
                }

                // Fills the opened card right after the opening animations start, so its content
                // is already in place while it scales in.
                binding?.run {

                    setVisible(redOpenContainer)
                    // The opened card is 40 dp taller than the unopened one, at 303 by 520 dp.
                    redOpenContainer.run {
                        layoutParams.run {
                            width = dp(303)
                            height = dp(520)
                        }
                    }

                    val winResultLayoutParams = redPacketMissId.layoutParams
                    if (winResultLayoutParams is ConstraintLayout.LayoutParams) {
                        winResultLayoutParams.topMargin = dp(95)
                    }
                    // The global description shows only for packets whose `typ` is 2; with no
                    // packet it is gone. Its text becomes the bless line only when that is
                    // non-null, otherwise it keeps its previous text.
                    redPacketGlobalDescId.visibility =
                        if (redPacketBean?.let { redPacketBean -> redPacketBean.typ == 2 } == true) View.VISIBLE else View.GONE
                    redPacketBean?.let { redPacketBean ->
                        redPacketBean.bless?.let { bless ->
                            redPacketGlobalDescId.text = bless
                        }
                    }
                    val redPacketWinDescLayoutParams = redPacketWinDescId.layoutParams
                    if (redPacketWinDescLayoutParams is ConstraintLayout.LayoutParams) {
                        redPacketWinDescLayoutParams.topMargin = dp(56)
                    }
                    // The top image follows `isWinner` here, and each branch below sets the same
                    // image again.
                    redPacketOpenTopGotGoldOrNotIv.showPlaceholder(if (isWinner) R.mipmap.img_room_lucky_bag_popup_bg_opened_top_filled else R.mipmap.img_room_lucky_bag_popup_bg_opened_top_empty)
                    redPacketOpenAvatarId.loadImage(redPacketBean?.sendUser?.avatarurl ?: "")
                    redPacketNameId.text = redPacketBean?.sendUser?.nickname
                    // Tapping the sender's avatar opens their profile through `AppRouter` with the
                    // sender `uid`, which is null when the packet has no sender.
                    redPacketOpenAvatarId.onClick1000 {
                        AppRouter.openProfileCenter(redPacketBean?.sendUser?.uid)
                    }

                    // 设置获奖金额信息
                    if (isWinner) {
                        redPacketWinDescId.text =
                            ContextUtils.getStringRes(R.string.str_app_medal_congratulations_tips)
                        // 显示实际领取的金额
                        redPacketWinCountId.text = recorderBean?.amount?.let { amount ->
                            formatNumber(amount)
                        }
                        // Passes five colors to the count view's `showForCustom`, with white in
                        // the middle and `c_FFFFCC00` on either side.
                        redPacketWinCountId.showForCustom(
                            intArrayOf(
                                resources.getColor(BaseR.color.c_FFFFCC00),
                                resources.getColor(BaseR.color.c_FFFFCC00),
                                resources.getColor(BaseR.color.white),
                                resources.getColor(BaseR.color.c_FFFFCC00),
                                resources.getColor(BaseR.color.c_FFFFCC00)
                            )
                        )
                        setVisible(redPacketWinCountId)
                        // 切换到有奖品的背景
                        redPacketOpenTopGotGoldOrNotIv.showPlaceholder(R.mipmap.img_room_lucky_bag_popup_bg_opened_top_filled)
                    } else {
                        // A miss hides the amount and shows the not-won text in place of it.
                        setGone(redPacketWinCountId)
                        // 切换到无奖品的背景
                        redPacketOpenTopGotGoldOrNotIv.showPlaceholder(R.mipmap.img_room_lucky_bag_popup_bg_opened_top_empty)
                        redPacketMissId.text = ContextUtils.getStringRes(R.string.str_red_packet_not_win)
                    }
                    // For example, 3 prize entries against a quantity of 10 give "3/10"; a null
                    // quantity is printed as "null".
                    val countString =
                        ContextUtils.getStringRes(R.string.str_red_packet_opended)
                            .format("${prizeAdapter.data.size}/${redPacketBean?.quantity}")
                    redPacketOpenCountTv.text = countString

                    // 设置领取进度
                    val progressText = "${formatNumber(totalCoins)}/${redPacketBean?.amount?.let { amount -> formatNumber(amount) }}"
                    redPacketCoinCountTv.text = progressText

                    // 设置底部背景
                    redPacketOpenBottomIv.showPlaceholder(R.mipmap.img_room_lucky_bag_popup_bg_opened_bottom)

                    // 设置适配器
                    winPrizeRecyclerView.setGradientRadiusBackground(
                        colors = intArrayOf(
                            R.color.c_33000000,
                            R.color.c_33000000
                        ),
                        radius = R.dimen.dp8,
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    )
                    // The adapter and layout manager are set on every opened setup, and
                    // `notifyDataSetChanged` redraws whatever the adapter holds.
                    winPrizeRecyclerView.adapter = prizeAdapter
                    winPrizeRecyclerView.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    prizeAdapter.notifyDataSetChanged()

                    // 设置关闭按钮点击事件
                    redPacketOpenClose.onClick1000 {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Runs once the opening set ends while still current. For a winner it fades the same eight
     * reward views hidden at open from 0 to 1 together, over 250 ms at linear speed. For anyone
     * else it does nothing. The fade set is not stored in `animatorSet`, so `onDestroyView` does
     * not cancel it.
     */
    private fun onOpenAnimationsEnd(binding: OpenRedPacketDialogLayoutBinding) {
        // 获胜时，开包动画结束后淡入奖励区域
        if (isWinner) {
            val rewardElements = listOf<View>(
                binding.redPacketOpenAvatarId,
                binding.winPrizeRecyclerView,
                binding.redPacketNameId,
                binding.redPacketOpenCountTv,
                binding.redPacketCoinCountTv,
                binding.redPacketWinCountId,
                binding.redPacketWinDescId,
                binding.redPacketGlobalDescId
            )

            // 创建奖励区域动画
            val rewardAnimators = ArrayList<Animator>()

            for (element in rewardElements) {
                val alphaAnimator = ObjectAnimator.ofFloat(
                    element, "alpha", 0f, 1f
                ).apply {
                    duration = 250L
                    interpolator = LinearInterpolator()
                }
                rewardAnimators.add(alphaAnimator)
            }

            AnimatorSet().apply {
                playTogether(rewardAnimators)
                start()
            }
        }
    }

    /**
     * Consumes a click and does nothing; set on the opened card so it absorbs taps.
     */
    class EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            //拦截点击事件
        }
    }

    /**
     * `dismissCallback` fires after the base dismiss handling for every dismissal path, including
     * the timer-free close buttons and backdrop taps.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {
        }

    /**
     * Reports the dialog as not cancelable.
     */
    override fun isCancelable(): Boolean = false

    /**
     * Cancels whichever set is current when the view goes away. The field is cleared first so the
     * end callback from `cancel` fails the identity check, and no reward fade starts on destroyed
     * views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val set = animatorSet
        animatorSet = null
        set?.cancel()
    }

}
