/*
 * Binds one ranking list row per RankItemModel. The row number comes from the holder's layout
 * position. Each item is classed as a group or a user, which picks the avatar loader, the name
 * source, the setEnable arguments and whether the gender icon shows. rankType, which the fragment
 * copies in before data arrives, picks the value icon and its colour and decides which
 * identification widgets get which data.
 */
package com.pelbemex.module.mine.rank

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.FragmentGuardiansRankItemBinding
import com.pelbemex.service.entity.RankItemModel

class GuardiansRankAdapter :
    BaseBindingQuickAdapter<RankItemModel, FragmentGuardiansRankItemBinding>() {
    /**
     * rankType is read on every bind: 3 and 2 have their own branches and any other value takes
     * the coin branch. After changing it, existing rows need a rebind to pick it up.
     */
    var rankType = 0

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: RankItemModel
    ) {
        // layoutPosition is zero-based, so with the offset of 4 below, position 0 shows "4" and
        // position 6 shows "10".
        val index = holder.layoutPosition

        // The cast throws if the holder was built with a different binding class.
        val binder = holder.binding as FragmentGuardiansRankItemBinding
        // The top three are shown in the page header, so list rows start at rank 4
        val ind = index.plus(4).toString()
        binder.index.text = ind

        // Entries with a group id or a logo are groups, the rest are users
        val groupRank = item.gid != 0L || !item.logourl.isNullOrEmpty()

        val avatar = binder.avatar
        val name = binder.name
        val gender = binder.gender

        // Group rows load the logo at a dp23 size and call setEnable with false and 0; user rows
        // instead pass the isHighNoble result and the noble level id.
        if (groupRank) {
            ImageLoadUtils.loadRoomIcon(
                avatar,
                item.logourl,
                DimenRes2.dp23
            )
            name.text = item.name
            binder.name.setEnable(false, 0)
            gender.visibility = View.GONE
        } else {
            ImageLoadUtils.loadWithGrayBackground(
                avatar,
                item.avatarurl
            )
            name.text = item.nickname

            // The same isHighNoble result is computed again for duid in the non-group branch
            // further down.
            val enable = UserUtils.isHighNoble(item)
            binder.name.setEnable(
                enable,
                item.nobleLvId,
                ColorRes2.black
            )
            gender.visibility = View.VISIBLE
            // The gender icon comes from genderIconRes, and the view is made visible explicitly
            // because group rows hide it and views are recycled.
            gender.setImageResource(UserUtils.genderIconRes(item.gender))
        }

        // Only the icon and text colour differ between branches: 3 shows the group icon, 2 the
        // ruby icon with its own colour, and every other value the coin icon. All three format
        // item.value the same compact way.
        when (rankType) {
            3 -> {
                ImageLoadUtils.showPlaceholder(binder.coin, DrawableRes2.ic_group_rank)
                binder.value.setTextColor(ColorRes2.c_FFFFB629.getColorRes())
                binder.value.text = UserUtils.formatCountCompact(item.value)
            }

            2 -> {
                ImageLoadUtils.showPlaceholder(binder.coin, DrawableRes2.ic_ruby_14_14)
                binder.value.setTextColor(ColorRes2.c_FFFF8FAB.getColorRes())
                binder.value.text = UserUtils.formatCountCompact(item.value)
            }

            else -> {
                ImageLoadUtils.showPlaceholder(binder.coin, DrawableRes2.ic_coin_14_14)
                binder.value.setTextColor(ColorRes2.c_FFFFB629.getColorRes())
                binder.value.text = UserUtils.formatCountCompact(item.value)
            }
        }


        val fff5f5f5 = ColorRes2.c_FFF5F5F5
        val dp23 = DimenRes2.dp23
        // The avatar border stroke is reapplied on every bind, whatever the row type.
        binder.avatarBorder.setStrokeRoundBackground(fff5f5f5, dp23, DimenRes2.dp0_5, 0)

        val identification = binder.identification
        // Rank type 3 writes dgid into duid and puts medals and noble data in identification;
        // identification2 is only bound in the other branch.
        if (rankType == 3) {
            identification.setVisible()

            binder.duid.setAabb(item.dgid)

            binder.identification.bindUI(
                medals = item.medals,
                nobleIdLv = item.nobleLvId,
                nobleIcon = item.nobleUrl
            )

        } else {
            // Other rank types build duid from the whole item, with grey text, no bold and the
            // noble flags.
            binder.duid.setAabb(
                item,
                ColorRes2.c_999999.getColorRes(),
                isBold = false,
                isHighNoble = UserUtils.isHighNoble(item),
                nobleLvId = item.nobleLvId
            )

            identification.setVisible()
            // Here identification carries the four level values, while medalsIcon and the noble
            // data go to identification2.
            identification.bindUI(
                wealthLv = item.wealthLv,
                charmLv = item.charmLv,
                activityLv = item.activityLv,
                rubyLv = item.rubyLv
            )

            binder.identification2.bindUI(
                medals = item.medalsIcon,
                nobleIdLv = item.nobleLvId,
                nobleIcon = item.nobleUrl
            )
        }

    }

}
