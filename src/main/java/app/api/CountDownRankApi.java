/*
 * Fetches the ranking countdown and the wealth ranking through a MainApiService that HttpManager
 * creates on each call. Each method turns the service result into a Flowable with BUFFER
 * backpressure and then passes it through SharedHelpers.applySchedulers with
 * SchedulersTransformer.Companion.
 */
package app.api;

import com.pelbemex.service.entity.CountDownData;
import com.pelbemex.service.entity.RankItemModel;
import com.talsavel.http.BaseListResult;
import com.talsavel.http.BaseResult;
import com.talsavel.http.HttpManager;
import com.talsavel.http.transformers.SchedulersTransformer;

import androidx.media3.exoplayer.audio.SharedHelpers;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

public final class CountDownRankApi {
    public static MainApiService getRankApi() {
        return (MainApiService) HttpManager.Companion.getInstance().createService(MainApiService.class);
    }

    public static Flowable getCountDownData() {
        // BUFFER queues every item the subscriber has not yet requested instead of dropping it or
        // failing.
        Flowable<BaseResult<CountDownData>> observable = getRankApi().getRankCountdown().toFlowable(BackpressureStrategy.BUFFER);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    public static Flowable getRankList(Map map) {
        // The map goes to getRankWealth exactly as given, and this code does not check it for null
        // or empty.
        Flowable<BaseResult<BaseListResult<RankItemModel>>> observable = getRankApi().getRankWealth(map).toFlowable(BackpressureStrategy.BUFFER);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }
}
