/*
 * Shows the generic operation-success toast right away, without suspending.
 */
package com.pelbemex.module.mine.account

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes

//操作成功
internal fun  operateSuccessToast() {
    ToastHelper.showToastRes(StringRes.str_app_operate_success)
}
