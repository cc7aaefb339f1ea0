/*
 * Binds one family entry of the global ranking into a reused row: icon, level badge, tier-styled
 * name, tier medal, level text, id, rank number and a compact value. The top margin and the rank
 * number depend only on the row position, so position 0 shows rank 4. The id and value are masked
 * together when canJoinFamily returns true for the family id.
 */
package com.pelbemex.module.mine.family_new.adapter

import androidx.recyclerview.widget.RecyclerView

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.formatCountCompactOneDecimal
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ItemGlobalFamilyRankBinding
import com.pelbemex.service.entity.FamilyInfoNew

class GlobalFamilyRankAdapter :
    BaseBindingQuickAdapter<FamilyInfoNew, ItemGlobalFamilyRankBinding>() {

    override fun convert(
        holder: BaseBindingHolder,
        item: FamilyInfoNew,
    ) {
        val position = holder.layoutPosition
        val itemBinding = holder.binding as ItemGlobalFamilyRankBinding
        val params = itemBinding.root.layoutParams as RecyclerView.LayoutParams

        // 加载家族头像
        ImageLoadUtils.loadWithHolders(
            view = itemBinding.ivAval,
            url = item.icon,
            radius = DimenRes2.dp8)
        itemBinding.root.setBackgroundResource(DrawableRes2.item_bg_family)

        ImageLoadUtils.loadWithOptions(
            itemBinding.familyLvImg,
            item.familyLvIcon
        )


        val smName = itemBinding.smName

        smName.text = item.name
        // Tier styling of the name and its background view runs only when familyTier is non-null.
        // The headframe and lounge background are passed as null.
        item.familyTier?.let {
            com.pelbemex.base.exts.UserUtils.applyFamilyTierPrivileges(
                familyTier = it,
                headframeView = null,
                backgroundTextView = smName,
                loungeTop = itemBinding.smNameBg,
                loungeBg = null
            )
        }


        // An empty string is passed when the tier or its small medal URL is missing, together with
        // the ic_holder_room drawable.
        ImageLoadUtils.loadWithOptions(
            itemBinding.imgMedal,
            item.familyTier?.medalSmallUrl ?: "",
            DrawableRes2.ic_holder_room
        )

        itemBinding.familyLvTv.text = "Lv ${item.lv}"

        // The first row gets a scaled margin of 4 and every later row gets 11. The change applies
        // once the params are assigned back.
        if (position == 0) {
            params.topMargin = 4.scaleWidth()
        } else {
            params.topMargin = 11.scaleWidth()
        }
        itemBinding.root.layoutParams = params

        // 设置家族ID
        itemBinding.idContent.text = "ID:${item.sfid}"

        // 设置排名序号
        itemBinding.tvNum.text = "${position + 4}"

        // 设置关注数或金币数
        item.value.formatCountCompactOneDecimal().let { value ->
            itemBinding.tvCoin.text = value
            // Masking overwrites both the value and the id text set above, so both show "****" for
            // the same family.
            if (com.pelbemex.base.exts.UserUtils.canJoinFamily(item.familyId)) {
                itemBinding.tvCoin.text = "****"
                itemBinding.idContent.text = "ID:****"
            }
        }
    }
}
