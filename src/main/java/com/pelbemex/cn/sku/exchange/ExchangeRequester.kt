/*
 * On each exchange click, posts pendingDiamonds under the key "gemstone" through UserApi, with the
 * loading state bound to the activity. ExchangeSuccessHandler and ExchangeErrorHandler receive the
 * outcome.
 */
package com.pelbemex.cn.sku.exchange

import app.api.UserApi
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

class ExchangeRequester(private val activity: ExchangeActivity) : Consumer<Unit> {

    override fun accept(it: Unit) {
        // Read at click time, so it holds the result of the last valid preview.
        val params = hashMapOf("gemstone" to activity.pendingDiamonds)
        UserApi.getApi().exchange(params).compose(SchedulersTransformer())
            .bindWithLoading(activity, true)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(
                onError = ExchangeErrorHandler(activity),
                onNext = ExchangeSuccessHandler(activity)
            )
    }
}
