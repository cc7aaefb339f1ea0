/*
 * Binds a group's ranking rows into list item views, one GroupRankItem per row. The host sets
 * rankType before binding. The default value 0 shows each score in red with a ruby icon, and any
 * other value shows a brown score with a coin icon. Each bind fills in the rank, avatar, name,
 * gender, level badges and medals. It may replace the score with asterisks, and it installs a
 * click listener that forwards to the adapter's item-click listener.
 */
package com.pelbemex.module.group.dialog.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.canJoinFamily
import com.pelbemex.base.exts.cachedUid
import com.pelbemex.base.exts.formatCountCompact
import com.pelbemex.base.exts.genderIconRes
import com.pelbemex.base.exts.isHighNoble
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.BottomSheetRankPagerItemBinding
import com.pelbemex.service.entity.GroupRankItem

/**
 * ```
 * 排行榜列表适配器
 * ```
 * */
class GroupRankItemAdapter(
    val gid: Long = 0,
) : BaseBindingQuickAdapter<GroupRankItem, BottomSheetRankPagerItemBinding>() {
    companion object {
        /**
         * Value of rankType that selects the ruby-styled score; it is also the initial rankType.
         */
        const val DEFAULT_TYPE = 0
    }

    /**
     * ```
     * 排行榜类型
     * ```
     * */
    var rankType = DEFAULT_TYPE

    override fun onBindViewHolder(holder: BaseBindingQuickAdapter.BaseBindingHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Marks the holder as non-recyclable, so RecyclerView does not hand it to another position
        // after this bind.
        holder.setIsRecyclable(false)
    }

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GroupRankItem) {
        (holder.binding as BottomSheetRankPagerItemBinding).apply {
            // 排名
            indexTv.text = item.rank.toString()
            // avatar
            avatarIv.loadWithGrayBackground(item.avatarurl)
            val highNoble = item.isHighNoble()
            // name
            nameTv.setEnable(highNoble, item.nobleLvId, ColorRes2.black)
            nameTv.apply {
                text = ""
                text = item.nickname
                resetTextRendering()
            }
            // score
            val score = item.score.formatCountCompact()
            scoreTv.text = score
            // 分数显示为****
            val uid = if (cachedUid != 0L && cachedUid == gid) gid else item.uid
            if (uid.canJoinFamily()) {
                scoreTv.text = "****"
            }

            // gold icon
            val isWealth = rankType == DEFAULT_TYPE
            if (isWealth) {
                scoreTv.setTextColor(ColorRes2.c_FFFF0000.getColorRes())
                goldIv.showPlaceholder(GroupDrawables.ic_ruby_18_18)
            } else {
                scoreTv.setTextColor(ColorRes2.c_FF532C00.getColorRes())
                goldIv.showPlaceholder(GroupDrawables.ic_coin_24_24)
            }
            // gender icon
            genderIv.setImageResource(item.gender.genderIconRes())
            // 勋章
            identify.bindUI(wealthLv = item.wealthLv,
                charmLv = item.charmLv,
                activityLv = item.activityLv,
                rubyLv = item.rubyLv)
            identify2.bindUI(medals = item.medalsIcon)

            holder.itemView.setOnClickListener {
                // getItemPosition(item) is looked up when the click happens, so the reported
                // position follows the item's current index in data rather than the position it
                // had at bind time.
                getOnItemClickListener()?.onItemClick(this@GroupRankItemAdapter, it, getItemPosition(item))
            }
        }
    }
}
