/*
 * Binds one player cell in the props popup's player grid. An empty entry shows a placeholder icon
 * and a "waiting" label numbered from its position. A real player shows their avatar and nickname.
 * A selection shadow is drawn only while the item's selected flag is set.
 */
package com.pelbemex.module.group.game.sud.ui

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemPopupPropsPlayerBinding
import com.pelbemex.service.entity.SudGamePlayers

class GamePropsPlayersAdapter : BaseBindingQuickAdapter<SudGamePlayers, ItemPopupPropsPlayerBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: SudGamePlayers) {
        val binding = holder.getViewBinding<ItemPopupPropsPlayerBinding>()
        if (item.isEmpty()) {
            ImageLoader.load(context, binding.playerIcon, R.drawable.ic_sud_ludo_player_normal)
            // The label number is the 1-based adapter position, so the third cell reads as the
            // wait prefix followed by 3.
            holder.setText(R.id.itemPropPlayerNameTv, getStringRes(R.string.str_app_game_wait_prefix) + (holder.layoutPosition + 1))
        } else {
            ImageLoader.load(context, binding.playerIcon, item.avatarurl, true)
            holder.setText(R.id.itemPropPlayerNameTv, item.nickname)
        }
        if (item.selected) {
            ImageLoader.load(context, binding.playerShadow, R.drawable.ic_sud_ludo_player_shadow_select)
        } else {
            // Resource 0 clears the image, so a recycled cell does not keep a previous item's
            // selection shadow.
            binding.playerShadow.setImageResource(0)
        }
    }
}
