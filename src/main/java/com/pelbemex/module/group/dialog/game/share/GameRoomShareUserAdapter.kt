/*
 * Lists the share candidates in the game room share dialog and sets each row's share button from
 * two uid sets that the dialog fills in. selectedUids and invitedUids are changed from outside,
 * and refreshUser then rebinds the single row for that uid.
 */
package com.pelbemex.module.group.dialog.game.share

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemGameRoomShareUserBinding
import com.pelbemex.service.entity.GroupInviteInfo

class GameRoomShareUserAdapter : BaseBindingQuickAdapter<GroupInviteInfo, ItemGameRoomShareUserBinding>() {
    val selectedUids = mutableSetOf<Long>()
    val invitedUids = mutableSetOf<Long>()

    init {
        // Registers the action button, so taps on it reach the item child click listener.
        addChildClickViewIds(R.id.game_room_share_user_action_ib)
    }

    /**
     * Rebinds only the first row whose uid matches, and a uid that is not in the list, such as 0,
     * is ignored.
     */
    fun refreshUser(uid: Long) {
        val position = data.indexOfFirst { it.uid == uid }
        if (position >= 0) {
            notifyItemChanged(position)
        }
    }

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: GroupInviteInfo,
    ) {
        holder.getViewBinding<ItemGameRoomShareUserBinding>().apply {
            ImageLoader.load(context, item.avatarurl, avatarIv)
            nicknameTv.text = item.nickname
            nicknameTv.setEnable(
                UserUtils.isHighNoble(item),
                item.nobleLvId,
                R.color.black,
            )
            // A resource id of 0 means there is no icon for this gender, so the icon is hidden
            // instead of keeping a recycled image.
            val genderIconRes = UserUtils.genderIconRes(item.gender)
            genderIv.apply {
                if (genderIconRes != 0) {
                    setImageResource(genderIconRes)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            levelLayout.bindUI(
                item.wealthLv,
                item.charmLv,
            )
            medalLayout.bindUI(
                medals = item.medalsIcon,
                nobleIdLv = item.nobleLvId,
                nobleIcon = item.nobleUrl,
            )
            duidLayout.setAabb(
                item,
                color = ContextUtils.getColorRes(R.color.c_999999),
                isHighNoble = UserUtils.isHighNoble(item),
                nobleLvId = item.nobleLvId,
                nobleColor = R.color.c_999999,
            )
            val isSelected = selectedUids.contains(item.uid)
            val isInvited = invitedUids.contains(item.uid)
            // Rows that are already invited, or that have a uid of 0 or less, cannot be tapped.
            // Invited rows are also drawn at half alpha, while rows with non-positive uids stay at
            // full alpha.
            actionButton.isEnabled = !isInvited && item.uid > 0L
            actionButton.alpha = if (isInvited) 0.5f else 1f
            actionButton.text = ContextUtils.getStringRes(R.string.str_app_group_share)
        }
    }
}
