/*
 * Binds each blocked user to a list row: avatar, nickname, formatted id label, block time and the
 * operator's nickname. Taps on the row's remove button go through the adapter's child-click
 * mechanism; this adapter does not handle them.
 */
package com.pelbemex.module.group.setting.black

import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityGroupBlackItemBinding
import com.pelbemex.service.entity.BlackUserInfo
import java.text.SimpleDateFormat
import java.util.Locale

class GroupBlackAdapter : BaseBindingQuickAdapter<BlackUserInfo, ActivityGroupBlackItemBinding>() {
    init {
        addChildClickViewIds(R.id.ac_group_black_item_remove_ib)
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: BlackUserInfo
    ) {
        val b = holder.binding
        ImageLoadUtils.loadWithGrayBackground(b.avatarImage, item.avatarurl)
        b.nicknameText.text = item.nickname
        b.nicknameText.resetTextRendering()
        b.duidText.run {
            text = UserUtils.formatIdLabel(item.duid)
        }
        // Example: forbidTs 90 becomes 90000 ms before formatting with the yyyy.MM.dd HH:mm
        // pattern. Locale.ENGLISH keeps the output the same whatever the device language.
        b.dateText.run {
            // forbidTs is in seconds
            text = TimeUtils.millis2String(
                item.forbidTs * 1000,
                SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.ENGLISH)
            )
        }
        b.operatorText.run {
            text = item.opNickname
        }
    }
}
