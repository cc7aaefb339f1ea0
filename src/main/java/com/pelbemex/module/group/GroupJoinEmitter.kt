package com.pelbemex.module.group

import io.reactivex.rxjava3.core.FlowableEmitter
import io.reactivex.rxjava3.core.FlowableOnSubscribe
import router.AppRouter as AppServices

internal class GroupJoinEmitter(
    private val groupId: String
) : FlowableOnSubscribe<Any> {
    /**
     * If getIMProvider() returns null, no join is attempted and the emitter is signalled with an error.
     */
    override fun subscribe(emitter: FlowableEmitter<Any>) {
        val provider = AppServices.getIMProvider()
            ?: return emitter.onError(IllegalStateException("IM provider not available"))
        provider.joinGroup(
            groupId,
            GroupActionHandler(emitter, 1),
        )
    }
}
