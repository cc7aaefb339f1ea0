/*
 * Combines the clone and emulator verdicts with their individual check results and the time the
 * checks took.
 */
package com.pelbemex.service.entity

import java.io.Serializable

data class AppCloneDetectionResult(
    val cloneStatus: AppCloneCheckStatus,
    val emulatorStatus: AppCloneCheckStatus,
    val cloneChecks: List<AppCloneCheckResult>,
    val emulatorChecks: List<AppCloneCheckResult>,
    val durationMillis: Long,
) : Serializable {

    /**
     * Only HIT counts, so UNKNOWN, ERROR or any other status gives false.
     */
    val isClone get() = cloneStatus == AppCloneCheckStatus.HIT

    val isEmulator get() = emulatorStatus == AppCloneCheckStatus.HIT
}
