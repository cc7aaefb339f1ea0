/*
 * Ignores the emitted value and opens the profile center for the current user's id.
 */
package com.pelbemex.module.mine

import com.pelbemex.base.exts.UserUtils
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class ToastConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        AppServices.openProfileCenter(UserUtils.getCurrentUserId())
    }
}
