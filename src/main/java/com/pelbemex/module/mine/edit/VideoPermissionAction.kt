/*
 * On each emission, hands VideoTipDialogAction to ContextUtils.runIfAlive together with the
 * activity's host context.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.ContextUtils
import io.reactivex.rxjava3.functions.Consumer

class VideoPermissionAction<T : Any>(private val activity: ProfileEditActivity) : Consumer<T> {
    override fun accept(t: T) {
        ContextUtils.runIfAlive(activity.getHostContext(), VideoTipDialogAction(activity))
    }
}
