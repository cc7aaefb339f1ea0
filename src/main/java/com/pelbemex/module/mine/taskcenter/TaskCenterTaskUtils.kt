/*
 * Derived values for TaskCenterTask that are used for display and sorting.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.service.entity.app.TaskCenterTask

/**
 * States 1 and 2 count as 100. Otherwise the percent is current over target: 7 of 20 gives 35, and
 * 30 of 20 clamps to 100. Long math avoids overflow.
 */
val TaskCenterTask.progressPercent: Int
    get() = if (state == 1 || state == 2) {
        100
    } else if (targetValue <= 0) {
        0
    } else {
        (currentValue.coerceAtLeast(0).toLong() * 100L / targetValue.toLong())
            .coerceIn(0L, 100L)
            .toInt()
    }

// Sort key: state 1 first, then state 0, then every other state.
val TaskCenterTask.stateOrder: Int
    get() = when (state) {
        1 -> 0
        0 -> 1
        else -> 2
    }
