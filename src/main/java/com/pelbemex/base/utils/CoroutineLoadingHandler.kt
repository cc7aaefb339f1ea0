package com.pelbemex.base.utils

import com.pelbemex.base.basic.BaseView
import com.trello.rxlifecycle4.LifecycleTransformer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.FlowableTransformer
import org.reactivestreams.Publisher

/**
 * Shows the view's loading dialog (with message, not cancelable) while the request runs and
 * dismisses it when the request ends, fails or is cancelled; the stream is bound to the view's
 * lifecycle and delivered on the main thread.
 */
class CoroutineLoadingHandler<T : Any>(
    private val view: BaseView,
    private val message: String?
) : FlowableTransformer<T, T> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(upstream: Flowable<T>): Publisher<T> {
        return upstream
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading(message, false) }
            .subscribeOn(AndroidSchedulers.mainThread()) // shown before the request starts, so before its end dismisses it
            .doFinally { view.dismissDialog() }
            .compose(view.rxLifecycleOnDestroy as LifecycleTransformer<T>)
    }
}
