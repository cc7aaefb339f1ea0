/*
 * Logs each padding value and applies it as nestedScrollHost's bottom padding when under 600;
 * values of 600 or more change nothing.
 */
package com.pelbemex.module.group.fragments.inner

import com.pelbemex.base.exts.LogHelper
import kotlinx.coroutines.flow.FlowCollector

internal class PaddingEmitter(private val fragment: RCVSFragment) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        LogHelper.logMessage("room_lucky  padding=$value")
        if (value < 600) {
            fragment.nestedScrollHost?.setPadding(0, 0, 0, value)
        }
    }
}
