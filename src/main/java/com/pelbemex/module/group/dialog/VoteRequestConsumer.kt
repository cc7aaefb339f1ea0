/*
 * Ignores the emitted value. While the vote fragment's state is not 0, it requests the group
 * config with the current gid, vote set to 1, and false.
 */
package com.pelbemex.module.group.dialog

import app.listener.getCurrentGroupId
import io.reactivex.rxjava3.functions.Consumer

/** Consolidated RxJava consumer for VoteDialogFragment. */
class VoteRequestConsumer<T : Any>(
    private val fragment: VoteDialogFragment
) : Consumer<T> {
    override fun accept(t: T) {
        if (fragment.state != 0) {
            val params = mapOf(
                "gid" to getCurrentGroupId(),
                "vote" to 1L
            )
            fragment.requestGroupConfig(fragment.context, params, false)
        }
    }
}
