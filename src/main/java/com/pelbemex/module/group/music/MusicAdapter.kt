/*
 * Binds one saved song per row and highlights the row whose id and path both match MusicPlayer's
 * playingMusic. When it matches, the name is drawn in green and the indicator and animation are
 * shown. Otherwise all three are reset.
 */
package com.pelbemex.module.group.music

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityMusicItemBinding
import com.pelbemex.module.group.utils.MusicPlayer

class MusicAdapter : BaseBindingQuickAdapter<Music, ActivityMusicItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: Music) {
        val binding = holder.getViewBinding<ActivityMusicItemBinding>()
        val displayName = item.getDisplayName()
        binding.acMusicItemNameTv.text = displayName
        val playingMusic = MusicPlayer.getInstance().playingMusic
        // Both id and path must match, so a song with the same id but a different path stays
        // unmarked.
        if (playingMusic != null && playingMusic.id == item.id && playingMusic.path == item.path) {
            binding.acMusicItemNameTv.setTextColor(getColorRes(R.color.c_FF87D58A))
            binding.acMusicItemIndicatorVi.isVisible = true
            // If loading the animation throws IllegalArgumentException, the error is only printed
            // and playAnimation still runs.
            try {
                binding.acMusicItemPlayingLav.setAnimation("hot.json")
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            binding.acMusicItemPlayingLav.playAnimation()
            binding.acMusicItemPlayingLav.isVisible = true
        } else {
            // 设置文本颜色
            binding.acMusicItemNameTv.setTextColor(getColorRes(R.color.c_FF333333))
            // 设置播放指示器的显示
            binding.acMusicItemIndicatorVi.isVisible = false
            // 设置动画显示
            binding.acMusicItemPlayingLav.isVisible = false
        }
    }

}
