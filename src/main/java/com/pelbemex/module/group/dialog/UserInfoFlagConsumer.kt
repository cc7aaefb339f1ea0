/*
 * Rx consumer that ignores the emitted value and marks the fragment as muted.
 */
package com.pelbemex.module.group.dialog

import io.reactivex.rxjava3.functions.Consumer

internal class UserInfoFlagConsumer<T : Any> (val fragment: UserInfoDialogFragment) : Consumer<T> {
    override fun accept(t: T) {
        fragment.isMuted  =  true
    }

}
