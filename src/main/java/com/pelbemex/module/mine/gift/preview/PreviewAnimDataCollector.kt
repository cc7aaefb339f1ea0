/*
 * Collects preview animation data and, when the svga field resolves to the SVGA play type, loads
 * that animation into the profile card fragment on the view model's io context. Every other type
 * is ignored.
 */
package com.pelbemex.module.mine.gift.preview

import com.pelbemex.base.exts.getByteSum
import com.pelbemex.service.entity.PlayAnimType
import com.pelbemex.service.entity.local.PreviewAnimData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PreviewAnimDataCollector(private val fragment: PreviewProfileCardFragment): FlowCollector<PreviewAnimData> {
    override suspend fun emit(value: PreviewAnimData) {
        // Any result other than SVGA, including none, falls to the empty branch and nothing loads.
        when (PlayAnimType.getOrNull(value.svga)) {
            PlayAnimType.SVGA -> {
                val giftUrl = value.svga
                // The key depends on both the item id and the byte sum of the URL.
                val key = value.id + giftUrl.getByteSum()
                val dynamic = value.dynamic
                // Loading runs on the view model's coroutine context
                withContext(fragment.viewModel.io) {
                    loadProfileCardGiftSvga(giftUrl, key, fragment, dynamic)
                }
            }
            else -> {

            }
        }
    }

}
