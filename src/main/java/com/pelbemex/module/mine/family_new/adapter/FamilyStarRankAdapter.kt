/*
 * Binds one ranking row into a reused item view, filling it from either the user fields or the
 * family fields of each item. The branch taken for an item sets the public useGidName flag, and
 * later steps in the same bind read that flag to pick which id decides masking and how the id
 * label is styled. Row position sets the top margin and the rank number. The medal strip is
 * rebuilt on every bind.
 */
package com.pelbemex.module.mine.family_new.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.formatCountCompactOneDecimal
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.databinding.ItemFamilyStartRankLayoutBinding
import com.pelbemex.service.entity.RankItemModel

class FamilyStarRankAdapter :
    BaseBindingQuickAdapter<RankItemModel, ItemFamilyStartRankLayoutBinding>() {

    /**
     * Overwritten on every call to convert, so outside a bind it only reflects the most recently
     * bound row.
     */
    var useGidName = false

    override fun convert(
        holder: BaseBindingHolder,
        item: RankItemModel,
    ) {
        val position = holder.layoutPosition
        val itemBinding = holder.binding as ItemFamilyStartRankLayoutBinding
        var logoOrAvatar: String?
        var nameOrNickName: String?
        var uidOrFid: String?
        if (item.gid == 0L && item.logourl.isNullOrEmpty()) {
            logoOrAvatar = item.avatarurl
            nameOrNickName = item.nickname
            uidOrFid = item.duid
            useGidName = false
        } else {
            logoOrAvatar = item.logourl
            nameOrNickName = item.name
            uidOrFid = item.dgid
            useGidName = true
        }

        // The params are changed and then assigned back to the view so that the new margin takes
        // effect.
        var params = itemBinding.contentRoot.layoutParams as RecyclerView.LayoutParams
        if (position == 0) {
            params.topMargin = 4.scaleWidth()
        } else {
            params.topMargin = 11.scaleWidth()
        }

        itemBinding.contentRoot.layoutParams = params
        // The rank shown is the adapter position plus four, so position 0 shows 4 and position 2
        // shows 6.
        itemBinding.numTv.text = "${position + 4}"
        nameOrNickName?.run {
            itemBinding.nameTv.text = this
            itemBinding.nameTv.resetTextRendering()

            itemBinding.nameTv.setEnable(
                UserUtils.isHighNoble(item), item.nobleLvId, ColorRes2.white
            )
        }

        // Only the side effect of takeIf matters here. An icon id of 0 hides the gender view, so a
        // reused row cannot keep the previous row's icon.
        UserUtils.genderIconRes(item.gender).takeIf { icon ->
            if (icon == 0) {
                itemBinding.sexIv.visibility = View.GONE
            } else {
                itemBinding.sexIv.visibility = View.VISIBLE
                itemBinding.sexIv.setBackgroundResource(icon)
            }

            icon != 0
        }
        ImageLoadUtils.loadWithGrayBackground(itemBinding.avatarIv, logoOrAvatar)

        Glide.with(context)
            .load(item.countryIcon)
            .into(itemBinding.flagIv)
        // The masking check uses uid for user rows and gid for family rows. When canJoinFamily
        // returns true for that id, both the id shown below and the value at the end become
        // "****".
        var idTemp = item.uid
        if (useGidName) {
            idTemp = item.gid
        }
        uidOrFid = if (UserUtils.canJoinFamily(idTemp)) {
            "****"
        } else {
            uidOrFid
        }

        // Family rows get a plain white id label. User rows also pass noble status, nobleLvId and
        // duidlv to the id view.
        if (useGidName) {
            itemBinding.idContent.setAabb(
                uidOrFid, ColorRes2.white
            )

        } else {

            itemBinding.idContent.setAabb(
                uidOrFid, ContextUtils.getColorRes(ColorRes2.c_FFFFFFFF), isHighNoble = UserUtils.isHighNoble(item),
                nobleLvId = item.nobleLvId,
                duidLv = item.duidlv,
                nobleColor = ColorRes2.white
            )
        }
        itemBinding.identifyLayout.bindUI(
            wealthLv = item.wealthLv,
            charmLv = item.charmLv,
            activityLv = item.activityLv,
            rubyLv = item.rubyLv
        )
        val nobleLvId = item.nobleLvId

        val vipIv = itemBinding.vipIv
        val nobleUrl = item.nobleUrl
        // 处理VIP图标显示
        if (nobleLvId > 0 && nobleUrl != null && nobleUrl.isNotEmpty()) {
            vipIv.setVisible()
            Glide.with(context)
                .load(item.nobleUrl)
                .into(vipIv)
        } else {
            vipIv.setGone()
        }

        itemBinding.metalContainer.run {
            // The container is cleared first because it is reused across rows. Without this, each
            // bind would add to the previous row's medals.
            removeAllViews()
            val medals = item.medalsWhatever
            if (medals.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                medals.forEach {
                    val imgView = ImageView(this@FamilyStarRankAdapter.context)
                    val lp = LinearLayout.LayoutParams(16.scaleWidth(), 16.scaleWidth()).apply {
                        marginStart = 4.scaleWidth()
                    }
                    imgView.layoutParams = lp

                    this.addView(imgView)
                    Glide.with(this@FamilyStarRankAdapter.context)
                        .load(it)
                        .into(imgView)
                }
            }
        }

        // The formatted value is set first and then overwritten by the same id check used for the
        // id label.
        item.value.formatCountCompactOneDecimal().let { value ->
            itemBinding.coinTv.text = value
            if (UserUtils.canJoinFamily(idTemp)) {
                itemBinding.coinTv.text = "****"
            }
        }
    }

}
