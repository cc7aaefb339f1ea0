/*
 * Binds each RankItemModel into a ranking row: spacing, shown number, noble-styled name, gender
 * icon, avatar, flag, id, wealth and charm badges, medal icons and compact value. All the work
 * happens in convert, which uses the holder's layout position for both the top margin and the
 * number, so both follow where the row sits in the list rather than any model field. Rows are
 * recycled, so the medal container is emptied and refilled on every bind. Remote images go through
 * Glide.
 */
package com.pelbemex.module.mine.family_new.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.canJoinFamily
import com.pelbemex.base.exts.formatCountCompactOneDecimal
import com.pelbemex.base.exts.genderIconRes
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.FamilyNewHonorItemRankBinding
import com.pelbemex.service.entity.RankItemModel

class FamilyHonorRankAdapter : BaseBindingQuickAdapter<RankItemModel, FamilyNewHonorItemRankBinding>() {


    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        itemModel: RankItemModel
    ) = holder.getViewBinding<FamilyNewHonorItemRankBinding>().run {
        val avatarurl = itemModel.avatarurl
        val username = itemModel.nickname
        val duid = itemModel.duid
        // This one position sets both the top margin and the displayed rank number below.
        val position = holder.layoutPosition
        container.run {
            val layoutParams =
                layoutParams as androidx.recyclerview.widget.RecyclerView.LayoutParams
            setBackgroundResource(DrawableRes.ic_family_new_honor_list_item_bg)
            // Only the first row gets the smaller gap: 4 scaled units instead of 11.
            if (position == 0) {
                layoutParams.topMargin = scaleWidth(4)
            } else {
                layoutParams.topMargin = scaleWidth(11)
            }
            // Assigning the params back makes the view pick up the changed margin.
            this.layoutParams = layoutParams
        }
        // The number is offset from the position: position 0 shows "4" and position 1 shows "5".
        tvNum.text = (position + 4).toString()
        // The name view and its noble styling are updated only when a nickname is present.
        username?.let {
            smName.run {
                this.text = it
                resetTextRendering()
                setEnable(
                    itemModel.isHighNoble(),
                    itemModel.nobleLvId,
                    ColorRes.white
                )
            }
        }
        val genderId = itemModel.gender.genderIconRes()
        ivSex.run {
            // A result of 0 from genderIconRes means there is no icon, so the view is hidden
            // instead of given an empty background.
            if (genderId == 0)
                visibility = View.GONE
            else {
                visibility = View.VISIBLE
                setBackgroundResource(genderId)
            }
        }
        ivAval.loadWithGrayBackground(avatarurl)
        Glide.with(context).load(itemModel.countryIcon).into(ivFlag)

        // When uid.canJoinFamily() is true, "****" replaces the id; the same check masks the value
        // at the end of convert.
        val deUid = if (itemModel.uid.canJoinFamily()) {
            "****"
        } else {
            duid
        }
        idContent.setAabb(
            deUid,
            getColorRes(ColorRes.c_FFFFFFFF),
            isHighNoble = itemModel.isHighNoble(),
            nobleLvId = itemModel.nobleLvId,
            duidLv = itemModel.duidlv,
            nobleColor = ColorRes.white,
            hideLevel = false
        )
        // A level of 0 disables that badge, while the noble part is always enabled.
        val wealthEnabled = itemModel.wealthLv != 0
        val charEnabled = itemModel.charmLv != 0
        identification.changeEnabledState(
            wealthEnabled = wealthEnabled,
            charmEnabled = charEnabled,
            nobleEnable = true
        )
        identification.bindUI(
            wealthLv = itemModel.wealthLv,
            charmLv = itemModel.charmLv,
            nobleIdLv = itemModel.nobleLvId,
            nobleIcon = itemModel.nobleUrl
        )
        Glide.with(context).load(itemModel.nobleUrl).into(ivVip)
        val medalList = itemModel.medalsIcon
        // Views are cleared first because a recycled row may still hold the previous item's
        // medals.
        llMetalContainer.removeAllViews()
        // A null or empty list hides the container.
        if (medalList.isNullOrEmpty()) {
            llMetalContainer.visibility = View.GONE
        } else {
            llMetalContainer.visibility = View.VISIBLE
            medalList?.forEach {
                val imageView = ImageView(context)
                // Each medal becomes a 16×16 scaled image with a 4-unit start margin, added in
                // list order.
                val layoutParams =
                    LinearLayout.LayoutParams(scaleWidth(16), scaleWidth(16))
                layoutParams.marginStart = scaleWidth(4)
                imageView.layoutParams = layoutParams
                llMetalContainer.addView(imageView)
                Glide.with(context).load(it).into(imageView)
            }
        }

        // The formatted value is set first and is overwritten with the mask when the same uid
        // check holds.
        val formatCount = itemModel.value.formatCountCompactOneDecimal()
        tvCoin.text = formatCount
        if (itemModel.uid.canJoinFamily())
            tvCoin.text = "****"


    }

}
