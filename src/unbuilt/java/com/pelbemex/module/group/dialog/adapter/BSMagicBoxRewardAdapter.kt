/*
 * Binds rows of a magic-box reward ranking. Positions 0 to 2 get a medal icon and their own avatar
 * gradient, and later rows share one gradient with no medal. Each row also shows an avatar,
 * nickname, formatted id, a strip of reward icons built during the bind, and a compact score. The
 * avatar view is registered for child clicks at construction, so a host that listens for child
 * clicks learns when an avatar is tapped.
 */
package com.pelbemex.module.group.dialog.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxRewardItemBinding
import com.pelbemex.service.entity.MagicBoxRewardItem

class BSMagicBoxRewardAdapter : BaseBindingQuickAdapter<MagicBoxRewardItem, BottomSheetMagicBoxRewardItemBinding>() {

    init {
        // Registered once in init; the base adapter sends taps on this view id to its child click
        // listener rather than to the item click listener.
        addChildClickViewIds(GroupViewIds.bsmb_reward_item_avatar_iv)
    }

    override fun convert(
        holder: BaseBindingHolder,
        item: MagicBoxRewardItem
    ) {
        val binding = holder.getViewBinding<BottomSheetMagicBoxRewardItemBinding>()
        // -1 keeps the current size
        val itemHeight = 54.scaleWidth()
        if (binding.bsmbRewardItemContainer.layoutParams is RecyclerView.LayoutParams) {
            val params = binding.bsmbRewardItemContainer.layoutParams as RecyclerView.LayoutParams
            if (itemHeight != -1) {
                params.height = itemHeight
            }
            binding.bsmbRewardItemContainer.layoutParams = params
        }

        // The medals follow layoutPosition, so the first three rows always get them whatever their
        // data; position 5, for example, falls into else and gets 0.
        val rankIconRes = when (holder.layoutPosition) {
            0 -> GroupDrawables.ic_box_rank_1
            1 -> GroupDrawables.ic_box_rank_2
            2 -> GroupDrawables.ic_box_rank_3
            else -> 0
        }

        // Each row's gradient uses two colors; rows past the third all share the same pair.
        val gradientColors = when (holder.layoutPosition) {
            0 -> intArrayOf(
                ColorRes2.c_FFFFEB43,
                ColorRes2.c_FFFCB001,
            )

            1 -> intArrayOf(
                ColorRes2.c_FFF8FCFB,
                ColorRes2.c_FFBFC1D1,
            )

            2 -> intArrayOf(
                ColorRes2.c_FFF3E1D9,
                ColorRes2.c_FFDC946C,
            )

            else -> intArrayOf(
                ColorRes2.c_FFF3E1D9,
                ColorRes2.c_FFFFFFFF,
            )
        }

        // 0 serves as "no medal", since valid resource ids are positive. The GONE branch also
        // hides a medal left on a recycled top-three row.
        if (rankIconRes > 0) {
            ImageLoadUtils.showPlaceholder(binding.indexImage, rankIconRes)
            binding.indexImage.visibility = View.VISIBLE
        } else {
            binding.indexImage.visibility = View.GONE
        }

        // The gradient goes on the view behind the avatar, with a corner radius of dp0.
        binding.avatarBgImage.setGradientBackgroundWithDefaults(gradientColors, radiusRes = GroupDimens.dp0)

        ImageLoadUtils.loadWithGrayBackground(binding.avatarImage, item.avatarurl)
        binding.nicknameText.text = item.nickname
        binding.idText.text = UserUtils.formatIdLabel(item.duid)
        val rewardsLayout = binding.rewardsLayout
        // Clearing first is required because holders are recycled: without it, each rebind would
        // add another set of icons to the strip.
        rewardsLayout.removeAllViews()
        // A null rewardInfo leaves the strip empty. Each reward adds one square image of 20 scaled
        // units with a 5-unit end gap, so three rewards give three icons in list order.
        item.rewardInfo?.forEach { reward ->
            rewardsLayout.addView(ImageView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    20.scaleWidth(),
                    20.scaleWidth()
                ).apply {
                    marginEnd = 5.scaleWidth()
                }
            }.also {
                ImageLoadUtils.loadWithOptions(it, reward.icon)
            })
        }
        // The score is shown in compact form, as in the monthly ranking rows.
        binding.totalText.text = UserUtils.formatCountCompact(item.score)
        ImageLoadUtils.showPlaceholder(binding.dividerImage, GroupDrawables.ic_box_divider)

    }

}
