/*
 * Runs padding collection on the fragment's own lifecycle, cancelling it below STARTED and
 * restarting it on return.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// 在 Fragment 处于 STARTED 期间收集底部内边距
internal suspend fun RCVSFragment.PaddingUpdateJob() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        PaddingFlowCollectJob()
    }
}
