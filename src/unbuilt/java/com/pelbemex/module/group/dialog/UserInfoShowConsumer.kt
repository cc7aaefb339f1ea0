package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ContextUtils
import hb.e

class UserInfoShowConsumer<T>(
    val fragment: UserInfoDialogFragment
) : e<T> {
    override fun accept(unused: T) {
        val self = fragment
        // The emitted value is ignored. The fragment's context may be null once it is detached.
        ContextUtils.runIfAlive(self.context, UserInfoBottomSheetShower(self))
    }
}
