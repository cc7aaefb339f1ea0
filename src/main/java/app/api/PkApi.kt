package app.api

import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.PKListItem
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * pk接口
 */
@JvmSuppressWildcards
interface PkApi {
    /**
     * pk群列表
     */
    @POST("/app/pk/groups")
    fun getPkGroups(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<Group>>>

    /**
     * pk广场轮播图
     */
    @POST("/app/pk/square/banner")
    fun getPkBanner(): Flowable<BaseResult<Banner>>


    /**
     * pk列表
     */
    @POST("/app/pk/square/list")
    fun getPkSquareList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<PKListItem>>>

    /**
     * 获取pk信息
     */
    @POST("/app/group/pk/info")
    fun getGroupPkInfo(@Body params: Map<String, Any?>?): Flowable<BaseResult<PKListItem>>

    /**
     * 加入pk
     */
    @POST("/app/pk/join")
    fun joinPk(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>


    /**
     * 添加pk
     */
    @POST("/app/pk/add")
    fun addPk(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 在麦好友列表
     */
    @POST("/app/pk/onmic/friends")
    fun getOnMicFriends(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<BaseUserInfo>>>

    /**
     * 在麦用户列表
     */
    @POST("/app/pk/ommic/users")
    fun getOnMicUsers(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<BaseUserInfo>>>


    /**
     * pk礼物列表
     */
    @POST("/app/pk/gift/list")
    fun getPkGiftList(): Flowable<BaseResult<List<GiftInfo>>>
}
