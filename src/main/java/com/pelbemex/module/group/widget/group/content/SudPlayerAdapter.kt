/*
 * Binds each game player entry into a fixed-size item: the background, border and avatar views are
 * resized on every bind, then an empty entry gets a placeholder icon with a numbered waiting label
 * while a filled entry gets the player's avatar and nickname.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.SudGamePlayerItemBinding
import com.pelbemex.service.entity.SudGamePlayers

class SudPlayerAdapter : BaseBindingQuickAdapter<SudGamePlayers, SudGamePlayerItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: SudGamePlayers) {

        // The adapter position only feeds the waiting label, so empty slots are numbered by where
        // they sit in the list.
        val position = holder.adapterPosition
        val binding = holder.binding

        binding.gamePlayerBgImage.updateConstraintLayoutParams(147.dp)

        binding.gamePlayerBorderImage.updateConstraintLayoutParams(65.dp)

        binding.gamePlayerImage.updateConstraintLayoutParams(63.dp)

        if (item.isEmpty()) {
            binding.gamePlayerImage.setImageResource(
                DrawableRes.ic_sud_ludo_player_normal
            )
            // Numbering is one-based: the entry at position 0 shows the wait prefix followed by 1,
            // position 2 by 3.
            binding.gamePlayerTv.text = getStringRes(StringRes.str_app_game_wait_prefix) + (position + 1)
        } else {
            ImageLoader.load(context, binding.gamePlayerImage, item.avatarurl)
            binding.gamePlayerTv.text = item.nickname
        }
    }

}
