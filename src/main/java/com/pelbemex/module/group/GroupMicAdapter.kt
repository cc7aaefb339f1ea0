/*
 * RecyclerView adapter that binds each MicUser seat into ActivityGroupMicItemBinding. Sizes scaled
 * by scaleWidth are computed once per adapter and pushed into each child view's ConstraintLayout
 * params on every bind. The seat's uid, state, role, mic flag and noble URL then decide which
 * icons show. Every optional view is set to both VISIBLE and GONE across its branches, so a
 * recycled holder never keeps a previous seat's icons.
 */
package com.pelbemex.module.group

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.databinding.ActivityGroupMicItemBinding
import com.pelbemex.service.entity.MicUser
import app.listener.getRoleIconRes
import com.blankj.utilcode.util.SizeUtils

class GroupMicAdapter :
    BaseBindingQuickAdapter<MicUser, ActivityGroupMicItemBinding>(LayoutIds.activity_group_mic_item) {

    /**
     * A scaled size of -1 is skipped in convert, so that view keeps the width and height from its
     * layout XML.
     */
    val emojiHolderSize = scaleWidth(82)
    val avatarSize = scaleWidth(48)
    val nicknameTopMargin = scaleWidth(7)
    /**
     * scaleWidth gives pixels, and px2sp turns them into a whole sp value. Example: 36 px on a
     * screen with font scale 3 gives 12 sp.
     */
    val nicknameTextSize = SizeUtils.px2sp(scaleWidth(12).toFloat())
    val nicknameMarginStart = scaleWidth(3)
    val seatVoiceSize = scaleWidth(18)
    val roleSize = scaleWidth(14)
    val emojiSize = scaleWidth(82)

    override fun convert(
        holder: BaseBindingHolder,
        item: MicUser
    ) {
        val binding = holder.getViewBinding<ActivityGroupMicItemBinding>()
        val seatUser = item
        val uid = seatUser.uid
        with(binding) {
            // The container is tagged with the seat's uid, which is 0 for an empty seat.
            baseGameContainer.tag = uid
            baseGameLayout.attachMicUser(seatUser)
            // Each view is resized only when its params are ConstraintLayout params. The params
            // object is assigned back so the view requests a new layout with the changed size.
            if (acGroupMicItemEmojiHolder.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemEmojiHolder.layoutParams as ConstraintLayout.LayoutParams
                if (emojiHolderSize != -1) layoutParams.width = emojiHolderSize
                if (emojiHolderSize != -1) layoutParams.height = emojiHolderSize
                acGroupMicItemEmojiHolder.layoutParams = layoutParams
            }
            if (acGroupMicItemAvatarIv.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemAvatarIv.layoutParams as ConstraintLayout.LayoutParams
                if (avatarSize != -1) layoutParams.width = avatarSize
                if (avatarSize != -1) layoutParams.height = avatarSize
                acGroupMicItemAvatarIv.layoutParams = layoutParams
            }
            // The mic-closed icon and the seat voice icon share the same size.
            if (acGroupMicItemMicCloseIv.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemMicCloseIv.layoutParams as ConstraintLayout.LayoutParams
                if (seatVoiceSize != -1) layoutParams.width = seatVoiceSize
                if (seatVoiceSize != -1) layoutParams.height = seatVoiceSize
                acGroupMicItemMicCloseIv.layoutParams = layoutParams
            }
            if (acGroupMicItemRoleIv.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemRoleIv.layoutParams as ConstraintLayout.LayoutParams
                if (roleSize != -1) layoutParams.width = roleSize
                if (roleSize != -1) layoutParams.height = roleSize
                acGroupMicItemRoleIv.layoutParams = layoutParams
            }
            // Unlike the size blocks, the nickname margins are applied with no -1 check.
            if (acGroupMicItemNicknameTv.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemNicknameTv.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = nicknameTopMargin
                layoutParams.setMarginStart(nicknameMarginStart)
                acGroupMicItemNicknameTv.layoutParams = layoutParams
            }
            // The converted size is applied in SP units, not pixels.
            acGroupMicItemNicknameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, nicknameTextSize.toFloat())
            if (acGroupMicItemEmojiLav.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemEmojiLav.layoutParams as ConstraintLayout.LayoutParams
                if (emojiSize != -1) layoutParams.width = emojiSize
                if (emojiSize != -1) layoutParams.height = emojiSize
                acGroupMicItemEmojiLav.layoutParams = layoutParams
            }
            if (acGroupMicItemSeatVoiceIv.layoutParams is ConstraintLayout.LayoutParams) {
                val layoutParams = acGroupMicItemSeatVoiceIv.layoutParams as ConstraintLayout.LayoutParams
                if (seatVoiceSize != -1) layoutParams.width = seatVoiceSize
                if (seatVoiceSize != -1) layoutParams.height = seatVoiceSize
                acGroupMicItemSeatVoiceIv.layoutParams = layoutParams
            }
            acGroupMicItemEmojiLav.attachUid(uid)
            acGroupMicItemSoundWaveSiv.attach(seatUser)
            // An empty seat (uid 0) shows its seat number instead of a nickname; for example, seat
            // 3 shows "3".
            acGroupMicItemNicknameTv.bindMic(if (uid == 0L) seatUser.seat.toString() else seatUser.nickname, seatUser)
            // A role icon resource of 0 means no role: the view is hidden and its image is left
            // untouched.
            getRoleIconRes(seatUser.role).let { it ->
                if (it != 0) {
                    acGroupMicItemRoleIv.setImageResource(it)
                }
                acGroupMicItemRoleIv.visibility = if (it != 0) View.VISIBLE else View.GONE
            }
            acGroupMicItemHeaderSiv.attach(uid, seatUser.headid, seatUser.headUrl)
            // An occupied seat loads the user's avatar. An empty seat shows the locked image when
            // state is 2 and the add-mic image otherwise.
            if (uid != 0L) {
                acGroupMicItemAvatarIv.loadWithGrayBackground(seatUser.avatarurl)
            } else {
                if (seatUser.state == 2) {
                    //锁住
                    acGroupMicItemAvatarIv.setImageResource(GroupDrawables.ic_add_mic_on_48_close)
                } else {
                    acGroupMicItemAvatarIv.setImageResource(GroupDrawables.ic_add_mic_on_48)
                }
            }
            // The closed-mic icon needs all three: a user on the seat, state 1, and closeMic()
            // true. Otherwise the image is cleared with resource 0 and the view is hidden.
            if (uid != 0L && seatUser.state == 1 && seatUser.closeMic()) {
                acGroupMicItemMicCloseIv.showPlaceholder(GroupDrawables.ic_group_mic_closed)
                acGroupMicItemMicCloseIv.visibility = View.VISIBLE
            } else {
                acGroupMicItemMicCloseIv.setImageResource(0)
                acGroupMicItemMicCloseIv.visibility = View.GONE
            }
            // State 3 shows the seat voice icon whether or not a user is on the seat.
            acGroupMicItemSeatVoiceIv.visibility = if (seatUser.state == 3) View.VISIBLE else View.GONE
            (seatUser.nobleUrl.isNullOrEmpty()).let {
                if (!it) {
                    acGroupMicItemSeatNobleIv.loadWithOptions(seatUser.nobleUrl)
                }
                acGroupMicItemSeatNobleIv.visibility = if (it) View.GONE else View.VISIBLE
            }
        }
    }
}
