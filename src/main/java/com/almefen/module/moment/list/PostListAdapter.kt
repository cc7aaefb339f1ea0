/*
 * Binds MomentBean posts into MomentListItemView rows and manages each row's Lottie online
 * animation across the view lifecycle. The onlineAnimationEnabled flag is handed to each row when
 * it is bound, and it decides whether the animation resumes when the row reattaches. Rows pause
 * the animation on detach. When the adapter leaves the RecyclerView, the rows still shown are
 * switched off. Recycled rows get onDestroy on their item view.
 */
package com.almefen.module.moment.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.service.entity.MomentBean
import com.almefen.module.moment.MomentResourceIds
import com.almefen.module.moment.databinding.ItemMomentListBinding
import com.almefen.module.moment.widget.MomentListItemView

class PostListAdapter(type: Int) : BaseBindingQuickAdapter<MomentBean, ItemMomentListBinding>() {

    /**
     * Setting this alone leaves rows already bound unchanged; updateOnlineAnimation pushes a
     * status to the current rows without changing this flag.
     */
    var onlineAnimationEnabled = false

    /**
     * Registers these row view ids with the base adapter for child-click handling.
     */
    init {
        addChildClickViewIds(
            MomentResourceIds.llRoot, MomentResourceIds.ivMore, MomentResourceIds.forwardView, MomentResourceIds.shareView,
            MomentResourceIds.commentView, MomentResourceIds.likeView, MomentResourceIds.giftView, MomentResourceIds.ivRAvatar, MomentResourceIds.tvFollow,
            MomentResourceIds.llLinkContainer, MomentResourceIds.clReference
        )
    }

    /**
     * Walks only the RecyclerView's current child views, so rows that are not attached are not
     * touched. Null children, and children without a postItemView, are skipped.
     */
    fun updateOnlineAnimation(status: Boolean) {
        val group: ViewGroup = recyclerView
        for (index in 0 until group.childCount) {
            val itemView = group.getChildAt(index) ?: continue
            itemView.findViewById<MomentListItemView>(MomentResourceIds.postItemView)
                ?.setOnlineAnimationEnable(status)
        }
    }

    /**
     * The animation resumes only when the row has a lavLine view, the flag is on and that view is
     * visible. This pairs with the pause in onViewDetachedFromWindow.
     */
    override fun onViewAttachedToWindow(holder: BaseBindingHolder) {
        super.onViewAttachedToWindow(holder)
        val animationView = holder.getViewOrNull<LottieAnimationView>(MomentResourceIds.lavLine)
        if (animationView != null) {
            if (onlineAnimationEnabled) {
                if (animationView.isVisible) {
                    animationView.resumeAnimation()
                }
            }
        }
    }

    /**
     * Each bind passes the current flag, so rows bound after the flag changes get the new value.
     */
    override fun convert(holder: BaseBindingHolder, item: MomentBean) {
        val postItemView = holder.getViewOrNull<MomentListItemView>(MomentResourceIds.postItemView)
        postItemView?.attachData(item, onlineAnimationEnabled)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * Runs before super, so the rows still attached are switched off while the adapter remains
     * connected to the list.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        updateOnlineAnimation(false)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewDetachedFromWindow(holder: BaseBindingHolder) {
        super.onViewDetachedFromWindow(holder)
        // Pausing here means that a row scrolled off screen does not keep animating.
        holder.getViewOrNull<LottieAnimationView>(MomentResourceIds.lavLine)?.pauseAnimation()
    }

    override fun onViewRecycled(holder: BaseBindingHolder) {
        // onDestroy is called on the row's item view before the base recycling runs.
        holder.getViewOrNull<MomentListItemView>(MomentResourceIds.postItemView)?.onDestroy()
        super.onViewRecycled(holder)
    }
}
