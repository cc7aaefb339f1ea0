/*
 * RxJava consumer that ignores the emitted value and passes the fragment's context and a
 * UserInfoBottomSheetShower to ContextUtils.runIfAlive.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ContextUtils
import io.reactivex.rxjava3.functions.Consumer

class UserInfoShowConsumer<T : Any>(
    val fragment: UserInfoDialogFragment
) : Consumer<T> {
    override fun accept(unused: T) {
        val self = fragment
        ContextUtils.runIfAlive(self.context, UserInfoBottomSheetShower(self))
    }
}
