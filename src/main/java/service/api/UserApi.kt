/*
 * Declares the user profile calls as Flows of LoadResult.
 */
package service.api

import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.CheckInDataItem
import com.pelbemex.service.entity.GiftReceivedInfo
import com.pelbemex.service.entity.ProfileCenterModel
import kotlinx.coroutines.flow.Flow

/**
 * Every call except userStatus takes UserCommonParams; each emits a LoadResult of its payload.
 */
interface UserApi {

    fun userInfo(params: UserCommonParams): Flow<LoadResult<ProfileCenterModel>>

    fun userStatus(): Flow<LoadResult<CheckInDataItem>>

    /**
     * Shares its payload type, a list of AppStoreModel, with userBadges.
     */
    fun userProfile(params: UserCommonParams): Flow<LoadResult<List<AppStoreModel>>>

    /**
     * Despite its name, emits a list of GiftReceivedInfo items.
     */
    fun userSettings(params: UserCommonParams): Flow<LoadResult<List<GiftReceivedInfo>>>

    fun userBadges(params: UserCommonParams): Flow<LoadResult<List<AppStoreModel>>>
}
