package app.api;

import com.pelbemex.service.entity.CheckInData;
import com.pelbemex.service.entity.FamilyNewMemberInfo;
import com.pelbemex.service.entity.User;
import com.pelbemex.service.entity.UserWallet;
import com.talsavel.http.BaseListResult;
import com.talsavel.http.BaseResult;
import com.talsavel.http.HttpManager;
import com.talsavel.http.transformers.SchedulersTransformer;

import androidx.media3.exoplayer.audio.i_2;

import io.reactivex.rxjava3.core.e;

import java.util.Map;

/**
 * Each method makes one ApiService call per invocation; getApi keeps no instance, and every result
 * comes back as a raw e.
 */
public final class UserApi {
    public static ApiService getApi() {
        return HttpManager.Companion.getInstance().createService(ApiService.class);
    }

    /**
     * getWallet and getCheckIn take no map; every other method forwards its map unchanged.
     */
    public static e getWallet() {
        e<BaseResult<UserWallet>> observable = getApi().getUserWallet();
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e submitFamilyRequest(Map data) {
        e<BaseResult<Object>> observable = getApi().updateFamily(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e getFamilyMembers(Map data) {
        e<BaseResult<BaseListResult<FamilyNewMemberInfo>>> observable = getApi().getFamilyNewMembers(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e getUser(Map data) {
        e<BaseResult<User>> observable = getApi().updateUser(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    /**
     * getRewardCount and getCoinCount both reply with BaseResult<Integer>, from unfollowUser and
     * followUser respectively.
     */
    public static e getRewardCount(Map data) {
        e<BaseResult<Integer>> observable = getApi().unfollowUser(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e getCoinCount(Map data) {
        e<BaseResult<Integer>> observable = getApi().followUser(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e getCheckIn() {
        e<BaseResult<CheckInData>> observable = getApi().getCheckInList();
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e submitUserUpdate(Map data) {
        e<BaseResult<Object>> observable = getApi().removeFriend(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e submitUserAction(Map params) {
        e<BaseResult<Object>> result = getApi().sendSms(params);
        return i_2.g(SchedulersTransformer.Companion, result);
    }
}
