/*
 * When the permission stream emits, shows the video privacy tip through FillDataVideoTipHandler,
 * but only while the host context is still alive. The emitted result itself is not inspected.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.login.databinding.ActivityFillDataBinding

class FillDataPermissionConsumer<T : Any>(
    private val activity: FillDataActivity,
    private val binding: ActivityFillDataBinding
) : io.reactivex.rxjava3.functions.Consumer<T> {

    override fun accept(permissionResult: T) {
        ContextUtils.runIfAlive(activity.hostContext, FillDataVideoTipHandler(activity, binding))
    }
}
