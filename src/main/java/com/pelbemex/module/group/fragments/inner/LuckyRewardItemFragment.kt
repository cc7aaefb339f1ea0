/*
 * Builds one page of a lucky-reward dialog. It inflates a layout, resizes its parts from a
 * 375-unit design width to the real screen width, and runs a reward marquee plus a one-second
 * pulse on the header. Sizes come from two routes to the same ratio: computeScaledHeight
 * recomputes it on every call, while scaleFactor caches it per instance. onViewCreated does all
 * the sizing, wires the marquee adapter, starts the pulse and only then reads the luck id from the
 * arguments. onResume and onPause start and stop the marquee, so it scrolls only while the
 * fragment is resumed.
 */
package com.pelbemex.module.group.fragments.inner

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.app.MainActivityObserver
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.dialog.LuckRewardDialogFragment
import com.pelbemex.module.group.dialog.MarqueeController
import com.pelbemex.module.group.fragments.adapter.LuckAutoScrollerAdapter
import com.pelbemex.module.group.widget.NumberSize
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews
import com.trello.rxlifecycle4.components.support.RxFragment
import app.dispatch.ClickHandler
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ScreenUtils

@SuppressLint("SetTextI18n", "CheckResult")
class LuckyRewardItemFragment : RxFragment(), MarqueeController {

    companion object {
        // Dialog height scaled from the 375 design width to the screen width
        fun computeScaledHeight(): Int {
            // A 750-pixel-wide screen gives scale 2.0, so the dialog becomes twice its design
            // height in pixels.
            val scale = ScreenUtils.getScreenWidth() * 1.0f / 375.0f
            return (LuckRewardDialogFragment.dialogHeightDp * scale).toInt()
        }
    }

    /**
     * Kept so that startRewardLoop can tell whether the previous pulse is still running.
     */
    var animator: ObjectAnimator? = null
    val luckTypeKey = "luck_type_key"
    val itemHelper = MainActivityObserver(this, 1)
    /**
     * -1 means no luck id. onViewCreated replaces it with the argument stored under luckTypeKey,
     * or with -1 again when that argument or the whole arguments bundle is missing.
     */
    val currentLuckId = MutableLiveData(-1L)
    /**
     * These getters read the current `view`; they return null while the fragment has no view.
     */
    val headerView get() = view?.findViewById<View>(GroupViewIds.view_holder)
    val marqueeView get() = view?.findViewById<MarqueeRecyclerViews>(GroupViewIds.marquee_recycler_container)
    val containerLayout get() = view?.findViewById<ConstraintLayout>(GroupViewIds.luck_reward_container_layout)
    val footerView get() = view?.findViewById<TextView>(GroupViewIds.luck_rank_icon_tv)
    val closeButton get() = view?.findViewById<View>(GroupViewIds.iv_dialog_close)
    val bottomBackground get() = view?.findViewById<View>(GroupViewIds.lucky_reward_bg_bottom)
    val scrollerAdapter by lazy { LuckAutoScrollerAdapter() }
    val scaleFactor by lazy { ScreenUtils.getScreenWidth() * 1.0f / 375.0f }
    /**
     * Evaluated when the fragment is constructed, which forces scaleFactor at that point; at scale
     * 2.0 the two values are 40 and 80.
     */
    val sizeConfig = NumberSize((scaleFactor * 20).toInt(), (scaleFactor * 40).toInt())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutIds.luck_reward_item_fragment,
            container,
            false
        )
    }

    override fun onPause() {
        super.onPause()
        stopMarquee()
    }

    override fun onResume() {
        super.onResume()
        startMarquee()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireViewById throws if the layout lacks this view, unlike the nullable lookups used
        // everywhere else here.
        view.requireViewById<View>(GroupViewIds.view_holder).layoutParams?.height = computeScaledHeight()

        // Assigning the params back, rather than only editing them, makes the view request a new
        // layout.
        containerLayout?.let { ctv ->
            ctv.layoutParams?.let { params ->
                params.height = computeScaledHeight()
                ctv.layoutParams = params
            }
        }

        marqueeView?.let { mtv ->
            mtv.layoutParams?.height = (scaleFactor * 140).toInt()
            mtv.requestDisallowInterceptTouchEventAnyway(true)
        }

        view.findViewById<TextView>(GroupViewIds.coin_num_little_title_bg)
            ?.setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)

        view.findViewById<TextView>(GroupViewIds.luck_rank_icon_tv)?.apply {
            layoutParams?.height = (scaleFactor * 100).toInt()
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // The dialog height minus the scaled top area, then minus the growth of the
                // 100-unit icon beyond 100 pixels. At scale 2.0 the icon is 200 pixels tall and
                // the margin loses a further 100; at scale 1.0 that last term is 0.
                bottomMargin =
                    computeScaledHeight() - (scaleFactor * LuckRewardDialogFragment.topAreaHeight).toInt() - ((scaleFactor * 100).toInt() - 100)
            }
            setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
        }

        view.findViewById<View>(GroupViewIds.coin_num_all_bg)?.apply {
            layoutParams?.width = (scaleFactor * 257).toInt()
            layoutParams?.height = (scaleFactor * 110).toInt()
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = (scaleFactor * 160).toInt()
            }
        }

        view.findViewById<TextView>(GroupViewIds.coin_num_big_title_bg)?.apply {
            layoutParams?.width = (scaleFactor * 240).toInt()
            layoutParams?.height = (scaleFactor * 47).toInt()
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                bottomMargin = (scaleFactor * 5).toInt()
            }
        }

        closeButton?.setOnClickListener(ClickHandler(this, 9))

        // Gets the height of the dialog part below the top area, the same first two terms as the
        // icon margin above.
        bottomBackground?.let { vew ->
            vew.layoutParams?.height =
                computeScaledHeight() - (scaleFactor * LuckRewardDialogFragment.topAreaHeight).toInt()
            vew.setBackgroundResource(GroupDrawables.icon_lucky_reward_bg_bottom)
        }

        marqueeView?.setAdapter(scrollerAdapter, isRtlLayout())

        // Started before the arguments are read, so the pulse does not wait for the luck id.
        startRewardLoop()

        val ctx = context
        // Needs the context to resolve to a FragmentActivity; otherwise currentLuckId stays -1 and
        // the list loader is never called.
        if (ctx != null && ctx.asFragmentActivity() != null) {
            lifecycleScope.launch {
                currentLuckId.value = arguments?.getLong(luckTypeKey, -1L) ?: -1L
                LuckyRewardListLoader()
            }
        }
    }

    /**
     * isAdded guards calls that arrive through MarqueeController while the fragment is detached;
     * marqueeView is also null whenever no view exists.
     */
    override fun startMarquee() {
        if (isAdded) {
            marqueeView?.startAnimation()
        }
    }

    override fun stopMarquee() {
        if (isAdded) {
            marqueeView?.stopAnimation()
        }
    }

    fun startRewardLoop() {
        val activity = context?.asFragmentActivity() ?: return

        // Skip while the previous animation is still playing
        if (animator?.isRunning == true) return

        // Launched in the activity's lifecycleScope, not the fragment's, so it follows the
        // activity lifecycle. Each call scales the header vertically from 1.0 to 0.5 and back to
        // 1.0, once, over 1000 ms.
        activity.lifecycleScope.launch {
            animator = ObjectAnimator.ofFloat(headerView, View.SCALE_Y, 1.0f, 0.5f, 1.0f).apply {
                duration = 1000
                start()
            }
        }
    }

}
