package com.pelbemex.module.mine.family.star

import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.setGender
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.mine.databinding.ItemFamilyStarBinding
import com.pelbemex.service.entity.FamilyStarRankInfo

/**
 * The view type is fixed for the adapter's lifetime and applies to every row.
 */
class FamilyStarAdapter(
    private val viewType: Int,
) : BaseBindingQuickAdapter<FamilyStarRankInfo, ItemFamilyStarBinding>() {


    override fun convert(holder: BaseBindingHolder, item: FamilyStarRankInfo) {
        holder.getViewBinding<ItemFamilyStarBinding>().run {
            tvRank.text = item.rank.toString()
            iv.loadImage(item.avatarurl)
            tvName.text = item.nickname
            setGender(tvSex, item.gender)
            gv.bindGroupChatUI(item)
            // Exactly one of the two views is shown. Type 2 displays point as minutes, for example
            // 45 becomes "45 min". Other types show point through formatNumber.
            tvMinute.isVisible = viewType == 2
            tvPrice.isVisible = viewType != 2
            if (tvMinute.isVisible) {
                tvMinute.text = item.point.toString() + " min"
            } else {
                tvPrice.text = formatNumber(item.point)
            }
        }
    }

}
