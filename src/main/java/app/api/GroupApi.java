/*
 * Wraps AppApiService endpoints for mic invites and mic closing, room type switch checks, visitor
 * lists, group updates, recommended and own groups, and the nation list. A new AppApiService is
 * requested from the HttpManager singleton on every call. The class keeps no state, so the methods
 * can be called in any order. The method names often differ from the endpoint they hit, so the
 * endpoint named inside each body is the one that runs.
 */
package app.api;

import com.pelbemex.service.entity.Group;
import com.pelbemex.service.entity.GroupCountryInfo;
import com.pelbemex.service.entity.GroupMemberInfo;
import com.pelbemex.service.entity.RoomTypeSwitchCheckResult;
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged;
import com.talsavel.http.BaseListListResult;
import com.talsavel.http.BaseListResult;
import com.talsavel.http.BaseResult;
import com.talsavel.http.HttpManager;
import com.talsavel.http.transformers.SchedulersTransformer;

import androidx.media3.exoplayer.audio.SharedHelpers;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Every method passes its map unchanged to one AppApiService call and returns the result of SharedHelpers.applySchedulers
 * as a raw e.
 */
public final class GroupApi {
    public static AppApiService getApi() {
        return (AppApiService) HttpManager.Companion.getInstance().createService(AppApiService.class);
    }

    /**
     * Posts the map to the userMicInvite endpoint, whose reply payload is an untyped Object.
     */
    public static Flowable submitGroupRequest(Map params) {
        Flowable<BaseResult<Object>> result = getApi().userMicInvite(params);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, result);
    }

    /**
     * Posts the map to acceptMicInvite.
     */
    public static Flowable micInviteChangeState(Map params) {
        Flowable<BaseResult<Object>> result = getApi().acceptMicInvite(params);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, result);
    }

    /**
     * Sends the map to canSwitchGroup, whose payload is a RoomTypeSwitchCheckResult.
     */
    public static Flowable checkRoomTypeSwitch(Map params) {
        Flowable<BaseResult<RoomTypeSwitchCheckResult>> result = getApi().canSwitchGroup(params);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, result);
    }

    /**
     * Reads getVisitorListByParams, and the payload is a BaseListListResult of GroupMemberInfo.
     */
    public static Flowable getGroupMembers(Map param) {
        Flowable<BaseResult<BaseListListResult<GroupMemberInfo>>> result = getApi().getVisitorListByParams(param);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, result);
    }

    /**
     * Sends the map to updateGroup, and the reply carries an IMGroupConfigChanged.
     */
    public static Flowable groupInfoUpdate(Map data) {
        Flowable<BaseResult<IMGroupConfigChanged>> observable = getApi().updateGroup(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Sends the map to getRecommendGroups and gets a BaseListResult of Group back.
     */
    public static Flowable getGroupsByFilter(Map data) {
        Flowable<BaseResult<BaseListResult<Group>>> observable = getApi().getRecommendGroups(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Takes no parameters and reads getMyGroups.
     */
    public static Flowable getGroupList() {
        Flowable<BaseResult<List<Group>>> observable = getApi().getMyGroups();
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * This is the only method here with a typed return, a list of GroupCountryInfo taken from
     * getNation.
     */
    public static Flowable<List<GroupCountryInfo>> getCountryList() {
        Flowable<BaseResult<List<GroupCountryInfo>>> observable = getApi().getNation();
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }

    /**
     * Posts the map to userMicOff.
     */
    public static Flowable submitGroupChange(Map params) {
        Flowable<BaseResult<Object>> result = getApi().userMicOff(params);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, result);
    }

    /**
     * Posts the map to closeMic.
     */
    public static Flowable submitGroupAction(Map data) {
        Flowable<BaseResult<Object>> observable = getApi().closeMic(data);
        return SharedHelpers.applySchedulers(SchedulersTransformer.Companion, observable);
    }
}
