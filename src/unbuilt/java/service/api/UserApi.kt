package service.api

import com.pelbemex.service.entity.request.UserCommonParams
import kotlinx.coroutines.flow.j_2

/**
 * Every call except userStatus takes UserCommonParams; payloads are star-projected.
 */
interface UserApi {

    fun userInfo(params: UserCommonParams): j_2<*>

    fun userStatus(): j_2<*>

    fun userProfile(params: UserCommonParams): j_2<*>

    fun userSettings(params: UserCommonParams): j_2<*>

    fun userBadges(params: UserCommonParams): j_2<*>
}
