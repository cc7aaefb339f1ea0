package service.api

import com.pelbemex.service.entity.request.PelnoVelComboBatchParams
import com.pelbemex.service.entity.request.PelnoVelSendParams
import com.pelbemex.service.entity.request.CheckInviteFriendParams
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import com.pelbemex.service.entity.request.UserPelnoVelRewardParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.app.BlindSendResponse
import com.pelbemex.service.entity.app.EventReward
import kotlinx.coroutines.flow.Flow

/**
 * 盲盒相关接口
 */
interface PelnoVelApi {
    /**
     * 邀请好友验证
     */
    fun checkInviteFriend(params: CheckInviteFriendParams): Flow<*>

    /**
     * 盲盒发放控制
     */
    fun pelnoVelController(params: UserPelnoVelControllerParams): Flow<*>

    /**
     * 开启盲盒
     */
    fun sendPelnoVel(params: PelnoVelSendParams): Flow<LoadResult<BlindSendResponse>>

    /**
     * 开启团购盲盒
     */
    fun pelnoVelComboBatch(params: PelnoVelComboBatchParams): Flow<*>

    /**
     * 盲盒信息
     */
    fun pelnoVelInfo(params: UserCommonParams): Flow<*>

    /**
     * 盲盒配置信息
     */
    fun pelnoVelConfig(): Flow<*>

    /**
     * 盲盒最新消息
     */
    fun pelnoVelRecords(): Flow<*>

    /**
     * 领取盲盒
     */
    fun pelnoVelReward(params: UserPelnoVelRewardParams): Flow<*>

    /**
     * 团购盲盒
     */
    fun openPelnoVelCombo(params: PelnoVelComboBatchParams): Flow<*>

    /**
     * 盲盒记录
     */
    fun pelnoVelHistory(): Flow<LoadResult<EventReward>>

}
