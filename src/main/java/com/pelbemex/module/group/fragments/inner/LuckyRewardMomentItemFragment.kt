/*
 * Lays out one lucky-reward moment page and keeps its marquee running while the page is resumed.
 * In onViewCreated it sizes the holder, marquee, scroll view, nested holder, list and rank icon
 * from the screen width against a 375 design width. It then attaches the adapters and decorations
 * and starts two update coroutines. isRankIconVisible is the state they share:
 * ScrollChangeListener writes it as the scroll view moves, and NoScrollLayoutManager reads it to
 * decide whether the list may scroll.
 */
package com.pelbemex.module.group.fragments.inner

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.dialog.LuckRewardDialogFragment
import com.pelbemex.module.group.dialog.MarqueeController
import com.pelbemex.module.group.fragments.adapter.LuckMomentAutoScrollerAdapter
import com.pelbemex.module.group.fragments.adapter.LuckMomentListAdapter
import com.pelbemex.module.group.widget.MotionEventProxyView
import com.pelbemex.module.group.widget.marquee.MarqueeRecyclerViews
import com.trello.rxlifecycle4.components.support.RxFragment
import kotlinx.coroutines.launch
import com.blankj.utilcode.util.ScreenUtils

class LuckyRewardMomentItemFragment : RxFragment(),
    MarqueeController {

    companion object {
        /**
         * Scales LuckRewardDialogFragment.dialogHeightDp by the screen width over 375 and
         * truncates it to Int, so a 750-pixel-wide screen gives twice dialogHeightDp. It is worked
         * out again on each call.
         */
        fun getScaledHeight(): Int {
            // screen width relative to the 375 design width
            val scaleFactor = ScreenUtils.getScreenWidth() * 1f / 375
            return (LuckRewardDialogFragment.dialogHeightDp * scaleFactor).toInt()
        }
    }

    val luckTypeKey = "luck_type_key"

    /**
     * These getters read the current `view`; they return null while the fragment has no view.
     */
    private val holderView get() = view?.findViewById<View>(GroupViewIds.view_holder)
    val marqueeViews get() = LuckyRewardMomentViewProvider(this, 1).invoke() as MarqueeRecyclerViews?
    private val recyclerView get() = LuckyRewardMomentViewProvider(this, 2).invoke() as RecyclerView?
    private val scrollView get() = LuckyRewardMomentViewProvider(this, 3).invoke() as NestedScrollView?
    private val rankHolder get() = view?.findViewById<View>(GroupViewIds.rank_holder_view)

    /**
     * These lazy adapters belong to the fragment, not to its view, so the same instances are
     * reused if the view is recreated.
     */
    val autoScrollAdapter by lazy {
        LuckMomentAutoScrollerAdapter()
    }
    internal val listAdapter by lazy {
        LuckMomentListAdapter()
    }

    val scaleFactor by lazy {
        ScreenUtils.getScreenWidth() * 1f / 375
    }

    val fragmentTask = Runnable { startMarquee() }

    private val topMarginBase = 180

    /**
     * Starts as true, so the list managed by NoScrollLayoutManager cannot scroll until
     * ScrollChangeListener writes false.
     */
    val isRankIconVisible =
        MutableLiveData<Boolean>(true)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            LayoutIds.luck_reward_moment_item_fragment,
            container,
            false
        )
    }

    /**
     * The marquee animates only between onResume and onPause.
     */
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
        // requireViewById throws if view_holder is missing, while the lookups below are skipped
        // when they return null.
        view.requireViewById<View>(GroupViewIds.view_holder).layoutParams?.apply {
            height = getScaledHeight()
        }

        // The margins are written into the existing layout params before the first layout pass. On
        // a 750-pixel screen the factor is 2.0, giving a top margin of 360 and side margins of 42
        // pixels.
        marqueeViews?.let { marqueeView ->
            (marqueeView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                this.topMargin = ((scaleFactor * topMarginBase).toInt())
            }
            (marqueeView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                this.leftMargin = ((scaleFactor * 21).toInt())
            }
            (marqueeView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                this.rightMargin = ((scaleFactor * 21).toInt())
            }
        }


        val topMargin = (scaleFactor * topMarginBase).toInt()
        // Height left below the marquee's top margin, plus dp25. It sets the scroll view's height
        // and is the base for the nested holder and list heights.
        val rawHeight = (getScaledHeight() - topMargin)
        val newHeight = rawHeight + resources.getDimensionPixelSize(
            GroupDimens.dp25)
        view.findViewById<MotionEventProxyView>(GroupViewIds.luck_moment_nested_child_holder_id)?.layoutParams?.also {
            it.height = newHeight - (getScaledHeight() - (LuckRewardDialogFragment.designWidth * scaleFactor).toInt()) -100
        }

        scrollView?.apply {
            layoutParams?.apply {
                height = newHeight
            }
            setOnScrollChangeListener(
                ScrollChangeListener(view, this@LuckyRewardMomentItemFragment)
            )
        }

        val rankHeightMargin = resources.getDimensionPixelSize(
            GroupDimens.dp30)

        recyclerView?.layoutParams?.also {
            // The list height adds rankHeightMargin, the same value TopOffsetItemDecoration uses
            // as the first item's top offset, plus a fixed amount.
            it.height = newHeight + rankHeightMargin + 120
        }


        view.findViewById<TextView>(GroupViewIds.luck_moment_rank_icon_tv)?.apply {
            layoutParams?.apply {
                height = (scaleFactor * 100).toInt()
            }
            setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
        }

        marqueeViews?.let { marqueeView ->
            marqueeView.setAdapter(
                autoScrollAdapter, isRtlLayout()
            )

            marqueeView.addItemDecoration(
                MarqueeItemDecoration(marqueeView)
            )
        }

        isRankIconVisible.observe(viewLifecycleOwner) {

        }

        recyclerView?.apply {
            adapter = listAdapter
            layoutManager = NoScrollLayoutManager(this@LuckyRewardMomentItemFragment, context)
            addItemDecoration(TopOffsetItemDecoration((rankHeightMargin), this))
        }

        // Each coroutine starts only when asFragmentActivity yields a value. They run in the
        // fragment's lifecycleScope, so they are cancelled when the fragment is destroyed, not
        // when its view is.
        context?.asFragmentActivity()?.let {
            lifecycleScope.launch {
                LuckRecentlyUpdateCoroutine(this@LuckyRewardMomentItemFragment)
            }
        }

        context?.asFragmentActivity()?.let {
            lifecycleScope.launch {
                LuckRankUpdateCoroutine(this@LuckyRewardMomentItemFragment)
            }
        }

        // The reused listAdapter would gain another footer each time the view is created, so old
        // footers are cleared first. The blank footer is 135 design units tall.
        listAdapter.removeAllFooterView()
        listAdapter.addFooterView(
            View(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (scaleFactor * 135).toInt()
                )
            }
        )


    }

    /**
     * Does nothing while the fragment is not added. marqueeViews is null when there is no view, so
     * that case also does nothing.
     */
    override fun startMarquee() {
        if (isAdded) {
            marqueeViews?.startAnimation()
        }
    }

    override fun stopMarquee() {
        if (isAdded) {
            marqueeViews?.stopAnimation()
        }
    }
}
