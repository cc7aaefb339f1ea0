/*
 * Runs when the nickname update succeeds. The returned User goes unused, and the callback ends by
 * finishing NickNameEditActivity after a toast.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.User

internal class NickNameSaveSuccessHandler(private val activity: NickNameEditActivity) :
    Function1<User, Unit> {

    override fun invoke(value: User) {
        // 显示修改成功提示
        ToastHelper.showToastRes(R.string.str_app_modify_success)
        // 关闭当前页面
        activity.finish()
    }
}
