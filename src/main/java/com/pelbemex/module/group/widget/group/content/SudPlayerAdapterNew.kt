/*
 * Binds game player entries into items sized around a shared 48dp square: the container,
 * background and border all take that size and the icon is drawn at 46dp inside it. An empty entry
 * shows a placeholder background with a numbered waiting label, and a filled entry loads the
 * avatar and shows the nickname.
 */
package com.pelbemex.module.group.widget.group.content

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.SudGamePlayerNewItemBinding
import com.pelbemex.service.entity.SudGamePlayers

class SudPlayerAdapterNew(val view: RecyclerView) :
    BaseBindingQuickAdapter<SudGamePlayers, SudGamePlayerNewItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: SudGamePlayers) {

        val position = holder.adapterPosition

        // The container, background and border share this one value, so changing it keeps the
        // three views the same size; the icon is set separately to 46dp.
        val size = 48.dp

        val binding = holder.binding

        // The container's constraint params come from ContainerSizeParams, which gets this adapter
        // and the shared size.
        binding.gamePlayerContainer.updateConstraintLayoutParams(
            paramsInvoke = ContainerSizeParams(
                this@SudPlayerAdapterNew,
                size
            )
        )

        binding.gamePlayerBg.updateConstraintLayoutParams(size)

        binding.gamePlayerBorder.updateConstraintLayoutParams(size)

        binding.gamePlayerIcon.updateConstraintLayoutParams(46.dp)

        if (item.isEmpty()) {
            binding.gamePlayerIcon.setImageResource(
                DrawableRes.ic_sud_ludo_player_new_bg
            )
            // The label counts from 1, so the first empty slot reads the wait prefix plus 1.
            binding.gamePlayerText.text = getStringRes(StringRes.str_app_game_wait_prefix) + (position + 1)
        } else {
            ImageLoader.load(context, binding.gamePlayerIcon, item.avatarurl)
            binding.gamePlayerText.text = item.nickname
        }
    }

}
