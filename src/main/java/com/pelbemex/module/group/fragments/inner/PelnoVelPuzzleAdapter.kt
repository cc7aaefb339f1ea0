/*
 * Binds puzzle entries into the pages of a banner view from the zhpan bannerview library.
 * createViewHolder wraps each inflated page in a data-binding ViewHolder, and bindData fills that
 * page in. It mirrors the backgrounds for right-to-left layouts and shows the owner's badges. It
 * picks the title text and whether the status link shows by checking if the entry belongs to the
 * signed-in user. Clicks are throttled to 500 ms and handed to dispatcher objects built from the
 * entry.
 */
package com.pelbemex.module.group.fragments.inner

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapters.setThrottledClickListener
import app.adapters.setVisible
import app.click.ClickDispatcher
import app.dispatch.ClickHandler
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.TimeFormat
import com.pelbemex.base.utils.formatRemaining
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.ItemPelnoVelPuzzleBinding
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

@SuppressLint("SetTextI18n")
class PelnoVelPuzzleAdapter : BaseBannerAdapter<PelnoVelPuzzleItem>() {

    override fun getLayoutId(viewType: Int): Int = LayoutIds.item_blind_box_puzzle

    override fun createViewHolder(
        viewType: Int,
        itemView: View,
        parent: ViewGroup
    ): BaseViewHolder<PelnoVelPuzzleItem> {
        val binding = ItemPelnoVelPuzzleBinding.bind(itemView)
        return ViewHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<PelnoVelPuzzleItem>,
        data: PelnoVelPuzzleItem
    ) {
        val context = holder.itemView.context
        // Holders of any other type are left unbound.
        if (holder !is ViewHolder) return

        val binding = holder.binding

        val rotation = if (isRtlLayout()) 180f else 0f  //  根据阿拉伯语影响布局

        // A 180-degree turn around the Y axis mirrors both background images horizontally.
        binding.bgImage.rotationY = rotation
        binding.bgButtonImage.rotationY = rotation

        binding.identifierLayout.bindOnlyVipWealth(data.userInfo)

        binding.avatarImage.setThrottledClickListener(500L, ClickDispatcher(context, data, 10))

        val shadowRadius = context.resources.getDimension(GroupDimens.dp7)
        // True when the entry's uid matches the current user. It picks the title string and its
        // click behaviour, and it hides the status text.
        val isSelf = GlobalUserManager.getInstance().isSameUser(data.userInfo.uid)

        binding.titleText.apply {
            setTextColor(ContextCompat.getColor(context, ColorRes2.c_FFFFFFFF))
            setShadowLayer(
                shadowRadius, 0f, 0f,
                ContextCompat.getColor(context, ColorRes2.c_FF00CCFF)
            )
            text = if (isSelf) context.getString(GroupStrings.str_app_blind_box_activity_nav_web) else context.getString(
                GroupStrings.str_app_blind_box_activity_nav_gift_broad
            )
            setThrottledClickListener(500L, PelnoVelClickListener(isSelf, data))
        }

        // Shown only for other users' items
        binding.statusText.apply {
            setTextColor(ContextCompat.getColor(context, ColorRes2.c_FFFFFFFF))
            setShadowLayer(
                shadowRadius, 0f, 0f,
                ContextCompat.getColor(context, ColorRes2.c_FF00CCFF)
            )
            // The same string as the title's own-entry text, followed by ">>".
            text = "${context.getString(GroupStrings.str_app_blind_box_activity_nav_web)}${">>"}"
            setVisible(!isSelf)
            setThrottledClickListener(500L, ClickHandler(data, 8))
        }

        // 集中收集内容显示
        binding.contentText.text =
            context.getString(GroupStrings.str_app_blind_box_activity_collect_all_fragment_format).format(data.userInfo.nickname)

        // 倒计时显示
        binding.countDownText.text = context.getString(GroupStrings.str_app_blind_box_activity_pined_count_down)
            .format(data.expireTime.formatRemaining(TimeFormat.MM_SS))

        // Hands the entry to the layout's own binding expressions. The countdown text above is
        // formatted once per bind, so it changes only when the page is bound again.
        binding.setItem(data)

        // Applies pending bindings at once rather than on the next frame, so a reused page does
        // not briefly show the previous entry.
        binding.executePendingBindings()
    }

    /**
     * Exposes the generated binding so bindData can reach the views without lookups.
     */
    class ViewHolder(val binding: ItemPelnoVelPuzzleBinding) :
        BaseViewHolder<PelnoVelPuzzleItem>(binding.root)
}
