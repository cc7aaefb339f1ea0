/*
 * Reorders one child of a ViewGroup on each emitted flag: true moves it to the front, false
 * reinserts it at its fixed index. Exceptions are printed, and collection continues.
 */
package com.pelbemex.module.group

import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.flow.FlowCollector

class WhoAtLayoutCollector(val group: ViewGroup, val view: View, val index: Int) : FlowCollector<Boolean> {
    override suspend fun emit(flag: Boolean) {
        try {
            if (flag) {
                group.bringChildToFront(view)
            } else {
                group.removeView(view)
                group.addView(view, index)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
