/*
 * Implements IAppProvider and is registered with ARouter under the route path on the class, so
 * other modules obtain it by that path. Both id getters return constants, and clearData and init2
 * only reference the Singleton object.
 */
package main.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.app.Singleton
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.provider.IAppProvider
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import app.api.CountDownRankApi

/*
 * 类描述:AppProvider的实现类
 */
@Route(path = "/module_main/IAppProviderImpl")
class MainAppProvider : IAppProvider {

    override fun clearData() {
        Singleton
    }

    override fun init(context: Context?) {
    }

    override fun init2() {
        Singleton
    }

    /**
     * A null map is sent as an empty one. The response is dropped and an error is only printed, so
     * callers never learn the outcome.
     */
    override fun reportEvents(map: Map<String, String?>?)  {
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            CountDownRankApi.getRankApi().getRecordRestime(map.orEmpty()),
            "uploadGetTime(...)"
        )
            .subscribeWithDefaults(onNext = {
            }, onError = {
                it.printStackTrace()
            })
    }



    override fun getAppId(): Int {
        return 10
    }

    override fun getVersionCode(): Int {
        return 2
    }


}
