/*
 * Receives the User returned by the bio update but does not use it. It only shows the success
 * toast and closes BioEditActivity.
 */
package com.pelbemex.module.mine.edit

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.R
import com.pelbemex.service.entity.User

internal class BioEditSuccessHandler(private val activity: BioEditActivity) :
    Function1<User, Unit> {

    override fun invoke(result: User) {
        ToastHelper.showToastRes(R.string.str_app_modify_success)
        activity.finish()
    }
}
