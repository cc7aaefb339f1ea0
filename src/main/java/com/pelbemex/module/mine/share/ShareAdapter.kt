/*
 * Binds each FriendListInfo to a row with avatar, nickname, formatted id and gender icon, and
 * shows or hides a selection mark according to multiSelect.
 */
package com.pelbemex.module.mine.share

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.genderIconRes
import com.pelbemex.base.exts.formatIdLabel
import com.pelbemex.module.mine.databinding.ItemShareBinding
import com.pelbemex.service.entity.FriendListInfo

/**
 * 分享列表适配器
 */
class ShareAdapter : BaseBindingQuickAdapter<FriendListInfo, ItemShareBinding>() {
    /**
     * Read only when a row binds, so after changing it the list must be redrawn for rows to
     * reflect it.
     */
    var multiSelect = false

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: FriendListInfo) {
        holder.getViewBinding<ItemShareBinding>().run {
            ImageLoadUtils.loadWithOptions(headImage, item.avatarurl)
            nameText.text = item.nickname
            idText.text = formatIdLabel(item.duid)
            val genderRes = genderIconRes(item.gender)
            // A result of 0 means no icon, and the view is then hidden.
            if (genderRes != 0) genderIcon.setImageResource(genderRes)
            genderIcon.visibility = if (genderRes != 0) View.VISIBLE else View.GONE
            if (multiSelect) selectIcon.visibility = View.VISIBLE
            else {
                // With multi-select off, each item's selection is cleared as its row binds.
                item.isSelect = false
                selectIcon.visibility = View.GONE
            }
            selectIcon.isSelected = item.isSelect
        }
    }
}
