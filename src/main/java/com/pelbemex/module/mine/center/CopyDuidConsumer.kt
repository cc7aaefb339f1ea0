/*
 * Copies the profile's duid, as text, to the clipboard each time a Unit is accepted, then shows a
 * copy-success toast.
 */
package com.pelbemex.module.mine.center

import com.blankj.utilcode.util.ClipboardUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.mine.StringRes
import com.pelbemex.service.entity.ProfileCenterUserInfo

class CopyDuidConsumer<T>(val userInfo: ProfileCenterUserInfo) : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(it: Unit) {
        ClipboardUtils.copyText(userInfo.duid.toString())
        ToastHelper.showToastRes(StringRes.str_app_group_info_copy_success)
    }
}
