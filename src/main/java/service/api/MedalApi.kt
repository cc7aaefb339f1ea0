/*
 * Declares the medal operations as Flows. The two wear calls only signal completion through Unit,
 * while list and detail calls carry their models. medalList, medalSummary and medalCount take no
 * arguments.
 */
package service.api

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.talsavel.http.BaseListResult
import com.pelbemex.service.entity.request.MedalDetailParams
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams
import kotlinx.coroutines.flow.Flow

/**
 * Every call emits a LoadResult of its payload. medalsPage takes the type filter and the paging info
 * separately.
 */
interface MedalApi {

    /**
     * 获取勋章详情列表
     */
    fun medalDetail(params: MedalDetailParams): Flow<LoadResult<MedalListItemV2Response>>

    /**
     * 获取勋章列表
     */
    fun medalList(): Flow<LoadResult<List<AppMedalModel>>>

    /**
     * 获取等级/场景勋章
     */
    fun medalsByType(params: MedalTypeParams): Flow<LoadResult<WearMedalResponse>>


    /**
     * 佩戴勋章
     */
    fun updateWear(params: WearUpdateParams): Flow<LoadResult<Unit>>

    /**
     * 更新用户头衔信息
     */
    fun wearIdentity(params: WearIdentityParams): Flow<LoadResult<Unit>>


    /**
     * 获取用户勋章
     */
    fun userMedals(params: UserCommonParams): Flow<LoadResult<List<AppMedalModel>>>

    /**
     *  根据类型查询勋章分页
     */
    fun medalsPage(params: MedalTypeParams, pageInfo: PageInfoParams): Flow<LoadResult<BaseListResult<MedalListItemV2Response>>>

    /**
     * Returns a plain list for a type, unlike medalsPage, which wraps the same item type in
     * BaseListResult and also takes PageInfoParams.
     */
    fun medalTypeInfo(params: MedalTypeParams): Flow<LoadResult<List<MedalListItemV2Response>>>

    /**
     * Takes no parameters and returns the same WearMedalResponse type as medalsByType, without any
     * MedalTypeParams.
     */
    fun medalSummary(): Flow<LoadResult<WearMedalResponse>>

    /*
    * 用户勋章数量统计
    * */
    fun medalCount(): Flow<LoadResult<List<MedalListItemV2Response>>>
}
