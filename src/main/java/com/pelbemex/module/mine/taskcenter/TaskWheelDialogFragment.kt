/*
 * Shows a full-screen prize wheel dialog. On first resume it requests the wheel info and the
 * marquee records through the rank API, and every subscription lives in one CompositeDisposable. A
 * horizontal prize preview repeats the prize list 80 times and auto-scrolls 4 px every 30 ms on
 * the main handler, jumping back to copy 40 near either end; touching it pauses the scroll. The
 * marquee reuses two row views and every 3 s slides the next record up from below, swapping the
 * rows' roles when the slide ends. onPause and onDestroyView cancel the handler callbacks and
 * animators, and onResume schedules both loops again.
 */
package com.pelbemex.module.mine.taskcenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.CountDownRankApi
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.exts.subscribeNext
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineStyle
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.DialogFragmentTaskWheelBinding
import com.pelbemex.service.entity.app.TaskWheelInfoResponse
import com.pelbemex.service.entity.app.TaskWheelMarqueeRecord
import com.pelbemex.service.entity.app.TaskWheelMarqueeResponse
import com.pelbemex.service.entity.app.TaskWheelRewardItem
import com.talsavel.http.transformers.SchedulersTransformer
import dev.braletia.vbpd.fragmentViewBinding
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

class TaskWheelDialogFragment : BaseUIComponentDialogFragment(LayoutIds.dialog_fragment_task_wheel) {
    var callback: (() -> Unit)? = null
    val binding: DialogFragmentTaskWheelBinding by fragmentViewBinding { fragment: TaskWheelDialogFragment ->
        DialogFragmentTaskWheelBinding.bind(fragment.requireView())
    }
    /**
     * Holds every API subscription; disposing it in onDestroyView cancels responses that would
     * otherwise arrive after the views are gone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Runs the marquee and prize-scroll runnables on the main thread; onDestroyView clears every
     * pending message with removeCallbacksAndMessages(null).
     */
    val handler = Handler(Looper.getMainLooper())
    private val prizeAdapter by lazy(LazyThreadSafetyMode.NONE) { TaskWheelPrizePreviewAdapter() }

    var wheelInfo = TaskWheelInfoResponse()
    var prizeItems: List<TaskWheelRewardItem> = emptyList()
    var marqueeRecords: List<TaskWheelMarqueeRecord> = emptyList()
    /**
     * Index into marqueeRecords of the record on marqueeItemA; reset to 0 whenever a new marquee
     * response is bound.
     */
    var marqueeIndex = 0
    /**
     * marqueeItemA is the row on screen and marqueeItemB waits below it; the two are swapped after
     * every slide.
     */
    var marqueeItemA: MarqueeItem? = null
    var marqueeItemB: MarqueeItem? = null
    /**
     * While set, MarqueeRunnable starts no new slide; cleared when the slide ends or by
     * stopAnimations.
     */
    var marqueeAnimating = false
    private var spinning = false
    /**
     * While set, schedulePrizeScroll posts nothing; WheelTouchListener sets it on touch down and
     * clears it on up or cancel.
     */
    var paused = false
    var marqueeOffset = 0f

    // Size of the original prize list behind the repeated preview data.
    var prizeLoopSize = 0

    val marqueeRunnable = MarqueeRunnable()
    val prizeScrollRunnable = PrizeScrollRunnable()
    val wheelRunnable = WheelPrizeRunnable(this, 0)
    /**
     * Posted on the RecyclerView so it runs after the new data is laid out; with 8 prizes it jumps
     * to position 320 of 640, the first item of copy 40, then starts the auto-scroll.
     */
    private val prizeScrollTask = Runnable {
        if (!isViewReady()) return@Runnable
        binding.prizePreviewRv.scrollToPosition(prizeLoopSize * 40)
        schedulePrizeScroll()
    }

    /**
     * Builds both marquee rows once and stacks them in the same container, so later records only
     * rebind text and image.
     */
    override fun initView() {
        with(binding) {
            val lotteryRecordTv = this.lotteryRecordTv
            wheelTitleTv.resetTextRendering()
            prizeAnnouncementTv.resetTextRendering()
            wheelNoteTv.resetTextRendering()
            wheelPointTv.resetTextRendering()
            lotteryRecordTv.resetTextRendering()
            wheelMarqueeContainerFl.removeAllViews()
            wheelMarqueeContainerFl.isVisible = false
            marqueeItemA = createMarqueeItem().also {
                it.root.isVisible = false
                wheelMarqueeContainerFl.addView(it.root)
            }
            marqueeItemB = createMarqueeItem().also {
                it.root.isVisible = false
                wheelMarqueeContainerFl.addView(it.root)
            }
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            prizePreviewRv.layoutManager = layoutManager
            prizePreviewRv.adapter = prizeAdapter
            prizePreviewRv.setOnTouchListener(WheelTouchListener())
            wheelCloseIv.onClick1000 { dismissAllowingStateLoss() }
            lotteryRecordTv.onClick1000 {
                TaskWheelActionCallback(this@TaskWheelDialogFragment, 5).invoke(null)
            }
            wheelSpinIv.onClick1000 { spin() }
            wheelPointTv.onClick1000 { spin() }
        }
    }

    /**
     * The info response goes to TaskWheelActionCallback with code 0, and the marquee request runs
     * alongside it rather than waiting for it.
     */
    override fun onFirstResume() {
        disposables.add(CountDownRankApi.getRankApi().getTaskWheelInfo()
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .subscribeNext({ TaskWheelActionCallback(this, 0).invoke(it) }))
        fetchMarquee()
    }

    /**
     * Builds one marquee row: nickname capped at the dp74 width with an end ellipsis, fixed action
     * text, a square icon of the dp18 size with dp4 margins, then the reward value.
     */
    private fun createMarqueeItem(): MarqueeItem {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER
        layout.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val nicknameTv = createMarqueeTextView()
        nicknameTv.ellipsize = TextUtils.TruncateAt.END
        nicknameTv.maxLines = 1
        nicknameTv.maxWidth = ContextUtils.getDimenPixelSize(DimenRes2.dp74)
        val actionTv: TextView = createMarqueeTextView()
        actionTv.text = ContextUtils.getStringRes(StringRes2.str_app_task_wheel_marquee_action)
        val prizeIv = AppCompatImageView(requireContext())
        prizeIv.scaleType = ImageView.ScaleType.FIT_CENTER
        val valueTv = createMarqueeTextView()
        val nicknameParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        nicknameParams.marginEnd = ContextUtils.getDimenPixelSize(DimenRes2.dp2)
        layout.addView(nicknameTv, nicknameParams)
        layout.addView(
            actionTv,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        val iconSize = ContextUtils.getDimenPixelSize(DimenRes2.dp18)
        val iconParams = LinearLayout.LayoutParams(iconSize, iconSize)
        iconParams.marginStart = ContextUtils.getDimenPixelSize(DimenRes2.dp4)
        iconParams.marginEnd = ContextUtils.getDimenPixelSize(DimenRes2.dp4)
        layout.addView(prizeIv, iconParams)
        layout.addView(
            valueTv,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        return MarqueeItem(layout, nicknameTv, prizeIv, valueTv)
    }

    /**
     * Shared style for marquee text: no font padding, one line, 11sp in a fixed light colour.
     */
    private fun createMarqueeTextView(): AppCompatTextView {
        val textView = AppCompatTextView(requireContext())
        textView.includeFontPadding = false
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setSingleLine(true)
        textView.setTextColor(Color.parseColor("#FFFFF8BC"))
        textView.textSize = 11f
        textView.resetTextRendering()
        return textView
    }

    /**
     * The spinning flag is cleared before the view check, so it is reset even if the view is
     * already gone.
     */
    fun onSpinFinished() {
        spinning = false
        if (!isViewReady()) return
        binding.wheelSpinIv.isEnabled = true
        binding.wheelPointTv.isEnabled = true
    }

    /**
     * Every async callback and runnable checks this first, because binding needs a live view and
     * responses can arrive after the view is destroyed.
     */
    fun isViewReady(): Boolean = isAdded && view != null

    /**
     * The info is stored even without a view, because spin() reads wheelInfo.point; only the first
     * 8 items are kept for the preview.
     */
    private fun bindWheelInfo(info: TaskWheelInfoResponse) {
        wheelInfo = info
        if (!isViewReady()) return
        binding.wheelPointTv.text = info.point.toString()
        prizeItems = info.items.take(8)
        setPrizePreview(prizeItems)
        schedulePrizeScroll()
    }

    fun fetchMarquee() {
        disposables.add(CountDownRankApi.getRankApi().getTaskWheelMarquee()
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .subscribeNext(::bindMarquee, {
                marqueeRecords = emptyList()
                if (isViewReady()) {
                    showCurrentMarquee()
                }
            }))
    }

    private fun bindMarquee(response: TaskWheelMarqueeResponse) {
        marqueeRecords = response.records.orEmpty()
        marqueeIndex = 0
        if (!isViewReady()) return
        showCurrentMarquee()
        scheduleMarquee()
    }

    /**
     * Both rows are reset to translation 0 and only row A is shown; an empty list or an
     * out-of-range index hides the container.
     */
    fun showCurrentMarquee() {
        val record = marqueeRecords.getOrNull(marqueeIndex)
        binding.wheelMarqueeContainerFl.isVisible = record != null
        marqueeItemA?.root?.isVisible = record != null
        marqueeItemA?.root?.translationY = 0f
        marqueeItemB?.root?.isVisible = false
        marqueeItemB?.root?.translationY = 0f
        if (record == null) return
        bindMarqueeItem(marqueeItemA, record)
    }

    /**
     * Five or fewer prizes are shown once, without looping; longer lists are repeated, e.g. 8
     * prizes give 640 items where item i is list[i % 8].
     */
    fun setPrizePreview(list: List<TaskWheelRewardItem>) {
        if (list.size <= 5) {
            prizeAdapter.setNewInstance(list.toMutableList())
            return
        }
        // Repeat the prizes so the preview can scroll without reaching an end.
        val total = list.size * 80
        val loopedList = ArrayList<TaskWheelRewardItem>(total)
        for (index in 0 until total) {
            loopedList.add(list[index % list.size])
        }
        prizeAdapter.setNewInstance(loopedList)
        prizeLoopSize = list.size
        // Removing before posting keeps at most one pending jump.
        binding.prizePreviewRv.removeCallbacks(prizeScrollTask)
        binding.prizePreviewRv.post(prizeScrollTask)
    }

    /**
     * Posts only when there are at least two records, so a single record stays still.
     */
    fun scheduleMarquee() {
        handler.removeCallbacks(marqueeRunnable)
        if (marqueeRecords.size > 1) {
            handler.postDelayed(marqueeRunnable, 3000L)
        }
    }

    /**
     * Removing first keeps at most one pending tick; nothing is posted while paused or when there
     * are five or fewer prizes, which matches the unlooped case in setPrizePreview.
     */
    fun schedulePrizeScroll() {
        handler.removeCallbacks(prizeScrollRunnable)
        if (!paused && prizeItems.size > 5) {
            handler.postDelayed(prizeScrollRunnable, 30L)
        }
    }

    /**
     * Ignored while a spin request is pending or when point is 0 or less; success goes to
     * TaskWheelActionCallback code 2 and errors go to code 3.
     */
    fun spin() {
        if (spinning || wheelInfo.point <= 0) return
        spinning = true
        // Both spin controls are disabled together and re-enabled by onSpinFinished on success or
        // error.
        binding.wheelSpinIv.isEnabled = false
        binding.wheelPointTv.isEnabled = false
        disposables.add(CountDownRankApi.getRankApi().spinTaskWheel(emptyMap())
            .toFlowable(BackpressureStrategy.BUFFER)
            .compose(SchedulersTransformer())
            .subscribeNext({ TaskWheelActionCallback(this, 2).invoke(it) }, { TaskWheelActionCallback(this, 3).invoke(it) }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, MineStyle.DialogFullScreen)
    }

    /**
     * Each listener is cleared before its cancel so no end callback runs against torn-down views;
     * all of this happens before super because binding still needs the view.
     */
    override fun onDestroyView() {
        binding.wheelRotatingFl.animate().setListener(null).cancel()
        binding.wheelPrizeLayerFl.removeCallbacks(wheelRunnable)
        binding.prizePreviewRv.removeCallbacks(prizeScrollTask)
        stopAnimations()
        handler.removeCallbacksAndMessages(null)
        disposables.dispose()
        binding.prizePreviewRv.adapter = null
        binding.wheelPrizeLayerFl.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Stops the marquee slide and both handler loops; onResume schedules them again.
     */
    override fun onPause() {
        paused = false
        stopAnimations()
        handler.removeCallbacks(marqueeRunnable)
        handler.removeCallbacks(prizeScrollRunnable)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        scheduleMarquee()
        schedulePrizeScroll()
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
            this,
            drawable = ColorDrawable(ContextUtils.getColorRes(ColorRes2.c_B3000000))
        )
    }

    /**
     * Clearing the listener before cancel stops WheelSwapAnimatorListener from swapping rows, and
     * resetting marqueeAnimating lets the next run start.
     */
    fun stopAnimations() {
        marqueeItemA?.root?.animate()?.setListener(null)?.cancel()
        marqueeItemB?.root?.animate()?.setListener(null)?.cancel()
        marqueeAnimating = false
    }

    /**
     * Advances the marquee by one record, wrapping around: with 3 records, index 2 moves to 0. The
     * row height falls back to the dp40 dimension before the container has been measured.
     */
    inner class MarqueeRunnable : Runnable {
        override fun run() {
            if (!isViewReady() || marqueeRecords.isEmpty() || marqueeRecords.size <= 1 || marqueeAnimating) return
            val nextIndex = (marqueeIndex + 1) % marqueeRecords.size
            val currentItem = marqueeItemA ?: return
            val nextItem = marqueeItemB ?: return
            val nextRecord = marqueeRecords.getOrNull(nextIndex) ?: return
            val itemHeight = binding.wheelMarqueeContainerFl.height.takeIf { it > 0 }
                ?: ContextUtils.getDimenPixelSize(DimenRes2.dp40)

            bindMarqueeItem(nextItem, nextRecord)
            marqueeAnimating = true
            // Cancels any animation still running on either row before repositioning, so an old
            // listener cannot swap the rows later.
            currentItem.root.animate().setListener(null).cancel()
            nextItem.root.animate().setListener(null).cancel()
            currentItem.root.isVisible = true
            nextItem.root.isVisible = true
            currentItem.root.translationY = 0f
            // The incoming row starts one height below, and both rows then move up by one height
            // over 360 ms.
            nextItem.root.translationY = itemHeight.toFloat()

            currentItem.root.animate()
                .translationY(-itemHeight.toFloat())
                .setDuration(360L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(null)
                .start()
            nextItem.root.animate()
                .translationY(0f)
                .setDuration(360L)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(WheelSwapAnimatorListener(currentItem, nextItem, nextIndex))
                .start()
        }
    }

    /**
     * Attached only to the incoming row's animation, so the swap runs once per slide;
     * marqueeAnimating is cleared even when the view is gone.
     */
    private inner class WheelSwapAnimatorListener(
        private val currentItem: MarqueeItem,
        private val nextItem: MarqueeItem,
        private val nextIndex: Int,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            marqueeAnimating = false
            if (!isViewReady()) return
            marqueeIndex = nextIndex
            currentItem.root.isVisible = false
            currentItem.root.translationY = 0f
            // The item that slid in becomes the visible one for the next round.
            marqueeItemA = nextItem
            marqueeItemB = currentItem
            scheduleMarquee()
        }
    }

    /**
     * Scrolls 4 px per 30 ms tick, leftward in RTL layouts, and reposts itself on every tick until
     * removeCallbacks stops it.
     */
    inner class PrizeScrollRunnable : Runnable {
        override fun run() {
            if (!isViewReady() || prizeItems.size <= 5) return
            val direction = if (isRtlLayout()) -4 else 4
            binding.prizePreviewRv.scrollBy(direction, 0)
            val originalSize = prizeItems.size
            val shouldRecenter = originalSize > 5
            if (shouldRecenter) {
                val layoutManager = binding.prizePreviewRv.layoutManager as? LinearLayoutManager
                val firstVisiblePosition = layoutManager?.findFirstVisibleItemPosition()
                if (firstVisiblePosition != null && firstVisiblePosition != RecyclerView.NO_POSITION) {
                    val totalSize = prizeAdapter.data.size
                    // Jump back to the middle of the repeated data before either end is reached.
                    val shouldRecenterNow = firstVisiblePosition < originalSize || firstVisiblePosition > totalSize - (originalSize * 2)
                    if (shouldRecenterNow) {
                        val normalized = firstVisiblePosition % originalSize
                        binding.prizePreviewRv.scrollToPosition(originalSize * 40 + normalized)
                    }
                }
            }
            handler.postDelayed(this, 30L)
        }
    }

    /**
     * Returns false so the RecyclerView still handles the drag itself; this listener only pauses
     * and resumes the auto-scroll.
     */
    private inner class WheelTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    paused = true
                    handler.removeCallbacks(prizeScrollRunnable)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    paused = false
                    schedulePrizeScroll()
                }
            }
            return false
        }
    }

    /**
     * Holds the views of one marquee row, so bindMarqueeItem can fill them without looking them
     * up.
     */
    data class MarqueeItem(
        val root: LinearLayout,
        val nicknameTv: AppCompatTextView,
        val prizeIv: AppCompatImageView,
        val valueTv: AppCompatTextView,
    )

    companion object {
        /**
         * The gold, GIFT_BAG and GIFT types (case ignored) show the bare day value; other types
         * put day into the day string, with Locale.ENGLISH keeping the digits ASCII.
         */
        fun TaskWheelRewardItem.formatRewardText(): String = when {
            rewardType.equals("gold", ignoreCase = true) -> day.toString()
            rewardType.equals("GIFT_BAG", ignoreCase = true) -> day.toString()
            rewardType.equals("GIFT", ignoreCase = true) -> day.toString()
            else -> String.format(
                Locale.ENGLISH,
                ContextUtils.getStringRes(StringRes2.str_app_task_wheel_day),
                day,
            )
        }

        /**
         * Maps any angle into [0, 360): -30 leaves a remainder of -30 and becomes 330, and 725
         * becomes 5.
         */
        fun normalizeAngle(angle: Float): Float {
            val remainder = angle % 360f
            return if (remainder < 0f) remainder + 360f else remainder
        }

        private fun bindMarqueeItem(item: MarqueeItem?, record: TaskWheelMarqueeRecord) {
            if (item == null) return
            item.nicknameTv.text = record.nickname
            // The old drawable is cleared first, so a reused row does not show the previous prize
            // icon while the new one loads.
            item.prizeIv.setImageDrawable(null)
            item.prizeIv.loadImage(record.prize.image)
            item.valueTv.text = record.prize.formatRewardText()
        }
    }
}
