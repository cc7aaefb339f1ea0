/*
 * Lists family members from the list given to the constructor. handleNewData either replaces or
 * appends rows, and convert binds the avatar, name, gender, charm and wealth levels, identity,
 * selection mark, level display and power badge. selectMode and selectionFilter are read only at
 * bind time, so rows show a change to either one only when they are rebound.
 */
package com.pelbemex.module.mine.family_new.adapter

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DrawableRes
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.databinding.ItemFamilyNewMemberListBinding
import com.pelbemex.service.entity.FamilyNewMemberInfo
import com.talsavel.http.BaseListResult

/**
 * adapter 成员列表
 */
class FamilyNewMemberAdapter(datas: ArrayList<FamilyNewMemberInfo>) : BaseQuickAdapter<FamilyNewMemberInfo, BaseViewHolder>(
    LayoutIds.item_family_new_member_list, datas) {


    /**
     * When this returns true for a member, that row's selection mark is hidden even while select
     * mode is on.
     */
    var selectionFilter: ((FamilyNewMemberInfo) -> Boolean)? = null
    /**
     * Starts out false, so selection marks are hidden until select mode is switched on.
     */
    val selectMode = MutableLiveData(false)

    /**
     * A refresh replaces the rows with the page's list; a load-more appends it.
     */
    fun handleNewData(isRefresh: Boolean, result: BaseListResult<FamilyNewMemberInfo>) {
        if (isRefresh) setList(result.list) else addData(result.list)
    }

    override fun convert(holder: BaseViewHolder, item: FamilyNewMemberInfo) = ItemFamilyNewMemberListBinding.bind(holder.itemView).run {


        avatarIv.loadWithGrayBackground(item.avatarurl)
        nameTv.text = item.nickname
        genderIv.setImageResourceBoxed(item.gender)

        // A level of 0 disables that badge.
        charmWealthLayout.changeEnabledState(
            wealthEnabled = item.wealthLv != 0,
            charmEnabled = item.charmLv != 0
        )
        charmWealthLayout.bindUI(
           wealthLv =  item.wealthLv,
            charmLv =  item.charmLv
        )
        identityLayout.bindGroupChatUI(item)
        // Select mode sets visibility first and the filter may then hide the mark. Reversing the
        // order would let select mode show members the filter excludes.
        multiSelectIv.visibility = if (selectMode.value == true) View.VISIBLE else View.GONE
        selectionFilter?.let {
            if (it.invoke(item))
                multiSelectIv.setGone()
        }
        // The selected look comes from item.selected, so toggling a row must update the model and
        // rebind it.
        multiSelectIv.isSelected = item.selected
        aabbLayout.setAabb(
            item,
            hideLevel = false,
            nobleLvId = item.nobleLvId,
            nobleColor = ColorRes.c_999999
        )
        powerIv.run {
            // familyPower 2 shows the admin icon, any value above 2 shows the owner icon, and 1 or
            // below hides the badge.
            if (item.familyPower > 1) {
                visibility = View.VISIBLE
                showPlaceholder(
                    if (item.familyPower == 2) DrawableRes.ic_family_admin else DrawableRes.ic_family_owner
                )

            } else {
                visibility = View.GONE
            }
        }


    }

}
