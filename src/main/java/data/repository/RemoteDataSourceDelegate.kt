/*
 * Implements PelnoVelApi as a pure pass-through: every method hands its params, if any, to
 * remoteDataSource and returns the resulting Flow of LoadResult untouched. Because no logic lives
 * here, retries, caching or error mapping depend entirely on the wrapped instance.
 */
package data.repository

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
import service.api.PelnoVelApi

/**
 * Wraps another PelnoVelApi; the wrapped instance is public, so callers can still reach it
 * directly.
 */
class RemoteDataSourceDelegate(val remoteDataSource: PelnoVelApi) : PelnoVelApi {
    override fun checkInviteFriend(params: CheckInviteFriendParams): Flow<LoadResult<Unit>> =
        remoteDataSource.checkInviteFriend(params)

    override fun pelnoVelController(params: UserPelnoVelControllerParams): Flow<LoadResult<List<UserPelnoVelCollection>>> =
        remoteDataSource.pelnoVelController(params)

    /**
     * The params pass through without checks, so any validation has to happen before this call or
     * inside the wrapped API.
     */
    override fun sendPelnoVel(params: PelnoVelSendParams): Flow<LoadResult<BlindSendResponse>> =
        remoteDataSource.sendPelnoVel(params)

    override fun pelnoVelComboBatch(params: PelnoVelComboBatchParams): Flow<LoadResult<List<PelnoVelDetailResponse>>> =
        remoteDataSource.pelnoVelComboBatch(params)

    /**
     * Takes the shared UserCommonParams type that the user and medal delegates also accept.
     */
    override fun pelnoVelInfo(params: UserCommonParams): Flow<LoadResult<UserPelnoVelCollector>> =
        remoteDataSource.pelnoVelInfo(params)

    override fun pelnoVelConfig(): Flow<LoadResult<List<PelnoVelPuzzleItem>>> =
        remoteDataSource.pelnoVelConfig()

    override fun pelnoVelRecords(): Flow<LoadResult<SettingConfig>> =
        remoteDataSource.pelnoVelRecords()

    /**
     * The Unit payload means callers learn success or failure only from the LoadResult state.
     */
    override fun pelnoVelReward(params: UserPelnoVelRewardParams): Flow<LoadResult<Unit>> =
        remoteDataSource.pelnoVelReward(params)

    /**
     * Takes the same parameter type as pelnoVelComboBatch but calls a different endpoint.
     */
    override fun openPelnoVelCombo(params: PelnoVelComboBatchParams): Flow<LoadResult<PelnoVelComboOverResponse>> =
        remoteDataSource.openPelnoVelCombo(params)

    /**
     * One of three parameterless calls here, along with pelnoVelConfig and pelnoVelRecords.
     */
    override fun pelnoVelHistory(): Flow<LoadResult<EventReward>> =
        remoteDataSource.pelnoVelHistory()
}
