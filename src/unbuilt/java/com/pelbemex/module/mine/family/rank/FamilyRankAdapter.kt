package com.pelbemex.module.mine.family.rank

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatPoint
import com.pelbemex.base.exts.formatSfid
import com.pelbemex.base.utils.load
import com.pelbemex.module.mine.databinding.ItemFamilyRankBinding
import com.pelbemex.service.entity.FamilyRankInfo

class FamilyRankAdapter: BaseBindingQuickAdapter<FamilyRankInfo,ItemFamilyRankBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FamilyRankInfo) {
        (holder.binding as ItemFamilyRankBinding).run {
            // Position 0 shows 4, so this list begins at the fourth rank.
            tvItemFamilyRankIndex.text = "${holder.adapterPosition + 4}"

            load(context, ivItemFamilyLogo, item.icon)

            tvItemFamilyName.text = item.name

            tvItemFamilyExp.text = formatPoint(item.point)

            tvItemFamilyId.text = formatSfid(item.sfid)

            tvItemFamilyNameplate.bindUI(item.nameplate, item.lv)
        }
    }
}
