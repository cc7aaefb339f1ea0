/*
 * Handles a failed exchange request. Only a ResponseThrowable with code 90 gets a response: the
 * config is reloaded, which redraws the rate and preview, and the server message is shown. Other
 * errors are ignored here.
 */
package com.pelbemex.cn.sku.exchange

import com.pelbemex.base.exts.showToastByLength
import com.talsavel.http.exception.ResponseThrowable

class ExchangeErrorHandler(private val activity: ExchangeActivity) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val responseError = error as? ResponseThrowable
        if (responseError != null && responseError.code == 90) {
            activity.refreshUrlConfig()
            showToastByLength(responseError.msg, false)
        }
    }
}
