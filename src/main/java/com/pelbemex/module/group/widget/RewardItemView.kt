/*
 * Reward cell that inflates its layout off the main thread and binds a MagicBoxRewardInfo whenever
 * its child views exist. bindData records each non-null item and its index. If the views are not
 * yet inflated, onItemInflated later adds the inflated layout, looks up the views and replays the
 * recorded bind.
 */
package com.pelbemex.module.group.widget

import android.view.ViewGroup
import android.view.View
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.MagicBoxRewardInfo
import com.opensource.svgaplayer.SVGAImageView

class RewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs){

    init{
        // Inflation is asynchronous. Until this callback runs the child views are null, and
        // bindData only keeps the data for when they arrive.
        AsyncLayoutInflater(context).inflate(LayoutIds.widget_reward_item, this) { view, layoutId, parent ->
            onItemInflated(this@RewardItemView, view, layoutId, parent)
        }

    }

    private var bgIv: ImageView? = null
    private var iconIv: SVGAImageView? = null
    /**
     * These fields are declared after init, so their initializers run during construction, before
     * the inflate callback, which AsyncLayoutInflater delivers later on the main thread.
     */
    private var pendingData: MagicBoxRewardInfo? = null
    private var pendingIndex: Int = 0

    fun bindData(data: MagicBoxRewardInfo?,index: Int){
        // A null item is ignored, and any earlier pending data stays in place.
        if(data == null){
            return
        }
        pendingData = data
        pendingIndex = index
        // Indices 0 and 1 get the big background; 2 and above get the small one.
        bgIv?.showPlaceholder(if(index < 2) GroupDrawables.bg_reward_big else GroupDrawables.bg_reward_small)

        iconIv?.let {
            it.loadSvgaOrImage(data.icon)
        }
    }

    companion object {
        /** The inflated item joins the parent and its views are picked up for bindData. */
        fun onItemInflated(itemView: RewardItemView, view: View, layoutId: Int, parent: ViewGroup?) {
            parent?.addView(view)
            itemView.bgIv = view.findViewById(GroupViewIds.wr_reward_item_bg_iv)
            itemView.iconIv = view.findViewById(GroupViewIds.wr_reward_item_icon_siv)
            itemView.pendingData?.let { itemView.bindData(it, itemView.pendingIndex) }
        }
    }
}
