package com.pelbemex.module.mine

import com.pelbemex.base.exts.UserUtils
import hb.e
import router.AppServices

class ToastConsumer<T> : e<T> {
    override fun accept(t: T) {
        // Opens the current user's profile center. The emitted value is ignored.
        AppServices.openProfileCenter(UserUtils.getCurrentUserId())
    }
}
