package com.pelbemex.module.mine.center.fragments

import hb.Consumer2
import router.AppServices

class ProfileCenterIdConsumer<T>(
    private val id: Long,
    private val fragment: ProfileCenterUserFragment
) : Consumer2<T> {

    /**
     * Only a positive id different from the profile shown opens a new profile. The accepted value
     * is ignored.
     */
    override fun accept(p1: T) {
        if (id > 0 && id != (fragment.viewModel.userId.value as Number).toLong()) {
            AppServices.AppRouter.openProfileCenter(id)
        }
    }
}
