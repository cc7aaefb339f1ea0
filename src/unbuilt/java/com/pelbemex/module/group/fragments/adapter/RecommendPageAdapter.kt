/*
 * Binds Group items into recommendation cards. onCreateViewHolder scales each normal item view so
 * that its layout width matches 180dp, using the shared ViewScaler. convert casts each item to
 * Group and fills the logo, gradient, position-based margins and rank badges, the lock icon, a
 * shortened heat count, the country flag, the name, the visitor avatars and a magic box image
 * looked up in CacheProvider2. Any item that is not a Group throws a ClassCastException in
 * convert.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadImageSimple
import com.pelbemex.base.exts.resetView
import com.pelbemex.base.exts.setGradientBackground
import com.pelbemex.base.exts.setOnClick
import com.pelbemex.base.exts.toPx
import com.pelbemex.base.exts.topActivity
import com.pelbemex.cache.CacheProvider2
import com.pelbemex.module.group.ColorRes
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewNewBinding
import com.pelbemex.module.group.widget.ViewScaler
import com.pelbemex.service.entity.Group
import java.math.BigDecimal
import java.math.RoundingMode

class RecommendPageAdapter : BaseBindingQuickAdapter<Any, FragmentGroupRecommendItemNewNewBinding>(LayoutIds.fragment_group_recommend_item_new_new) {

    /**
     * Built when the adapter is constructed, so an activity must be on top at that moment or the
     * !! throws; its scale is overwritten on every item view creation.
     */
    val sizer = ViewScaler(topActivity()!!)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder {
        val vh = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            // Empty, load-more, header and footer views keep their inflated size.
            BaseQuickAdapter.EMPTY_VIEW, BaseQuickAdapter.LOAD_MORE_VIEW, BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.FOOTER_VIEW -> {

            }
            else -> {
                val widthPx = 180.toPx()
                // Relies on the item root carrying a fixed pixel width; e.g. 180dp at 3x density
                // is 540px, so a 360px root gives a scale of 1.5.
                val scale = widthPx * 1f / vh.itemView.layoutParams.width * 1F
                sizer.scale = scale.toFloat()
                ViewScaler.scaleView(vh.itemView, sizer.scale)

            }
        }
        return vh
    }


    override fun convert(holder: BaseBindingHolder, item: Any) {
        val bindingHolder = holder as BaseBindingHolder
        val group = item as Group
        val binding = bindingHolder.binding as FragmentGroupRecommendItemNewNewBinding
        binding.apply {
            roomLogo.loadImage(group.logourl)
            animationView.playAnimation()
            gradientView.setGradientBackground(
                intArrayOf(
                    ColorRes.c_n0000000,
                    ColorRes.c_n35000000
                ),
                DimenRes.dp8,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
            // All badges are reset on every bind because holders are reused, and the position
            // checks below then reveal at most one.
            rankOneBadge.visibility = View.INVISIBLE
            rankTwoBadge.visibility = View.GONE
            rankThreeBadge.visibility = View.GONE
            val topLayoutParams = topContainer.layoutParams as ConstraintLayout.LayoutParams
            val countryLayoutParams = countryIcon.layoutParams as ConstraintLayout.LayoutParams
            // Positions 0 and 1 get larger top margins (16dp and 10dp) than all later items (0dp
            // and 8dp).
            if (bindingHolder.bindingAdapterPosition < 2) {
                topLayoutParams.topMargin = 16.toPx()
                countryLayoutParams.topMargin = 10.toPx()
            } else {
                topLayoutParams.topMargin = 0.toPx()
                countryLayoutParams.topMargin = 8.toPx()
            }
            topContainer.layoutParams = topLayoutParams
            countryIcon.layoutParams = countryLayoutParams

            // When showRankBadge is set, positions 0, 1 and 2 show the first, second and third
            // badge respectively.
            if (showRankBadge) {
                if (bindingHolder.bindingAdapterPosition == 0) {
                    rankOneBadge.visibility = View.VISIBLE
                    rankOneBadge.setBackgroundResource(DrawableRes.img_top_one)
                    rankOneBadge.visibility = View.VISIBLE
                } else if (bindingHolder.bindingAdapterPosition == 1) {
                    rankTwoBadge.visibility = View.VISIBLE
                } else if (bindingHolder.bindingAdapterPosition == 2) {
                    rankThreeBadge.visibility = View.VISIBLE
                }
            }
            // A null hasPassword counts as false and hides the lock.
            if (group.hasPassword == true) {
                lockIcon.visibility = View.VISIBLE
                lockIcon.setBackgroundResource(DrawableRes.mine_room_lock)
            } else {
                lockIcon.visibility = View.GONE
                lockIcon.setBackgroundResource(DrawableRes.mine_room_lock)
            }

            val h = group.hot
            // Truncates rather than rounds, e.g. 12345 gives 12.345, which becomes "12.3K";
            // 1999999 gives "1.9M"; anything from 1,000,000,000 up shows "999.9M+".
            hotText.text = if (h < 1000) {
                h.toString()
            } else if (h < 1000000) {
                "${
                    BigDecimal.valueOf(h * 1.0 / 1000 * 1.0).setScale(1, RoundingMode.DOWN).toString()
                }K"
            } else if (h < 1000000000) {
                "${
                    BigDecimal.valueOf(h * 1.0 / 1000000 * 1.0).setScale(1, RoundingMode.DOWN).toString()
                }M"
            } else {
                "999.9M+"
            }
            Glide.with(context).load(group.countryIcon).into(countryIcon)
            group.name?.let { nameText.setText(it, true) }

            // The name is made focusable and asks for focus on every bind.
            nameText.isFocusable = true
            // 设置为true，允许 TextView 获取焦点
            nameText.isFocusableInTouchMode = true
            nameText.requestFocus()

            // A null visitor list hides every avatar slot.
            group.visitorAvatarList?.let {
                avatarGroup.updateImg(it)
            } ?: avatarGroup.setAllGone()
            roomBox.apply {
                // Reset first because holders are reused; the box is shown only when the cached
                // list has an entry whose level equals currBoxLevel, and the first such entry is
                // used.
                resetView()
                val boxList = CacheProvider2.instance.groupMagicBoxBaseList?.list
                val data =
                    boxList?.filter { it.level == group.currBoxLevel }?.getOrNull(0)
                data?.let {
                    visibility = View.VISIBLE
                    setOnClick(onClick = RoomBoxClickHandler(bindingHolder))

                    loadImageSimple(it.dynamicImg)
                }
            }
        }

    }


    /**
     * Only delegates, so view types come entirely from the base adapter.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }
}
