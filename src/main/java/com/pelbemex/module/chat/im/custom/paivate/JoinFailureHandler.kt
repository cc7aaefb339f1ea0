/*
 * For any error, shows a fixed toast asking the user to retry joining the guild; the throwable is
 * ignored.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.base.exts.ToastHelper
import io.reactivex.rxjava3.functions.Consumer

object JoinFailureHandler : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        ToastHelper.showToastByLength(
            "Joining the guild failed, please try again later", false
        )
    }
}
