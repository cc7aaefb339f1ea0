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
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.PelnoVelDetailResponse
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.app.UserPelnoVelCollector
import kotlinx.coroutines.flow.Flow

/**
 * 盲盒相关接口
 */
interface PelnoVelApi {
    /**
     * 邀请好友验证
     */
    fun checkInviteFriend(params: CheckInviteFriendParams): Flow<LoadResult<Unit>>

    /**
     * 盲盒发放控制
     */
    fun pelnoVelController(params: UserPelnoVelControllerParams): Flow<LoadResult<List<UserPelnoVelCollection>>>

    /**
     * 开启盲盒
     */
    fun sendPelnoVel(params: PelnoVelSendParams): Flow<LoadResult<BlindSendResponse>>

    /**
     * 开启团购盲盒
     */
    fun pelnoVelComboBatch(params: PelnoVelComboBatchParams): Flow<LoadResult<List<PelnoVelDetailResponse>>>

    /**
     * 盲盒信息
     */
    fun pelnoVelInfo(params: UserCommonParams): Flow<LoadResult<UserPelnoVelCollector>>

    /**
     * 盲盒配置信息
     */
    fun pelnoVelConfig(): Flow<LoadResult<List<PelnoVelPuzzleItem>>>

    /**
     * 设置配置
     */
    fun pelnoVelRecords(): Flow<LoadResult<SettingConfig>>

    /**
     * 领取盲盒
     */
    fun pelnoVelReward(params: UserPelnoVelRewardParams): Flow<LoadResult<Unit>>

    /**
     * 团购盲盒
     */
    fun openPelnoVelCombo(params: PelnoVelComboBatchParams): Flow<LoadResult<PelnoVelComboOverResponse>>

    /**
     * 盲盒记录
     */
    fun pelnoVelHistory(): Flow<LoadResult<EventReward>>

}
