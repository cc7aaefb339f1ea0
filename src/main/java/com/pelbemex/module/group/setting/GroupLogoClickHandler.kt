/*
 * Starts the logo change flow: runIfAlive gets the host context and a MediaPermissionRequester,
 * which shows the privacy dialog.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.ContextUtils
import io.reactivex.rxjava3.functions.Consumer

class GroupLogoClickHandler<T : Any>(private val activity: GroupSettingActivity) : Consumer<T> {
    override fun accept(t: T) {
        ContextUtils.runIfAlive(activity.getHostContext(), MediaPermissionRequester(activity))
    }
}
