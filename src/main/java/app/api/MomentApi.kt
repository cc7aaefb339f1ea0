package app.api

import com.pelbemex.service.entity.CommentBean
import com.pelbemex.service.entity.LikeItem
import com.pelbemex.service.entity.MomentBean
import com.pelbemex.service.entity.NotificationItem
import com.pelbemex.service.entity.RelationsModel
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 朋友圈接口
 */
@JvmSuppressWildcards
interface MomentApi {
    /**
     * 朋友圈列表
     */
    @POST("/app/moment/list")
    fun getMomentList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<MomentBean>>>

    /**
     * 我的朋友圈列表
     */
    @POST("/app/moment/list/my")
    fun getMyMomentList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<MomentBean>>>


    /**
     * 朋友圈详情
     */
    @POST("/app/moment/detail")
    fun getMomentDetail(@Body params: Map<String, Any?>?): Flowable<BaseResult<MomentBean>>

    /**
     * 不感兴趣
     */
    @POST("/app/moment/notInterested")
    fun markNotInterested(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 屏蔽
     */
    @POST("/app/moment/shield")
    fun shield(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 取消屏蔽
     */
    @POST("/app/moment/shield/cancel")
    fun cancelShield(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 屏蔽列表
     */
    @POST("/app/moment/shield/list")
    fun getShieldList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<RelationsModel>>>

    /**
     * 朋友圈点赞列表
     */
    @POST("/app/moment/like/list")
    fun getLikeList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<RelationsModel>>>

    /**
     * 朋友圈消息通知
     */
    @POST("/app/moment/notice/list")
    fun getNoticeList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<NotificationItem>>>

    /**
     * 添加朋友圈
     */
    @POST("/app/moment/add")
    fun addMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 删除朋友圈
     */
    @POST("/app/moment/delete")
    fun deleteMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 点赞朋友圈
     */
    @POST("/app/moment/like")
    fun likeMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<LikeItem>>


    /**
     * 朋友圈评论列表
     */
    @POST("/app/moment/comment/list")
    fun getCommentList(@Body params: Map<String, Any?>?): Flowable<BaseResult<BaseListResult<CommentBean>>>

    /**
     * 评论朋友圈
     */
    @POST("/app/moment/comment")
    fun commentMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>


    /**
     * 转发朋友圈
     */
    @POST("/app/moment/forward")
    fun forwardMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 取消转发朋友圈
     */
    @POST("/app/moment/forward/cancel")
    fun cancelForward(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>


    /**
     * 引用动态
     */
    @POST("/app/moment/quote")
    fun quoteMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 推荐朋友圈
     */
    @POST("/app/moment/admin/recommend")
    fun recommendMoment(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 移除朋友圈
     */
    @POST("/app/moment/admin/delete")
    fun deleteMomentAsAdmin(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

    /**
     * 送礼物
     */
    @POST("/app/moment/gift/send")
    fun sendGift(@Body params: Map<String, Any?>?): Flowable<BaseResult<Any>>

}
