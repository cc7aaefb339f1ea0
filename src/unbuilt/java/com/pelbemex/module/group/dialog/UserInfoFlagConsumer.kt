package com.pelbemex.module.group.dialog

import rxfunctions.Consumer2

/**
 * The emitted value is ignored. Any emission marks the fragment as muted.
 */
internal class UserInfoFlagConsumer<T> (val fragment: UserInfoDialogFragment) : Consumer2<T> {
    override fun accept(t: T) {
        fragment.isMuted  =  true
    }

}
