/*
 * Discards every emitted Unit, so a flow is collected only for its side effects.
 */
package com.pelbemex.module.mine.medal.version620.wear

import kotlinx.coroutines.flow.FlowCollector

internal object IgnoreCollector : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
    }
}
