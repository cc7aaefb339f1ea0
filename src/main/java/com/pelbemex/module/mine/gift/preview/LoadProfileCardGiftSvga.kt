/*
 * Loads a gift SVGA through the shared cache under the caller's key, on the caller's dispatcher.
 * On success it replaces the profile card animation with a drawable built from the given dynamic
 * entries, on the main thread.
 */
package com.pelbemex.module.mine.gift.preview

import com.pelbemex.cache.createDrawable
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.service.entity.DynamicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadProfileCardGiftSvga(
    svgaUrl: String,
    cacheKey: Int,
    fragment: PreviewProfileCardFragment,
    dynamics: List<DynamicItem>
) {
    val entity = SvgaResourceCache.getInstance().loadGiftSvgaSuspend(svgaUrl, cacheKey).succeed?.file
    // A failed load or a missing file changes nothing in the view.
    entity?.let { svga ->
        withContext(Dispatchers.Main) {
            fragment.binding.animView.apply {
                stopAnimation()
                setImageDrawable(svga.createDrawable(dynamics))
                startAnimation()
            }
        }
    }
}
