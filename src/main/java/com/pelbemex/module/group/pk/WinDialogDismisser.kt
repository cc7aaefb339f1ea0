/*
 * Closes PKWinDialogFragment, and type, fixed at construction, decides what kind of value invoke
 * receives.
 */
package com.pelbemex.module.group.pk

import android.view.View
import com.pelbemex.base.exts.UserUtils

class WinDialogDismisser(private val fragment: PKWinDialogFragment, private val type: Int) :
    (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (type) {
            // Types 0 and 1 both expect a View and only dismiss the dialog.
            0 -> {
                val t = it as View
                fragment.dismiss()
            }
            1 -> {
                val t = it as View
                fragment.dismiss()
            }
            else -> {
                // Other types expect a Long, and the dialog closes only when isNullOrZeroId
                // accepts it; the countdown is disposed first so it stops emitting.
                val t = it as Long
                if (UserUtils.isNullOrZeroId(t)) {
                    fragment.countdownDisposable?.dispose()
                    fragment.dismiss()
                }
            }
        }
    }
}
