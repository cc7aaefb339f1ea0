/*
 * Sends moment forward, like and cancel-forward requests through a MomentApi that the HttpManager
 * singleton builds on each call. Each method returns a Flowable passed through
 * SharedHelpers.applySchedulers.
 */
package app.api;

import com.pelbemex.service.entity.LikeItem;
import com.talsavel.http.BaseResult;
import com.talsavel.http.HttpManager;
import com.talsavel.http.transformers.SchedulersTransformer;

import androidx.media3.exoplayer.audio.SharedHelpers;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

public final class LikeApi {
    public static MomentApi getApi() {
        return (MomentApi) HttpManager.Companion.getInstance().createService(MomentApi.class);
    }

    /**
     * Posts the map to forwardMoment, not to likeMoment.
     */
    public static Flowable sendLike(Map data) {
        Flowable<BaseResult<Object>> observable = getApi().forwardMoment(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * This is the call that hits likeMoment and gets a LikeItem payload back.
     */
    public static Flowable getLikeItem(Map data) {
        Flowable<BaseResult<LikeItem>> observable = getApi().likeMoment(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Posts the map to cancelForward.
     */
    public static Flowable cancelLike(Map data) {
        Flowable<BaseResult<Object>> observable = getApi().cancelForward(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }
}
