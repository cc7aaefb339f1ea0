/*
 * Stops and hides svgaBottom when VAP video playback starts.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.setGone

internal suspend fun VideoStartJob(fragment: PreviewFullFragment) {
    // Suspends until the fragment is destroyed, and a null binding makes the block do nothing.
    fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        fragment.binding?.svgaBottom?.apply {
            stopAnimation()
            setGone()
        }
    }
}
