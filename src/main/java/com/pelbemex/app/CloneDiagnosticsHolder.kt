/*
 * Holds one process-wide detection session and exposes its result flow.
 */
package com.pelbemex.app

import com.pelbemex.appclone.diagnostics.AppCloneDetectionSession

object CloneDiagnosticsHolder {
    val diagnostics = AppCloneDetectionSession()

    val cloneStatusFlow = diagnostics.resultFlow
}
