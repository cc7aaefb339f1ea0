/*
 * Binds each FamilyInfo to a grid card that shows logo, name, nameplate, level, experience points
 * and a rank label.
 */
package com.pelbemex.module.mine.family.list

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemFamilyListBinding
import com.pelbemex.service.entity.FamilyInfo

class FamilyListAdapter : BaseBindingQuickAdapter<FamilyInfo, ItemFamilyListBinding>() {
    override fun convert(holder: BaseBindingHolder, item: FamilyInfo) {
        ItemFamilyListBinding.bind(holder.itemView).apply {
            ImageLoader.load(context, logoIv, item.icon)
            nameTv.text = item.name
            nameplateTv.bindUI(item.nameplate, item.lv)
            ImageLoader.load(context, scoreIv, R.drawable.ic_family_exp)
            scoreTv.text = formatNumber(item.point)
            // Ranks 1 to 30 show as-is, and null or anything outside that range shows "30+", e.g.
            // 7 gives "No.7" and 45 gives "No.30+".
            val rank = item.rank.let { if (it == null || it !in (1..30)) "30+" else it.toString() }
            rankTv.text = "No.${rank}"
        }
    }
}
