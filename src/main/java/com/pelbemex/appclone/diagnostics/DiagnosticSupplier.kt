/*
 * Supplies one diagnostic value, chosen by caseIndex, from the owner's context when invoked. Index
 * 0 gives this process's name, indices 1 and 2 query Emulator, and any other index gives the app
 * uid.
 */
package com.pelbemex.appclone.diagnostics

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import com.pelbemex.base.utils.Emulator

internal class DiagnosticSupplier(
    val owner: CloneDiagnostics,
    val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any =
        when (caseIndex) {
            // Throws IllegalArgumentException if the service is unavailable, this pid is absent
            // from the list, or the name is null or blank.
            0 -> requireNotNull(
                owner.context.getSystemService(Context.ACTIVITY_SERVICE)
                    .let { it as? ActivityManager }
                    ?.runningAppProcesses
                    ?.firstOrNull { it.pid == Process.myPid() }
                    ?.processName
            ).also { require(it.isNotBlank()) }
            1 -> Emulator.isEmulator(owner.context)
            2 -> Emulator.EmulatorDetector.instance.detect(owner.context)
            else -> owner.context.applicationInfo.uid.also { require(it >= 0) }
        }
}
