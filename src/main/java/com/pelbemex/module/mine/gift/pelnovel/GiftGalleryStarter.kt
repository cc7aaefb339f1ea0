/*
 * Plays a gift MP4 effect in the gallery's effectAnim view each time the view model's collector
 * state emits, while the fragment is at least CREATED. The loader skips an empty source or a very
 * low memory device, waits, then asks SvgaResourceCache to load the file and hands the failure or
 * success to Mp4PlayCallback.
 */
package com.pelbemex.module.mine.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.mine.center.Mp4PlayCallback
import com.pelbemex.module.mine.databinding.FragmentUserPelnoVelGalleryBinding
import com.pelbemex.service.entity.app.UserPelnoVelCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class GiftGalleryStarter(
    private val fragment: UserPelnoVelGalleryFragment,
    private val binding: FragmentUserPelnoVelGalleryBinding,
) {

    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.collectorStateFlow.collect(GiftMp4Loader(binding))
        }
    }

    private class GiftMp4Loader(
        private val binding: FragmentUserPelnoVelGalleryBinding,
    ) : FlowCollector<UserPelnoVelCollector> {

        override suspend fun emit(value: UserPelnoVelCollector) {
            val source = value.mp4
            if (source.isEmpty() ||
                MemoryUtils.isVeryLowMemoryDevice()
            ) {
                return
            }
            // Waits 500 ms before loading; delay is cancellable, so a collection stopped by the
            // lifecycle ends here without loading.
            delay(500L)

            SvgaResourceCache.instance.loadGiftMP4(
                source,
                abs(binding.effectAnim.id + source.getByteSum()),
                onError = { code, msg -> Mp4PlayCallback(binding.effectAnim, 2).invoke(code, msg) },
                onSuccess = { info, file -> Mp4PlayCallback(binding.effectAnim, 3).invoke(info, file) },
            )
        }
    }
}
