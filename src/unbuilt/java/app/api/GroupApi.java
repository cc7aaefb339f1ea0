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

import androidx.media3.exoplayer.audio.i_2;

import io.reactivex.rxjava3.core.e;

import java.util.List;
import java.util.Map;

/**
 * Every method passes its map unchanged to one AppApiService call and returns the result of i_2.g
 * as a raw e.
 */
public final class GroupApi {
    public static AppApiService getApi() {
        return HttpManager.Companion.getInstance().createService(AppApiService.class);
    }

    public static e submitGroupRequest(Map params) {
        e<BaseResult<Object>> result = getApi().inviteUserToMic(params);
        return i_2.g(SchedulersTransformer.Companion, result);
    }

    public static e submitGroupUpdate(Map params) {
        e<BaseResult<Object>> result = getApi().acceptMicInvite(params);
        return i_2.g(SchedulersTransformer.Companion, result);
    }

    /**
     * The reply carries RoomTypeSwitchCheckResult, but the return type is raw, so callers must
     * cast it.
     */
    public static e checkRoomTypeSwitch(Map params) {
        e<BaseResult<RoomTypeSwitchCheckResult>> result = getApi().checkRoomTypeSwitch(params);
        return i_2.g(SchedulersTransformer.Companion, result);
    }

    /**
     * Reply is BaseListListResult<GroupMemberInfo>, a different wrapper from the BaseListResult
     * used by getGroupsByFilter.
     */
    public static e getGroupMembers(Map param) {
        e<BaseResult<BaseListListResult<GroupMemberInfo>>> result = getApi().getNewVisitors(param);
        return i_2.g(SchedulersTransformer.Companion, result);
    }

    public static e getGroupConfigChanged(Map data) {
        e<BaseResult<IMGroupConfigChanged>> observable = getApi().updateMyGroup(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e getGroupsByFilter(Map data) {
        e<BaseResult<BaseListResult<Group>>> observable = getApi().getRecommendedGroups(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    /**
     * Takes no parameters; the reply is a plain List<Group>, not a paged BaseListResult.
     */
    public static e getGroupList() {
        e<BaseResult<List<Group>>> observable = getApi().getMyGroups();
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e getCountryList() {
        e<BaseResult<List<GroupCountryInfo>>> observable = getApi().getCountryRegions();
        return i_2.g(SchedulersTransformer.Companion, observable);
    }

    public static e submitGroupChange(Map params) {
        e<BaseResult<Object>> result = getApi().turnOffMic(params);
        return i_2.g(SchedulersTransformer.Companion, result);
    }

    public static e submitGroupAction(Map data) {
        e<BaseResult<Object>> observable = getApi().closeMicState(data);
        return i_2.g(SchedulersTransformer.Companion, observable);
    }
}
