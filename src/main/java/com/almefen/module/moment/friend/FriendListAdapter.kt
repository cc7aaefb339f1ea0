/*
 * Binds each FriendListInfo row: avatar, nickname, formatted id, an optional gender icon and a
 * selection mark that is shown only in select mode.
 */
package com.almefen.module.moment.friend

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.service.entity.FriendListInfo
import com.almefen.module.moment.databinding.ActivityFriendListItemBinding

class FriendListAdapter : BaseBindingQuickAdapter<FriendListInfo, ActivityFriendListItemBinding>() {

    /**
     * 是否可以进行多选模式
     */
    var isSelectMode = false

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FriendListInfo) {
        val binding = holder.binding as ActivityFriendListItemBinding

        val newAvatar = item.avatarurl

        ImageLoadUtils.loadWithGrayBackground(binding.headRi, newAvatar)
        binding.nameTv.setText(item.nickname)
        binding.idTv.setText(UserUtils.formatIdLabel(item.duid))
        val genderRes = UserUtils.genderIconRes(item.gender)
        // A resource of 0 hides the icon. Setting visibility in both branches stops a recycled row
        // from keeping a previous item's icon.
        if (genderRes != 0) {
            binding.genderIv.setImageResource(genderRes)
            binding.genderIv.setVisibility(View.VISIBLE)
        } else {
            binding.genderIv.setVisibility(View.GONE)
        }
        // Outside select mode the item's isSelect is reset, so rows come back unticked. The
        // selector state is set from isSelect in both cases.
        if (!isSelectMode) {
            item.isSelect = false
            binding.selectIv.setVisibility(View.GONE)
        } else {
            binding.selectIv.setVisibility(View.VISIBLE)
        }
        binding.selectIv.setSelected(item.isSelect)
    }
}
