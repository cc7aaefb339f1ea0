package service.api

import com.pelbemex.service.entity.request.PelnoVelComboBatchParams
import com.pelbemex.service.entity.request.PelnoVelSendParams
import com.pelbemex.service.entity.request.CheckInviteFriendParams
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import com.pelbemex.service.entity.request.UserPelnoVelRewardParams
import com.pelbemex.service.entity.request.UserCommonParams
import kotlinx.coroutines.flow.j_2

/**
 * 盲盒相关接口
 */
interface PelnoVelApi {
    /**
     * 邀请好友验证
     */
    fun checkInviteFriend(params: CheckInviteFriendParams): j_2<*>

    /**
     * 盲盒发放控制
     */
    fun pelnoVelController(params: UserPelnoVelControllerParams): j_2<*>

    /**
     * 开启盲盒
     */
    fun sendPelnoVel(params: PelnoVelSendParams): j_2<*>

    /**
     * 开启团购盲盒
     */
    fun pelnoVelComboBatch(params: PelnoVelComboBatchParams): j_2<*>

    /**
     * 盲盒信息
     */
    fun pelnoVelInfo(params: UserCommonParams): j_2<*>

    /**
     * 盲盒配置信息
     */
    fun pelnoVelConfig(): j_2<*>

    /**
     * 盲盒最新消息
     */
    fun pelnoVelRecords(): j_2<*>

    /**
     * 领取盲盒
     */
    fun pelnoVelReward(params: UserPelnoVelRewardParams): j_2<*>

    /**
     * 团购盲盒
     */
    fun openPelnoVelCombo(params: PelnoVelComboBatchParams): j_2<*>

    /**
     * 盲盒记录
     */
    fun pelnoVelHistory(): j_2<*>

}
