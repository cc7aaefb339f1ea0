package com.pelbemex.module.mine.center.fragments

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class ProfileCenterIdConsumer<T : Any>(
    private val uid: Long,
    private val fragment: ProfileCenterUserFragment
) : Consumer<T> {

    /**
     * Only a positive uid different from the profile shown opens a new profile. The accepted value
     * is ignored.
     */
    override fun accept(p1: T) {
        if (uid > 0 && uid != fragment.pageUserId) {
            AppServices.openProfileCenter(uid)
        }
    }
}
