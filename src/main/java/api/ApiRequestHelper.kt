package api

import app.api.MainApiService
import com.pelbemex.service.entity.CountryInfo
import com.talsavel.http.BaseResult
import com.talsavel.http.HttpManager
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

/**
 * Requests of the explore page; the callers unwrap the results.
 */
object ApiRequestHelper {

    private val mainApi: MainApiService
        get() = HttpManager.getInstance().createService(MainApiService::class.java) as MainApiService

    /**
     * The countries recommended on the explore page: the hot list of the country info. The reply's
     * code and message are kept, and a reply without data gives an empty list.
     */
    fun recommendCountry(): Flowable<BaseResult<List<CountryInfo>>> =
        mainApi.getCountryInfo()
            .toFlowable(BackpressureStrategy.BUFFER)
            .map { BaseResult(it.code, it.msg, it.ts, it.res?.hot.orEmpty()) }
}
