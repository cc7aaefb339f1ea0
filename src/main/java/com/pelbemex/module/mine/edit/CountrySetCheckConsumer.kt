/*
 * On each emission, asks the server whether the country may be set and passes the resulting Long
 * to CountryChangeHandler. The raw request goes through ServiceHelper.transformResponse with
 * SchedulersTransformer first.
 */
package com.pelbemex.module.mine.edit

import app.api.UserApi
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

/**
 * 检查国家设置结果消费者
 * 用于处理用户检查当前国家设置的请求
 *
 * @param activity ProfileEditActivity实例，用于UI回调处理
 */
class CountrySetCheckConsumer<T : Any>(private val activity: ProfileEditActivity) : Consumer<T> {
    /**
     * 执行国家设置检查
     * 调用API检查当前国家设置状态，并处理结果
     *
     * @param it 消费泛型参数
     */
    override fun accept(it: T) {
        // 调用国家设置检查API
        val request = UserApi.getApi().isCanSetCountry()
        val observable = ServiceHelper.transformResponse(SchedulersTransformer, request, "checkCountrySet(...)")
        // Loading is bound to the activity before subscribing, so the dialog is tied to this
        // request's observable.
        val boundObservable = observable.bindWithLoading(activity, true)

        // 处理国家变更逻辑
        boundObservable.subscribeWithDefaults(onNext = CountryChangeHandler(activity))
    }
}
