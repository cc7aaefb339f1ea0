/*
 * Singleton Rx consumer that shows the moment-deleted toast for any value, ignoring the value
 * itself.
 */
package com.almefen.module.moment.utils

import com.pelbemex.base.exts.ToastHelper
import com.almefen.module.moment.MomentStringRes

import io.reactivex.rxjava3.functions.Consumer

internal object DeletedToastConsumer : Consumer<Any> {
    override fun accept(it: Any) {
        ToastHelper.showToastRes(MomentStringRes.str_moment_deleted)
    }
}
