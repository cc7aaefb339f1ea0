/*
 * While the fragment is at least CREATED, adds the entry counts of seatRectMap and userRectMap (3
 * seats plus 2 users gives 5) and hands the total to ProgressCollector as the cache's new size
 * limit.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

suspend fun PelnoVelShowFragment.progressLifecycle() = repeatOnLifecycle(Lifecycle.State.CREATED) {
    viewModel.seatRectMap
        .combine(
            viewModel.userRectMap
        ) { seats, users -> seats.size + users.size }.collect(
            ProgressCollector(
                this@progressLifecycle
            )
        )
}
