/*
 * Binds one FamilyStarRankInfo per row of a rank list: its rank, avatar, nickname, gender icon and
 * a group chat view filled by bindGroupChatUI. The viewType fixed at construction picks how the
 * point value appears. With 2 it shows as minutes; any other value uses formatNumber.
 */
package com.pelbemex.module.mine.family.star

import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.genderIconRes
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.mine.databinding.ItemFamilyStarBinding
import com.pelbemex.service.entity.FamilyStarRankInfo

class FamilyStarAdapter(
    private val viewType: Int,
) : BaseBindingQuickAdapter<FamilyStarRankInfo, ItemFamilyStarBinding>() {


    override fun convert(holder: BaseBindingHolder, item: FamilyStarRankInfo) {
        holder.getViewBinding<ItemFamilyStarBinding>().run {
            itemFamilyStarRankIndexTv.text = item.rank.toString()
            itemFamilyStarRankNewRi.loadImage(item.avatarurl)
            itemFamilyStarRankNewNameTv.text = item.nickname
            itemFamilyStarRankNewGenderIv.setImageResource(genderIconRes(item.gender))
            itemFamilyStarRankNewIll.bindGroupChatUI(item)
            itemFamilyStarRankNewMinTv.isVisible = viewType == 2
            itemFamilyStarRankNewGoldTv.isVisible = viewType != 2
            // Only the visible point view is filled. For example, point 90 with viewType 2 shows
            // "90 min".
            if (itemFamilyStarRankNewMinTv.isVisible) {
                itemFamilyStarRankNewMinTv.text = item.point.toString() + " min"
            } else {
                itemFamilyStarRankNewGoldTv.text = formatNumber(item.point)
            }
        }
    }

}
