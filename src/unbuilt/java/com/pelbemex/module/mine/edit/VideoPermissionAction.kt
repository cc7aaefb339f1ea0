package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.ContextUtils
import functions.Consumer2

class VideoPermissionAction<T>(private val activity: ProfileEditActivity) : Consumer2<T> {
    override fun accept(t: T) {
        // The tip dialog is shown only if the host context is still alive.
        ContextUtils.runIfAlive(activity.getHostContext(), VideoTipDialogAction(activity))
    }
}
