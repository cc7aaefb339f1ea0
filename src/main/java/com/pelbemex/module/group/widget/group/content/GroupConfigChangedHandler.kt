/*
 * Shows an operate-success toast whenever it is invoked. The config-change payload, which may be
 * null, is never read.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.exts.showToast
import com.pelbemex.module.group.StringRes
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import kotlin.jvm.functions.Function1

private object GroupConfigChangedHandler : Function1<IMGroupConfigChanged?, Unit> {
    override fun invoke(changed: IMGroupConfigChanged?) {

        showToast(StringRes.str_app_operate_success)
    }
}
