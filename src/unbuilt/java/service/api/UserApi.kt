package service.api

import com.pelbemex.service.entity.request.UserCommonParams
import kotlinx.coroutines.flow.Flow

/**
 * Every call except userStatus takes UserCommonParams; payloads are star-projected.
 */
interface UserApi {

    fun userInfo(params: UserCommonParams): Flow<*>

    fun userStatus(): Flow<*>

    fun userProfile(params: UserCommonParams): Flow<*>

    fun userSettings(params: UserCommonParams): Flow<*>

    fun userBadges(params: UserCommonParams): Flow<*>
}
