package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.ContextUtils
import hb.e

class GroupLogoClickHandler<T>(private val activity: GroupSettingActivity) : e<T> {
    override fun accept(t: T) {
        // Defers to MediaPermissionRequester through runIfAlive with the host context.
        ContextUtils.runIfAlive(activity.getHostContext(), MediaPermissionRequester(activity))
    }
}
