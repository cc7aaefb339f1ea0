package api;

import app.api.ConfigApi;

import com.pelbemex.service.entity.GiftSendInfo;
import com.talsavel.http.BaseResult;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

/**
 * Gift calls of the room gift panel. The map is passed unchanged to the service.
 */
public final class GiftApi {
    private GiftApi() {
    }

    /**
     * Sends a gift to the chosen users of a room (/app/gift/send).
     */
    public static Observable<BaseResult<GiftSendInfo>> sendGift(Map<String, Object> params) {
        return ConfigApi.getApi().sendGiftObservable(params);
    }
}
