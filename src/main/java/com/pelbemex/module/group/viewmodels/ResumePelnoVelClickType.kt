/*
 * Waits 100 ms, then sets COUNT_DOWN; cancelling during the wait skips it.
 */
package com.pelbemex.module.group.viewmodels

import kotlinx.coroutines.delay

internal suspend fun PelnoVelComboViewModel.resumePelnoVelClickType() {
    delay(100)
    setComboType(PelnoVelComboState.COUNT_DOWN)
}
