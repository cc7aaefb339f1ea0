/*
 * Binds one ranking row from a RankItemModel. Each row is first classed as a user row or a group
 * row, and that choice decides which avatar, name and ID fields are read. The caller sets
 * styleType to pick the row background, and the adapter position gives both the top margin and the
 * shown rank number. The ID and the value are masked with "****" whenever UserUtils.canJoinFamily
 * returns true for the chosen id. isGroupMode is overwritten on every bind.
 */
package com.pelbemex.module.group.rank

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ItemAppRankBinding
import com.pelbemex.service.entity.RankItemModel

/**
 * 排行榜列表Adapter
 */
class AppRankAdapter :
    BaseBindingQuickAdapter<RankItemModel, ItemAppRankBinding>() {
    
    /**
     * Row background selector: 1 gives the wealth background, 2 the panda background, and any
     * other value the rooms background. A change affects only rows bound after it.
     */
    var styleType = 0
    /**
     * Recomputed inside every convert call, so outside convert it only reflects the last row
     * bound.
     */
    var isGroupMode = false


    override fun convert(
        holder: BaseBindingHolder, itemModel: RankItemModel
    ) {
        val binding = holder
        val anyItem = itemModel as RankItemModel
        var headUrl: String? = ""
        var userName: String? = ""
        var uid = ""
        // A row counts as a user row only when gid is 0 and logourl is null or empty. For example,
        // gid 0 with a non-empty logourl is still shown as a group.
        if (anyItem.gid == 0L && anyItem.logourl.isNullOrEmpty()) {
            headUrl = anyItem.avatarurl
            userName = anyItem.nickname
            uid = anyItem.duid ?: ""
            isGroupMode = false
        } else {
            headUrl = anyItem.logourl
            userName = anyItem.name
            uid = anyItem.dgid ?: ""
            isGroupMode = true
        }

        // Rank numbers start at position + 4, so the first list row shows 4 because the first
        // three entries fill the podium.
        val position = binding.layoutPosition
        val viewBinding = binding.getViewBinding<ItemAppRankBinding>()
        val container = viewBinding.rankContainer
        val layoutParams = container.layoutParams as RecyclerView.LayoutParams
        if (styleType == 1) {
            container.setBackgroundResource(GroupDrawables.item_bg_wealth)
        } else if (styleType == 2) {
            container.setBackgroundResource(GroupDrawables.item_panda)
        } else {
            container.setBackgroundResource(GroupDrawables.item_bg_rooms)
        }
        // The first row gets a top margin of 4 scaled units and every other row gets 11.
        if (position == 0) {
            layoutParams.topMargin = 4.scaleWidth
        } else {
            layoutParams.topMargin = 11.scaleWidth
        }
        // Assigning layoutParams again makes the view apply the changed margin.
        container.layoutParams = layoutParams
        viewBinding.tvNum.text = "${position + 4}"
        // When the name is null, the name view is left untouched and keeps whatever a recycled
        // holder last showed.
        userName?.let {
            viewBinding.smName.text = it
            viewBinding.smName.resetTextRendering()
            val highNoble = UserUtils.isHighNoble(anyItem)
            val nobleLvId = anyItem.nobleLvId
            viewBinding.smName.setEnable(highNoble,nobleLvId,ColorRes2.white)

        }
        val genderIcon = UserUtils.genderIconRes(anyItem.gender)
        // A gender icon resource of 0 means there is no icon, so the view is hidden rather than
        // given a background.
        if (genderIcon == 0) {
            viewBinding.ivSex.isGone = true
        } else {
            viewBinding.ivSex.isVisible = true
            viewBinding.ivSex.setBackgroundResource(genderIcon)
        }
        viewBinding.ivAval.loadWithGrayBackground(headUrl)
        Glide.with(context).load(anyItem.countryIcon).into(viewBinding.ivFlag)

        // The id checked is gid for group rows and uid for user rows. The same test hides the coin
        // value further down.
        val contentdUID = if (UserUtils.canJoinFamily(if (isGroupMode) anyItem.gid else anyItem.uid)) {
            "****"
        } else {
            uid
        }

        // Group rows pass only the text and colour. User rows also pass noble level and duid level
        // styling.
        if(isGroupMode) {
            viewBinding.idContent.setAabb(contentdUID,ColorRes2.white)
        } else {
            viewBinding.idContent.setAabb(contentdUID,
                ColorRes2.c_FFFFFFFF.getColorRes(),
                isBold = false,
                isHighNoble = UserUtils.isHighNoble(anyItem),
                nobleLvId = anyItem.nobleLvId,
                duidLv = anyItem.duidlv,
                nobleColor = ColorRes2.white
            )
        }
        Glide.with(context).load(anyItem.nobleUrl).into(viewBinding.ivVip)
        val medalsIcon = anyItem.medalsIcon
        if (medalsIcon.isNullOrEmpty()) {
            viewBinding.llMetalContainer.isGone = true
        } else {
            viewBinding.llMetalContainer.isVisible = true
            // Old icons are cleared first so that a recycled row does not pile up medals. Each
            // medal is 16×16 scaled with a 4-unit start margin.
            viewBinding.llMetalContainer.removeAllViews()
            medalsIcon.forEach { url ->
                val imageView = ImageView(context)
                val params = LinearLayout.LayoutParams(16.scaleWidth,16.scaleWidth)
                params.marginStart = 4.scaleWidth
                imageView.layoutParams = params
                viewBinding.llMetalContainer.addView(imageView)
                Glide.with(context).load(url).into(imageView)
            }
        }
        // The value is always formatted first and then replaced with "****" when the masking check
        // passes.
        val convertToRoundedCorners = UserUtils.formatCountCompactOneDecimal(anyItem.value)
        viewBinding.tvCoin.text = convertToRoundedCorners
        if (UserUtils.canJoinFamily(if (isGroupMode) anyItem.gid else anyItem.uid)) {
            viewBinding.tvCoin.text = "****"
        }

    }
}
