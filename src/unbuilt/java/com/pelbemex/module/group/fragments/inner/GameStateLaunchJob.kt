/*
 * Runs game-state collection while the view lifecycle is at least STARTED, cancelling it below
 * that and restarting it on return.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

// 在视图生命周期 STARTED 期间收集游戏房状态
internal suspend fun RCVSFragment.GameStateLaunchJob() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        GameStateFlowCollectJob()
    }
}
