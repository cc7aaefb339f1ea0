/*
 * Shows the bd manager row only when the dynamic URL config has a non-empty bd URL.
 */
package com.pelbemex.module.mine

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding

internal fun bdManagerCoroutine(binding: MineFragmentMineBinding) {
    val manager = SharedHelpers.dynamicUrlConfig(LinkManager.Companion)?.bdUrl
    // A missing config, a null URL or an empty URL skips this, and the row keeps its current
    // visibility.
    if (!manager.isNullOrEmpty()) {
        binding.bdManagerItem.setVisible()
    }
}
