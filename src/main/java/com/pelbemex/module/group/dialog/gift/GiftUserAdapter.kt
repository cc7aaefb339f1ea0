package com.pelbemex.module.group.dialog.gift

import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.module.group.databinding.ItemGiftUserBinding
import com.pelbemex.service.entity.GiftMicUser

/**
 * Tells the gift panel that a mic user was picked or dropped.
 */
interface GiftUserItemListener {
    fun onSelected(user: GiftMicUser, selected: Boolean)
}

/**
 * Mic users the gift goes to: avatar, seat number and the selection mark. The adapter shows the
 * panel's own list, so the panel's changes show after a notify. A tap flips the user's selection
 * unless another item click listener is set.
 */
class GiftUserAdapter(users: MutableList<GiftMicUser>) :
    BaseBindingQuickAdapter<GiftMicUser, ItemGiftUserBinding>() {

    var listener: GiftUserItemListener? = null

    init {
        setNewInstance(users)
        setOnItemClickListener { _, _, position ->
            val user = data.getOrNull(position) ?: return@setOnItemClickListener
            user.isSelect = !user.isSelect
            notifyItemChanged(position)
            listener?.onSelected(user, user.isSelect)
        }
    }

    override fun convert(helper: BaseBindingHolder, user: GiftMicUser) {
        val binding = helper.getViewBinding<ItemGiftUserBinding>()
        binding.giftIconIv.loadWithGrayBackground(user.avatarurl)
        binding.giftSeatTv.text = user.seatNumber.toString()
        binding.giftSelectIv.isVisible = user.isSelect
    }
}
