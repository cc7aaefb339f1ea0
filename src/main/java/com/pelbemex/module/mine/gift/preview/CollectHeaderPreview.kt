/*
 * Plays SVGA gift animations in the preview header's animation view while the fragment is at least
 * CREATED. Each animation item is loaded through the shared SVGA cache on the view model's io
 * context. It is then turned into a drawable with the item's dynamic entries and swapped in on the
 * main thread.
 */
package com.pelbemex.module.mine.gift.preview

import com.pelbemex.cache.createDrawable
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.service.entity.PlayAnimType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun collectHeaderPreview(fragment: PreviewHeaderFragment) {
    // Collection is cancelled when the lifecycle drops below CREATED and started again when it
    // returns.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.viewModel.animData.collect { data ->
            val svgaUrl = data.svga
            // Items whose url is not SVGA are skipped, including when getOrNull gives null.
            if (PlayAnimType.getOrNull(svgaUrl) != PlayAnimType.SVGA) return@collect

            // Cache key combines the gift id with a value derived from the SVGA url
            val cacheKey = data.id + svgaUrl.getByteSum()
            val dynamics = data.dynamic

            withContext(fragment.viewModel.io) {
                val entity = SvgaResourceCache.getInstance().loadGiftSvgaSuspend(svgaUrl, cacheKey).succeed?.file

                // If the load fails or yields no file, the current animation is left as it is.
                entity?.let { svga ->
                    withContext(Dispatchers.Main) {
                        fragment.binding.animView.apply {
                            scaleType = ImageView.ScaleType.FIT_CENTER
                            // The running animation is stopped before its drawable is replaced,
                            // then restarted on the new one.
                            stopAnimation()
                            setImageDrawable(svga.createDrawable(dynamics))
                            startAnimation()
                        }
                    }
                }
            }
        }
    }
}
