/*
 * Gives access to a PkApi that the HttpManager singleton builds on every call. getReport sends its
 * map to the joinPk endpoint and returns the Flowable after SharedHelpers.applySchedulers.
 */
package app.api;

import com.talsavel.http.BaseResult;
import com.talsavel.http.HttpManager;
import com.talsavel.http.transformers.SchedulersTransformer;

import androidx.media3.exoplayer.audio.SharedHelpers;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

public final class ReportApi {
    public static PkApi getApi() {
        return (PkApi) HttpManager.Companion.getInstance().createService(PkApi.class);
    }

    public static Flowable getReport(Map data) {
        Flowable<BaseResult<Object>> observable = getApi().joinPk(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }
}
