/*
 * Binds each FamilyRankInfo to an ItemFamilyRankBinding row, filling the rank number, logo, name,
 * formatted points, id label and nameplate.
 */
package com.pelbemex.module.mine.family.rank

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatIdLabel
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.mine.databinding.ItemFamilyRankBinding
import com.pelbemex.service.entity.FamilyRankInfo

class FamilyRankAdapter: BaseBindingQuickAdapter<FamilyRankInfo,ItemFamilyRankBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FamilyRankInfo) {
        (holder.binding as ItemFamilyRankBinding).run {
            // The rank shown is the adapter position plus 4, so position 0 reads "4" and position
            // 5 reads "9".
            tvItemFamilyRankIndex.text = "${holder.adapterPosition + 4}"

            loadImage(ivItemFamilyLogo, item.icon)

            tvItemFamilyName.text = item.name

            tvItemFamilyExp.text = formatNumber(item.point)

            tvItemFamilyId.text = formatIdLabel(item.sfid)

            tvItemFamilyNameplate.bindUI(item.nameplate, item.lv)
        }
    }
}
