/*
 * Rx consumer that, on any emission, copies the held user's duid as text to the clipboard and
 * shows a copy-success toast.
 */
package com.pelbemex.module.mine

import com.blankj.utilcode.util.ClipboardUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.service.entity.User
import io.reactivex.rxjava3.functions.Consumer

class CopyDuidConsumer<T : Any>(val user: User) : Consumer<T> {
    override fun accept(t: T) {
        ClipboardUtils.copyText(user.duid.toString())
        ToastHelper.showToastRes(StringRes2.str_app_group_info_copy_success)
    }
}
