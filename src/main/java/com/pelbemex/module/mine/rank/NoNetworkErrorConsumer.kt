/*
 * Shows the no-network toast only for a ResponseThrowable whose code is -1002; it ignores every
 * other error.
 */
package com.pelbemex.module.mine.rank

import com.pelbemex.base.exts.showToastRes
import com.pelbemex.module.mine.StringRes2
import com.talsavel.http.exception.ResponseThrowable
import io.reactivex.rxjava3.functions.Consumer

object NoNetworkErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t is ResponseThrowable && t.code == -1002) {
            showToastRes(StringRes2.str_app_no_network)
        }
    }

}
