/*
 * Wraps ApiService calls for the wallet, family, user profile, follow and unfollow, check-in,
 * friend removal and SMS. The service is created from the HttpManager singleton on every call.
 * Most methods pass their map straight to one endpoint and return the result of
 * SharedHelpers.applySchedulers. familyNewInfoUpdate skips that step, and userInfoUpdate also
 * pushes each updated user into GlobalUserManager.
 */
package app.api;

import com.pelbemex.base.global.GlobalUserManager;
import com.pelbemex.service.entity.CheckInData;
import com.pelbemex.service.entity.FamilyNewMemberInfo;
import com.pelbemex.service.entity.User;
import com.pelbemex.service.entity.UserWallet;
import com.talsavel.http.BaseListResult;
import com.talsavel.http.BaseResult;
import com.talsavel.http.HttpManager;
import com.talsavel.http.transformers.SchedulersTransformer;

import androidx.media3.exoplayer.audio.SharedHelpers;

import io.reactivex.rxjava3.core.Flowable;

import java.util.Map;

public final class UserApi {
    public static ApiService getApi() {
        return (ApiService) HttpManager.Companion.getInstance().createService(ApiService.class);
    }

    /**
     * The return is typed as the UserWallet payload rather than its BaseResult wrapper.
     */
    public static Flowable<UserWallet> getWallet() {
        Flowable<BaseResult<UserWallet>> observable = getApi().getUserWallet();
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Uses the same updateFamily endpoint as familyNewInfoUpdate, but goes through
     * applySchedulers.
     */
    public static Flowable submitFamilyRequest(Map data) {
        Flowable<BaseResult<Object>> observable = getApi().updateFamily(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * The family update request with its reply still wrapped, for callers that read the result
     * state themselves or apply the transformer later.
     */
    public static Flowable<BaseResult<Object>> familyNewInfoUpdate(Map data) {
        return getApi().updateFamily(data);
    }

    /**
     * Reads getFamilyNewMembers, and the result is typed as the BaseListResult of
     * FamilyNewMemberInfo.
     */
    public static Flowable<BaseListResult<FamilyNewMemberInfo>> getFamilyMembers(Map data) {
        Flowable<BaseResult<BaseListResult<FamilyNewMemberInfo>>> observable = getApi().getFamilyNewMembers(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /** The updated user replaces the signed-in one, so every screen that shows it refreshes. */
    public static Flowable<User> userInfoUpdate(Map data) {
        Flowable<BaseResult<User>> observable = getApi().updateUser(data);
        Flowable<User> updated = SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
        // doOnNext runs for each emitted user before downstream subscribers see it, and false is
        // passed to onLoginRefresh as is. Nothing is refreshed until the Flowable is subscribed,
        // and nothing is refreshed if the request errors.
        return updated.doOnNext(user -> GlobalUserManager.getInstance().onLoginRefresh(user, false));
    }

    /**
     * Sends the map to unfollowUser, which has an Integer payload.
     */
    public static Flowable getRewardCount(Map data) {
        Flowable<BaseResult<Integer>> observable = getApi().unfollowUser(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Sends the map to followUser, which also has an Integer payload.
     */
    public static Flowable getCoinCount(Map data) {
        Flowable<BaseResult<Integer>> observable = getApi().followUser(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Takes no parameters and reads getCheckInList.
     */
    public static Flowable getCheckIn() {
        Flowable<BaseResult<CheckInData>> observable = getApi().getCheckInList();
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Posts the map to removeFriend.
     */
    public static Flowable userFriendRemove(Map data) {
        Flowable<BaseResult<Object>> observable = getApi().removeFriend(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Posts the params to sendSms, and the return is typed as Flowable of Object.
     */
    public static Flowable<Object> submitUserAction(Map params) {
        Flowable<BaseResult<Object>> result = getApi().sendSms(params);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, result);
    }
}
