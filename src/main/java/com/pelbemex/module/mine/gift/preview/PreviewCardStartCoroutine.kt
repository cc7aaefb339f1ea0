/*
 * Collects the fragment's animation data with a new collector each time its lifecycle reaches
 * CREATED, and stops collecting when it drops below that state.
 */
package com.pelbemex.module.mine.gift.preview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PreviewCardStartCoroutine(fragment: PreviewProfileCardFragment) {
    fragment.run {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            viewModel.animData.collect(PreviewAnimDataCollector(fragment))
        }
    }
}
