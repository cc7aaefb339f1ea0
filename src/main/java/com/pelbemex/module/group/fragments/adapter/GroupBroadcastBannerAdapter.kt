/*
 * Binds each Broadcast entity to one page of a banner view. The banner library asks for the page
 * layout, then calls bindData with a holder and an item. bindData fills in the avatar, the two
 * level badges, the country icon, the nickname and the message text. A null item or holder leaves
 * the page as it was.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadCountryIconSized
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentGroupBannerItemBroadcastBinding
import com.pelbemex.service.entity.Broadcast
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class GroupBroadcastBannerAdapter : BaseBannerAdapter<Broadcast>() {

    // Layout of a single banner page
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.fragment_group_banner_item_broadcast
    }

    // Binds one broadcast to its banner page
    override fun bindData(holder: BaseViewHolder<Broadcast>?, item: Broadcast?) {
        // A null item returns before any view is touched, so a reused page keeps whatever it last
        // showed.
        item ?: return
        val itemView = holder?.itemView ?: return
        val binding = FragmentGroupBannerItemBroadcastBinding.bind(itemView)

        setShapeBackground(R.color.c_FFFBEBCD, R.dimen.dp8, 0, binding.broadcastTv)

        binding.userAvatarIv.loadWithGrayBackground(item.avatarurl)
        binding.userTitleLayout.bindUI(item.wealthLv, item.charmLv)
        binding.userCountryIv.loadCountryIconSized(item.countryIcon, R.dimen.dp3)
        binding.userNameTv.text = item.nickname
        binding.userNameTv.requestFocus()
        binding.broadcastTv.text = item.content
    }
}
