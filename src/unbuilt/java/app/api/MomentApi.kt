package app.api

import com.pelbemex.service.entity.CommentBean
import com.pelbemex.service.entity.LikeItem
import com.pelbemex.service.entity.MomentBean
import com.pelbemex.service.entity.NotificationItem
import com.pelbemex.service.entity.RelationsModel
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.e
import kd.a_2
import kd.o_2

/**
 * 朋友圈接口
 */
interface MomentApi {
    /**
     * 朋友圈列表
     */
    @o_2("/app/moment/list")
    fun getMomentList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<MomentBean>>>

    /**
     * 我的朋友圈列表
     */
    @o_2("/app/moment/list/my")
    fun getMyMomentList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<MomentBean>>>


    /**
     * 朋友圈详情
     */
    @o_2("/app/moment/detail")
    fun getMomentDetail(@a_2 params: Map<String, Any>?): e<BaseResult<MomentBean>>

    /**
     * 不感兴趣
     */
    @o_2("/app/moment/notInterested")
    fun markNotInterested(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 屏蔽
     */
    @o_2("/app/moment/shield")
    fun shield(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 取消屏蔽
     */
    @o_2("/app/moment/shield/cancel")
    fun cancelShield(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 屏蔽列表
     */
    @o_2("/app/moment/shield/list")
    fun getShieldList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<RelationsModel>>>

    /**
     * 朋友圈点赞列表
     */
    @o_2("/app/moment/like/list")
    fun getLikeList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<RelationsModel>>>

    /**
     * 朋友圈消息通知
     */
    @o_2("/app/moment/notice/list")
    fun getNoticeList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<NotificationItem>>>

    /**
     * 添加朋友圈
     */
    @o_2("/app/moment/add")
    fun addMoment(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 删除朋友圈
     */
    @o_2("/app/moment/delete")
    fun deleteMoment(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 点赞朋友圈
     */
    @o_2("/app/moment/like")
    fun likeMoment(@a_2 params: Map<String, Any>?): e<BaseResult<LikeItem>>


    /**
     * 朋友圈评论列表
     */
    @o_2("/app/moment/comment/list")
    fun getCommentList(@a_2 params: Map<String, Any>?): e<BaseResult<BaseListResult<CommentBean>>>

    /**
     * 评论朋友圈
     */
    @o_2("/app/moment/comment")
    fun commentMoment(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>


    /**
     * 转发朋友圈
     */
    @o_2("/app/moment/forward")
    fun forwardMoment(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 取消转发朋友圈
     */
    @o_2("/app/moment/forward/cancel")
    fun cancelForward(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>


    /**
     * 引用动态
     */
    @o_2("/app/moment/quote")
    fun quoteMoment(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 推荐朋友圈
     */
    @o_2("/app/moment/admin/recommend")
    fun recommendMoment(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 移除朋友圈
     */
    @o_2("/app/moment/admin/delete")
    fun deleteMomentAsAdmin(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

    /**
     * 送礼物
     */
    @o_2("/app/moment/gift/send")
    fun sendGift(@a_2 params: Map<String, Any>?): e<BaseResult<Any>>

}
