/*
 * Marks the bet info as fromApi before posting it as an event, so receivers see the flag set.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.SudBetInfo
import kotlin.jvm.functions.Function1

private object FromApiBetHandler : Function1<SudBetInfo, Unit> {
    override fun invoke(it: SudBetInfo) {
        it.fromApi = true
        it.postEvent()
    }
}
