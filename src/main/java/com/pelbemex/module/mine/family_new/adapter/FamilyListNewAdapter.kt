/*
 * Binds FamilyInfoNew into a family list row showing the logo, level, tier medal and privileges,
 * name, points and id. Each call to convert binds a fresh ItemFamilyListNewBinding to the recycled
 * itemView. The tier branch either applies privileges or clears the views a tier would fill.
 */
package com.pelbemex.module.mine.family_new.adapter

import com.pelbemex.base.DrawableIds
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.applyFamilyTierPrivileges
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.databinding.ItemFamilyListNewBinding
import com.pelbemex.service.entity.FamilyInfoNew
import com.bumptech.glide.Glide

import java.util.Locale

import kotlin.math.floor

class FamilyListNewAdapter : BaseBindingQuickAdapter<FamilyInfoNew,ItemFamilyListNewBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: FamilyInfoNew
    ) = ItemFamilyListNewBinding.bind(holder.itemView).run {

        ImageLoader.loadImage(
            this@FamilyListNewAdapter.context, logoImg, item.icon,
            placeHolderId = DrawableIds.icon_place_holder, errorId = DrawableIds.icon_place_holder
        )

        lvImg.loadWithOptions(item.familyLvIcon)
        lvTv.text = "LV ${item.lv}"

        // The existing params are changed in place to 20×18 scaled units and are not reassigned.
        medalImg.layoutParams?.apply {
            width = scaleWidth(20)
            height = scaleWidth(18)
        }
        medalImg.loadWithOptions(item.familyTier?.medalSmallUrl)
        nameTv?.setText(item.name)
        // Tier styling is applied only when the family has a tier. Without one, a recycled row
        // drops the medal, head frame, name background and name icon of an earlier family.
        item.familyTier?.let {
            applyFamilyTierPrivileges(
                familyTier = it,
                headframeView = headdressImg,
                backgroundTextView = nameTv,
                loungeTop = nameImg,
                loungeBg = null
            )
        } ?: run {
            Glide.with(medalImg).clear(medalImg)
            Glide.with(headdressImg).clear(headdressImg)
            nameTv.background = null
            Glide.with(nameImg).clear(nameImg)
        }
        scoreImg.showPlaceholder(DrawableRes.ic_family_exp)
        // Points are compared as a Double, and the K and M forms truncate rather than round.
        val point = item.point.toDouble()
        // Worked values: 999 gives "999", 1234 gives "1.2K", 999999 gives "999.9K", and 2560000
        // gives "2.5M". Zero and negative points print their whole-number part.
        scoreTv.text = when {
            point <= 0.0 -> point.toInt().toString()
            point < 1000.0 -> point.toInt().toString()
            point < 1E06 -> String.format(Locale.ENGLISH, "%.1fK", floor(point / 1000 * 10.0f) / 10)
            else -> String.format(Locale.ENGLISH, "%.1fM", floor(point / 1000000 * 10.0f) / 10)
        }
        // The family's sfid is shown with an "ID:" prefix.
        rankTv.text = "ID:${item.sfid}"

    }


}
