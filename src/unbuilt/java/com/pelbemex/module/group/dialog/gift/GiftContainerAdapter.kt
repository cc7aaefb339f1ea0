/*
 * Binds one gift category per page, with each page holding a RecyclerView grid of that category's
 * gifts. Because holders are reused across categories, convert reconfigures the visibility,
 * margins, grid shape, nested adapter and divider on every bind. A category with a top gift gets a
 * two-row horizontal grid with no divider. Every other category gets a four-column vertical grid
 * with one divider.
 */
package com.pelbemex.module.group.dialog.gift

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.disableItemAnimator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.animation.AlphaInAnimation
import com.chad.library.adapter.base.animation.ScaleInAnimation
import com.chad.library.adapter.base.animation.SlideInBottomAnimation
import com.chad.library.adapter.base.animation.SlideInLeftAnimation
import com.chad.library.adapter.base.animation.SlideInRightAnimation
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.setupRecyclerDivider
import com.pelbemex.base.widget.recyclerview.manager.FixedGridLayoutManager
import com.pelbemex.module.group.databinding.LayoutGiftPageBinding
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.GiftInfo
import com.blankj.utilcode.util.ScreenUtils

class GiftContainerAdapter constructor(
    val isMoment: Boolean
) : BaseBindingQuickAdapter<GiftCategory, LayoutGiftPageBinding>() {

    override fun convert(holder: BaseBindingHolder, item: GiftCategory) {
        val category: GiftCategory = item
        val binding: LayoutGiftPageBinding = holder.getViewBinding<LayoutGiftPageBinding>()
        disableItemAnimator(binding.recyclerView)
        // An empty category returns early, which leaves the grid, adapter and divider as they
        // were; the next non-empty bind resets them.
        if (category.list.isEmpty()) {
            holder.getViewBinding<LayoutGiftPageBinding>().recyclerView.setGone()
            holder.getViewBinding<LayoutGiftPageBinding>().emptyLayout.setVisible()
            return
        }
        binding.recyclerView.setVisible()
        binding.emptyLayout.setGone()
        val isContainXlGift: Boolean = category.isContainerTopGift()
        if (binding.recyclerView.layoutParams is ViewGroup.MarginLayoutParams) {
            // Each side gets 1.6% of the screen width, truncated; a screen 1080 px wide gives 17
            // px.
            val margin = (ScreenUtils.getScreenWidth() * 0.016f).toInt()
            val recyclerViewLayoutParams =
                binding.recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            recyclerViewLayoutParams.marginStart = margin
            recyclerViewLayoutParams.marginEnd = margin
            binding.recyclerView.layoutParams = recyclerViewLayoutParams
        }
        // The grid manager already on the list is reused, and one with 4 spans is created and
        // attached only when none is present.
        var giftLayoutManager: FixedGridLayoutManager =
            binding.recyclerView.layoutManager as? FixedGridLayoutManager
                ?: FixedGridLayoutManager(
                    binding.recyclerView.context, 4
                ).also {
                    binding.recyclerView.layoutManager = it
                }
        kotlin.run {
            var spanCount = 4
            var spanSizeLookup: GridLayoutManager.SpanSizeLookup = this.spanSizeLookup
            var orientation = RecyclerView.VERTICAL
            if (isContainXlGift) {
                spanCount = 2
                orientation = RecyclerView.HORIZONTAL
                // With 2 spans in a horizontal grid the spans are rows, so item 0 fills a whole
                // column and later items stack two per column; items 1 and 2 share the second
                // column.
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (isContainXlGift && position == 0) spanCount else 1
                    }
                }
            }
            // All three are set on every bind, so a page that last showed a top-gift category does
            // not keep its horizontal layout.
            giftLayoutManager.orientation = orientation
            giftLayoutManager.spanCount = spanCount
            giftLayoutManager.spanSizeLookup = spanSizeLookup
        }
        val currentAdapter = binding.recyclerView.adapter
        val giftAdapter = if (currentAdapter is GiftItemAdapter) {
            currentAdapter
        } else {
            GiftItemAdapter(
                isMoment
            ).apply {
                // This must happen before the adapter is attached below, because RecyclerView
                // rejects changing stable ids once the adapter has observers.
                setHasStableIds(true)
                animationEnable = true
                // Matching on the constant AlphaIn always picks AlphaInAnimation.
                adapterAnimation = when (BaseQuickAdapter.AnimationType.AlphaIn) {
                    BaseQuickAdapter.AnimationType.AlphaIn -> AlphaInAnimation()
                    BaseQuickAdapter.AnimationType.ScaleIn -> ScaleInAnimation()
                    BaseQuickAdapter.AnimationType.SlideInBottom -> SlideInBottomAnimation()
                    BaseQuickAdapter.AnimationType.SlideInLeft -> SlideInLeftAnimation()
                    BaseQuickAdapter.AnimationType.SlideInRight -> SlideInRightAnimation()
                }
                setDiffCallback(itemCallback)
            }
        }
        binding.recyclerView.adapter = giftAdapter
        // The category list is copied into a new ArrayList before it is handed to the gift
        // adapter.
        val giftInfoList: ArrayList<GiftInfo> = ArrayList(category.list)
        giftAdapter.y(giftInfoList)
        // Only the decoration at index 0 is managed here. It is removed for top-gift layouts and
        // added only when none exists, so this code never stacks dividers.
        if (isContainXlGift) {
            if (binding.recyclerView.itemDecorationCount > 0) {
                binding.recyclerView.removeItemDecorationAt(0)
            }
        } else {
            if (binding.recyclerView.itemDecorationCount == 0) {
                binding.recyclerView.setupRecyclerDivider(
                    padding = 2.scaleWidth(),
                    height = 0.scaleWidth()
                )
            }
        }
    }

    /**
     * Both checks use equals, so a gift whose fields change is diffed as a removal plus an
     * insertion rather than as a change.
     */
    private val itemCallback = object : DiffUtil.ItemCallback<GiftInfo>() {
        override fun areItemsTheSame(oldItem: GiftInfo, newItem: GiftInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: GiftInfo, newItem: GiftInfo): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * The default lookup gives every item one span and is shared across binds. Properties are
     * initialized at construction, so it exists before convert runs.
     */
    private val spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()

}
