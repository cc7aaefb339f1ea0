package app.api

import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.PKListItem
import com.pelbemex.service.entity.base.BaseUserInfo
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.e
import kd.a_2
import kd.o_2

/**
 * pk接口
 */
interface PkApi {
    /**
     * pk群列表
     */
    @o_2("/app/pk/groups")
    fun getPkGroups(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<Group>>>

    /**
     * pk广场轮播图
     */
    @o_2("/app/pk/square/banner")
    fun getPkBanner(): e<BaseResult<Banner>>


    /**
     * pk列表
     */
    @o_2("/app/pk/square/list")
    fun getPkSquareList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<PKListItem>>>

    /**
     * 获取pk信息
     */
    @o_2("/app/group/pk/info")
    fun getGroupPkInfo(@a_2 params: Map<String, Any>?): e<BaseResult<PKListItem>>

    /**
     * 加入pk
     */
    @o_2("/app/pk/join")
    fun joinPk(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>


    /**
     * 添加pk
     */
    @o_2("/app/pk/add")
    fun addPk(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 在麦好友列表
     */
    @o_2("/app/pk/onmic/friends")
    fun getOnMicFriends(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<BaseUserInfo>>>

    /**
     * 在麦用户列表
     */
    @o_2("/app/pk/ommic/users")
    fun getOnMicUsers(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<BaseUserInfo>>>


    /**
     * pk礼物列表
     */
    @o_2("/app/pk/gift/list")
    fun getPkGiftList(): e<BaseResult<List<GiftInfo>>>
}
