/*
 * Binds room cards in a single binding-based layout, loading the cover as a background drawable
 * and filling the lock, online count, country flag, name and visitor avatars. Rank decorations for
 * positions 0 to 2 appear only while loadingMore is true: each of these positions shows its own
 * view and starts flagLogoIv. In every other case flagLogoIv is stopped. All decoration views are
 * reset to hidden first so recycled holders start clean.
 */
package com.pelbemex.module.group.fragments.adapter

import android.annotation.SuppressLint
import android.view.View
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.loadDrawableWithListener
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewMatchLessBinding
import com.pelbemex.module.mine.rank.RankLambdaDispatcher
import com.pelbemex.service.entity.Group
import java.math.BigDecimal
import java.math.RoundingMode

class RecommendPageScaleAdapter : BaseBindingQuickAdapter<Group, FragmentGroupRecommendItemNewMatchLessBinding>(LayoutIds.fragment_group_recommend_item_new_match_less) {
    companion object {
        // 定义默认的 view type 常量
        private const val DEFAULT_ITEM_TYPE = 0
    }

    @SuppressLint("DefaultLocale", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun convert(holder: BaseBindingHolder, item: Group) {
        val binding = holder.binding as FragmentGroupRecommendItemNewMatchLessBinding
        val bgImgLayout = binding.bgImgLayout
        // Clears the old cover so a recycled holder does not show the previous room while the new
        // drawable loads.
        bgImgLayout.background = null
        bgImgLayout.loadDrawableWithListener(item.logourl, RankLambdaDispatcher(bgImgLayout, 29))
        // 动画
        binding.flLockLayout.playAnimation()
        val hotLavView = binding.hotLavView
        hotLavView.visibility = View.INVISIBLE
        val topParentLayout = binding.topParentLayout
        topParentLayout.visibility = View.GONE
        val scanningView = binding.scanningView
        scanningView.visibility = View.GONE
        // 头部效果
        val flagLogoIv = binding.flagLogoIv
        // Position 0 reveals hotLavView, 1 reveals topParentLayout and 2 reveals scanningView;
        // every other position, and every position when loadingMore is false, stops flagLogoIv.
        if (loadingMore) {
            if (holder.bindingAdapterPosition == 0) {
                hotLavView.visibility = View.VISIBLE
                hotLavView.setBackgroundResource(GroupDrawables.img_top_one)
                hotLavView.visibility = View.VISIBLE
                flagLogoIv.start()
            } else if (holder.bindingAdapterPosition == 1) {
                topParentLayout.visibility = View.VISIBLE
                flagLogoIv.start()
            } else if (holder.bindingAdapterPosition == 2) {
                scanningView.visibility = View.VISIBLE
                flagLogoIv.start()
            } else {
                flagLogoIv.stop()
            }
        } else {
            flagLogoIv.stop()
        }
        val hasPassword = item.hasPassword == true
        val cardRound = binding.cardRound
        if (hasPassword) {
            cardRound.visibility = View.VISIBLE
            cardRound.setBackgroundResource(GroupDrawables.mine_room_lock)
        } else {
            cardRound.visibility = View.GONE
            cardRound.setBackgroundResource(GroupDrawables.mine_room_lock)
        }


        // Truncates to one decimal: 2560 becomes "2.5K", 3200000 becomes "3.2M", and any value of
        // 1000000000 or more shows "999.9M+".
        val num = item.hot
        val showNum = when {
            num < 1000 -> "$num"
            num in 1000 until 1000000 -> BigDecimal.valueOf(num * 1.0 / 1000 * 1.0).setScale(1, RoundingMode.DOWN).toString() + "K"
            num in 1000000 until 1000000000 -> BigDecimal.valueOf(num * 1.0 / 1000000 * 1.0).setScale(1, RoundingMode.DOWN).toString() + "M"
            else -> "999.9M+"
        }
        // 设置在线人数
        binding.topParentThreeLayout.text = showNum
        Glide.with(context).load(item.countryIcon).into(binding.bgItemRunLayout)

        LogHelper.logWarn("get pos is that ${holder.bindingAdapterPosition}")
        val showText = item.name
        val topParentTwoLayout = binding.topParentTwoLayout
        // A null name leaves the earlier text in place on a recycled holder.
        if (showText != null) {
            topParentTwoLayout.setText(showText, setStartTv = true)
        }
        topParentTwoLayout.isFocusable = true // 必须可获得焦点
        topParentTwoLayout.isFocusableInTouchMode = true // 必须可在触摸模式下获得焦点
        topParentTwoLayout.requestFocus() // 立即请求焦点
        val iconList: List<String>? = item.visitorAvatarList
        val dynamicGroup = binding.dynamicGroup
        // A null avatar list leaves dynamicGroup showing whatever an earlier bind put there.
        iconList?.let {
            dynamicGroup.updateImg(it)
        }
    }
}
