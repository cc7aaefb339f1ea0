/*
 * Binds one row of the game-seat invite list from a GroupMemberInfo: avatar, nickname, gender, a
 * formatted user ID, wealth and charm levels, medals and noble badge, and a raised gradient invite
 * button. Only the invite button is registered for child clicks. The owning dialog handles those
 * clicks.
 */
package com.pelbemex.module.group.dialog.invite

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setImageResourceBoxed
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.databinding.ItemGameSeatInviteUserLayoutBinding
import com.pelbemex.service.entity.GroupMemberInfo
import java.util.Locale

class GameSeatInviteUserAdapter : BaseBindingQuickAdapter<GroupMemberInfo, ItemGameSeatInviteUserLayoutBinding>() {

    init {
       // Taps on the invite button reach the item-child click listener set by the owning dialog.
       addChildClickViewIds(GroupViewIds.game_seat_invite_button)
    }

    override fun convert(holder: BaseBindingHolder, item: GroupMemberInfo) {
        val binding = holder.getViewBinding<ItemGameSeatInviteUserLayoutBinding>()


        ImageLoadUtils.loadWithGrayBackground(binding.avatarIv, item.avatarurl)
        binding.nicknameTv.bind(item)
        binding.nicknameTv.resetTextRendering()
        binding.genderIv.setImageResourceBoxed(item.gender)
        // Shows duid when it has non-blank text and otherwise falls back to uid. For example, a
        // duid of "  " with a uid of 1234 inserts "1234" into the format string. The format uses a
        // fixed English locale rather than the device's.
        val idFormat = String.format(
            Locale.ENGLISH,
            context.getString(GroupStrings.str_app_game_room_user_id_format),
            item.duid?.takeIf { it.isNotBlank() } ?: item.uid.toString()

        )
        binding.idTv.text = idFormat
        binding.levelLayout.bindUI(wealthLv = item.wealthLv, charmLv = item.charmLv)

        binding.medalLayout.bindUI(
            medals = item.medalsIcon,
            nobleIdLv = item.nobleLvId,
            nobleIcon = item.nobleUrl
        )
        val shapeColors = intArrayOf( ColorRes2.c_FFFFFDC4, ColorRes2.c_FFFFD565 )
        val btn = binding.inviteButton
        btn.setGradientBackgroundWithDefaults(shapeColors, GroupDimens.dp20)
        // getDimension returns pixels, which is the unit elevation takes.
        btn.elevation = context.resources.getDimension(GroupDimens.dp4)
    }
}
