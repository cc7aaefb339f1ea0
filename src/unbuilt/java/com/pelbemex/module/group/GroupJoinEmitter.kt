package com.pelbemex.module.group

import io.reactivex.rxjava3.core.f
import io.reactivex.rxjava3.core.g_2
import router.AppServices

internal class GroupJoinEmitter(
    private val groupId: String
) : g_2 {
    /**
     * If getIMProvider() returns null, no join is attempted and the emitter is never signalled.
     */
    override fun b(emitter: f) {
        AppServices.getIMProvider()?.joinGroup(
            groupId,
            GroupActionHandler(emitter, 1),
        )
    }
}
