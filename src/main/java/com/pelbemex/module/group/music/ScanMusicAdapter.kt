/*
 * Binds one song per row, showing a checked or unchecked image from its transientFlag and its
 * display name.
 */
package com.pelbemex.module.group.music

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.db.entities.Music
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ActivityMusicScanItemBinding

class ScanMusicAdapter : BaseBindingQuickAdapter<Music, ActivityMusicScanItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: Music) {
        val binding = holder.getViewBinding<ActivityMusicScanItemBinding>()
        // The row only reflects the flag as it stood at bind time, so callers must refresh the
        // adapter after changing flags.
        val checkImage = if (item.transientFlag) R.drawable.ic_check_checked else R.drawable.ic_check_uncheck
        binding.acMusicScanItemCheckIv.showPlaceholder(checkImage)
        binding.acMusicScanItemNameTv.text = item.getDisplayName()
    }
}
