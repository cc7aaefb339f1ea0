/*
 * Lists the outcomes used for single checks and for the overall clone or emulator verdicts.
 */
package com.pelbemex.service.entity

enum class AppCloneCheckStatus {
    HIT,
    MISS,
    UNKNOWN,
    ERROR,
    SKIPPED,
    OBSERVED,
}
