/*
 * Collects comboCount into a PaddingEmitter bound to this fragment until cancelled.
 */
package com.pelbemex.module.group.fragments.inner

internal suspend fun RCVSFragment.PaddingFlowCollectJob() {
    roomViewModel.comboCount.collect(PaddingEmitter(this))
}
