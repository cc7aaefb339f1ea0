/*
 * Binds Group rooms into a two-column grid using view binding. onCreateViewHolder scales each data
 * item view so that two fit across the screen; header, load-more, footer and empty views keep
 * their size. convert first checks the base adapter's preloadEnabled flag. While it is set,
 * convert only registers a shimmering placeholder on the cover through the shared skeleton and
 * stops. Otherwise it removes the placeholder and fills in the cover, lock, hot count, flag, name,
 * visitor avatars and tag. The tag views are hidden at the start of every bind and shown only when
 * the room has a tag.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.databinding.FragmentGroupRecommendItemNewOldBinding
import com.pelbemex.module.group.widget.ViewScaler
import com.pelbemex.service.entity.Group
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter
import java.math.BigDecimal
import java.math.RoundingMode
import com.blankj.utilcode.util.ScreenUtils

class RecommendPageAdapterOld(val navStyle: Boolean = false) :
    BaseBindingQuickAdapter<Group, FragmentGroupRecommendItemNewOldBinding>(
        LayoutIds.fragment_group_recommend_item_new_old
    ) {

    /** Set by the recommend tab; this version's rows are drawn the same on every tab. */
    var updateRecommend = false

    /**
     * getAppInstance() is force-unwrapped, so building the adapter throws if it returns null.
     */
    val itemScaler = ViewScaler(getAppInstance()!!)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        when (viewType) {
            // header, load-more, footer and empty views are not scaled
            0x10000111,
            0x10000222,
            0x10000333,
            0x10000555 -> {}

            else -> {
                // two items per row: scale the item to half of the width left after the paddings
                val targetHomePaddings = scaleWidth(39)
                val originHomePaddings = ScreenUtils.getAppScreenWidth() - targetHomePaddings
                // Worked example: on a 1080 px screen, if scaleWidth(39) returns 117, each item
                // gets (1080 − 117) / 2 = 481.5 px. An item laid out at 450 px is then scaled by
                // 1.07.
                val radio4List = originHomePaddings * 1f / 2 * 1f
                // The item layout needs a fixed positive width, since that width is the divisor.
                val deviceScale = radio4List * 1f / holder.itemView.layoutParams.width
                ViewScaler.scaleView(holder.itemView, deviceScale)
            }
        }
        return holder
    }

    override fun convert(holder: BaseBindingHolder, item: Group) {
        val binding = holder.binding as FragmentGroupRecommendItemNewOldBinding

        // The tag views are hidden on every bind so a recycled row does not show the previous
        // room's tag.
        binding.roomTagTv.setGone()
        binding.roomTagImg.setGone()

        //region loading skeleton

        val preloadEnabled = preloadEnabled
        val skeleton = skeleton

        val bgImg = binding.bgImg

        // The early return skips all other bindings, so a row under preload shows only the
        // placeholder.
        if (preloadEnabled) {
            // while preloading only the skeleton placeholder is shown
            val parameter = PlaceholderParameter.Builder()

            parameter.setView(bgImg)
            val maskColor = Color.parseColor("#DDDDDD")
            val shinerColor = Color.parseColor("#CCCCCC")
            parameter.setDrawable(BroccoliGradientDrawable(
                maskColor,
                shinerColor,
                12f,
                1000,
                LinearInterpolator()
            ))
            skeleton.addPlaceholder(parameter.build())
            skeleton.show()
            return
        } else {
            // Removing the placeholder from bgImg restores the view before the real cover is
            // loaded.
            skeleton.removePlaceholder(bgImg)

            binding.markImg.setGradientRadiusBackground(
                intArrayOf(ColorRes2.c_n0000000, ColorRes2.c_n35000000),
                GroupDimens.dp6,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        }
        //endregion

        //region room_cover
        val url = item.logourl
        binding.bgImg.loadWithHolders(url)
        //endregion

        binding.hotLav.playAnimation()

        //region password lock
        val hasPassword = item.hasPassword == true
        val flLock = binding.flLock
        // Both branches set the same lock drawable; only visibility depends on hasPassword, and a
        // null hasPassword counts as false.
        if (hasPassword) {
            flLock.visibility = View.VISIBLE
            flLock.setBackgroundResource(GroupDrawables.mine_room_lock)
        } else {
            flLock.visibility = View.GONE
            flLock.setBackgroundResource(GroupDrawables.mine_room_lock)
        }
        //endregion

        //region hot value
        val num = item.hot
        var result = ""
        // Values are truncated to one decimal with RoundingMode.DOWN. For example, 999 shows as
        // 999, 1,550 as 1.5K, 999,999 as 999.9K and 2,345,678 as 2.3M. Anything from one billion
        // up shows as 999.9M+.
        result = when {
            num < 1000 -> {
                num.toString()
            }

            num < 1000000 -> {
                (BigDecimal.valueOf(num * 1.0 / 1000 * 1.0).setScale(1,
                    RoundingMode.DOWN)).toString() + "K";
            }

            num < 1000000000 -> {
                (BigDecimal.valueOf(num * 1.0 / 1000000 * 1.0).setScale(1,
                    RoundingMode.DOWN)).toString() + "M"
            }

            else -> {
                "999.9M" + "+"
            }
        }
        binding.tvHotIn.setText(result)
        //endregion

        //region country icon
        val icon = item.countryIcon
        val context = this.context
        Glide.with(context).load(icon).into(binding.flagLogo)
        //endregion

        //region room name
        val roomName = item.name
        val tvRoomName = binding.tvRoomName
        if (roomName != null) {
            tvRoomName.setText(roomName, true)
        }
        tvRoomName.setFocusable(true)
        tvRoomName.setFocusableInTouchMode(true)
        tvRoomName.requestFocus()
        //endregion

        //region visitor avatars
        val listChartListBean = item.visitorAvatarList
        // A null visitor list hides every avatar slot instead of leaving the previous room's
        // avatars.
        if (listChartListBean != null) (binding.dynamicGroup).updateImg(listChartListBean) else binding.dynamicGroup.setAllGone()
        //endregion

        //region room tag
        if (item.tagStr != null && item.tagStr!!.isNotEmpty()) {
            binding.roomTagTv.setVisible()
            binding.roomTagImg.setVisible()
            // leading spaces leave room for the tag image drawn over the text
            binding.roomTagTv.text = "         " + item.tagStr
            binding.roomTagImg.loadWithHolders(item.tagImg)
            // Both gradient stops use the same color, which gives a solid rounded background with
            // a dp12 radius.
            binding.roomTagTv.setGradientRadiusBackground(
                intArrayOf(com.pelbemex.base.ColorRes2.c_80333333, com.pelbemex.base.ColorRes2.c_80333333),
                com.pelbemex.base.BaseDimens.dp12,
            )
        }
        //endregion

    }
}
