/*
 * Success handler for an operation started from PKListFragment; it shows a confirmation toast and
 * closes the host activity.
 */
package com.pelbemex.module.group.pk

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings

class PKListFragmentSuccessCallback(private val ft: PKListFragment, private val flag: Int) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        when (flag) {
            else -> {
                ToastHelper.showToastRes(GroupStrings.str_app_operate_success)
                ContextUtils.finishActivity(ft.baseActivity)
            }
        }
    }
}
