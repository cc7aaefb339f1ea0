/*
 * Rx error consumer that acts only on a ResponseThrowable with code -1002 by showing the
 * no-network toast; every other throwable is dropped without effect.
 */
package com.pelbemex.module.group.rank

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.talsavel.http.exception.ResponseThrowable
import io.reactivex.rxjava3.functions.Consumer

internal object NetworkErrorHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        if (throwable is ResponseThrowable) {
            //网络错误的时候直接Toast 提示搞定
            if (throwable.code == -1002) {
                ToastHelper.showToastRes(GroupStrings.str_app_no_network)
            }
        }
    }
}
