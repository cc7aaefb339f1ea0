package service.api

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.request.MedalDetailParams
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams
import kotlinx.coroutines.flow.Flow

/**
 * Only userMedals declares a concrete payload, a LoadResult of a list of AppMedalModel. Every
 * other call returns a star-projected j_2. medalsPage takes the type filter and the paging info
 * separately.
 */
interface MedalApi {

    /**
     * 获取勋章详情列表
     */
    fun medalDetail(params: MedalDetailParams): Flow<*>

    /**
     * 获取勋章列表
     */
    fun medalList(): Flow<*>

    /**
     * 获取等级/场景勋章
     */
    fun medalsByType(params: MedalTypeParams): Flow<*>


    /**
     * 佩戴勋章
     */
    fun updateWear(params: WearUpdateParams): Flow<*>

    /**
     * 更新用户头衔信息
     */
    fun wearIdentity(params: WearIdentityParams): Flow<*>


    /**
     * 获取用户勋章
     */
    fun userMedals(params: UserCommonParams): Flow<LoadResult<List<AppMedalModel>>>

    /**
     *  根据类型查询勋章分页
     */
    fun medalsPage(params: MedalTypeParams, pageInfo: PageInfoParams): Flow<*>

    fun medalTypeInfo(params: MedalTypeParams): Flow<*>

    fun medalSummary(): Flow<*>

    /*
    * 用户勋章数量统计
    * */
    fun medalCount(): Flow<*>
}
