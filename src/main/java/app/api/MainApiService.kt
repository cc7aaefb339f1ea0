/*
 * Declares the app backend's Retrofit POST calls, grouped into areas by the section headers. Every
 * answer is wrapped in BaseResult, and paged lists are further wrapped in BaseListResult. Most
 * calls return an RxJava3 Observable, while settings, the invite_friend calls and every
 * /app/blind_box call return a Kotlin Flow, so Retrofit needs a call adapter for each kind. Paths
 * beginning with a slash resolve from the host root and drop any path in the base URL, while the
 * settings path is resolved against that base path. Bodies are either generic maps or typed params
 * classes, serialized by the configured converter.
 */
package app.api

import com.pelbemex.service.entity.Agent
import com.pelbemex.service.entity.AppRechargeCoinRecord
import com.pelbemex.service.entity.AppResources
import com.pelbemex.service.entity.AppSearch
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.BaseCountryInfo
import com.pelbemex.service.entity.CountDownData
import com.pelbemex.service.entity.CountryInfo
import com.pelbemex.service.entity.DLCacheInfo
import com.pelbemex.service.entity.DogHeadRainModel
import com.pelbemex.service.entity.DynamicTheme
import com.pelbemex.service.entity.Emoji
import com.pelbemex.service.entity.GiftCategory
import com.pelbemex.service.entity.LotteryConfig
import com.pelbemex.service.entity.LotteryRank
import com.pelbemex.service.entity.LotteryRecord
import com.pelbemex.service.entity.LotteryReward
import com.pelbemex.service.entity.RandomLottery
import com.pelbemex.service.entity.RankItemModel
import com.pelbemex.service.entity.RecommendActiveInfo
import com.pelbemex.service.entity.RecommendRankNewItem
import com.pelbemex.service.entity.SKU
import com.pelbemex.service.entity.SKUConfig
import com.pelbemex.service.entity.SettingConfig
import com.pelbemex.service.entity.SystemConfig
import com.pelbemex.service.entity.URLConfig
import com.pelbemex.service.entity.UpgradeInfo
import com.pelbemex.service.entity.VipEmoji
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.PelnoVelDetailResponse
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.BlindSendResponse
import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.app.TaskCenterEntryResponse
import com.pelbemex.service.entity.app.TaskCenterListResponse
import com.pelbemex.service.entity.app.TaskClaimResponse
import com.pelbemex.service.entity.app.TaskWheelInfoResponse
import com.pelbemex.service.entity.app.TaskWheelMarqueeResponse
import com.pelbemex.service.entity.app.TaskWheelRewardItem
import com.pelbemex.service.entity.app.TaskWheelSpinResponse
import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.app.UserPelnoVelCollector
import com.pelbemex.service.entity.aws.AwsConfig
import com.pelbemex.service.entity.aws.DomainProxy
import com.pelbemex.service.entity.request.PelnoVelComboBatchParams
import com.pelbemex.service.entity.request.PelnoVelSendParams
import com.pelbemex.service.entity.request.CheckInviteFriendParams
import com.pelbemex.service.entity.request.UserPelnoVelControllerParams
import com.pelbemex.service.entity.request.UserPelnoVelRewardParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface MainApiService {

    // ==================== 配置系统 ====================

    @POST("settings")
    fun getSettings(): Flow<BaseResult<SettingConfig>>

    @POST("/config/url")
    fun getUrlConfig(): Observable<BaseResult<URLConfig>>

    /**
     * Unlike most maps in this interface, the values are non-null Any, so null entries cannot be
     * passed to this call, the gift list or the lottery draw.
     */
    @POST("/config")
    fun getSystemConfig(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResult<SystemConfig>>

    /**
     * The answer is a single Boolean inside BaseResult, not a model object.
     */
    @POST("/config/kv")
    fun getConfigKv(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Boolean>>

    @POST("/version/getUpdateInfo")
    fun getUpdateInfo(@Body params: Map<String, @JvmSuppressWildcards Any?>?): Observable<BaseResult<UpgradeInfo>>

    // ==================== 用户配置 ====================

    @POST("/app/user/update/applang")
    fun updateAppLang(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    @POST("/user/login/method")
    fun getLoginMethod(): Observable<BaseResult<Int>>

    // ==================== 主题 ====================

    @POST("/app/theme")
    fun getTheme(): Observable<BaseResult<DynamicTheme>>

    /**
     * The entry list shares AppStoreModel with the horse, bubble, card, decoration and head lists,
     * so a change to that model affects all six parsers.
     */
    @POST("/app/entry/list")
    fun getEntryList(): Observable<BaseResult<List<AppStoreModel>>>

    /**
     * Buy calls type their payload as Any, so the converter decodes whatever data comes back into
     * a generic form and no model is checked.
     */
    @POST("/app/entry/buy")
    fun buyEntry(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    // ==================== 国家 ====================

    @POST("/country")
    fun getCountryInfo(): Observable<BaseResult<BaseCountryInfo>>

    /**
     * Returns one CountryInfo, while getCountryInfo returns a BaseCountryInfo; neither sends a
     * body.
     */
    @POST("/country/default")
    fun getDefaultCountry(): Observable<BaseResult<CountryInfo>>

    // ==================== 代理 ====================

    @POST("/proxy/urls")
    fun getProxyUrls(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<List<DomainProxy>>>

    @POST("/app/aws/upload")
    fun requestAwsUpload(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<AwsConfig>>

    // ==================== Agent 系统 ====================

    @POST("/app/agentListV2")
    fun getAgentList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<List<Agent>>>

    // ==================== SKU 系统 ====================

    @POST("/app/product")
    fun getSkuList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<List<SKU>>>

    /**
     * Takes no body, unlike getSkuList, which sends a map.
     */
    @POST("/app/skuConfig")
    fun getSkuConfig(): Observable<BaseResult<SKUConfig>>

    // ==================== 订单系统 ====================

    @POST("/app/order/checkOrder")
    fun checkOrder(): Observable<BaseResult<String?>>

    /**
     * Records come inside BaseListResult rather than a plain List, the same paged shape that the
     * rank, lottery record and wheel record calls use.
     */
    @POST("/app/recharge/record")
    fun getRechargeRecords(
        @Body params: Map<String, @JvmSuppressWildcards Any?>
    ): Observable<BaseResult<BaseListResult<AppRechargeCoinRecord>>>

    // ==================== 购买系统 ====================

    @POST("/app/horse/list")
    fun getHorseList(): Observable<BaseResult<List<AppStoreModel>>>

    /**
     * Bubble is the only store list that sends a body; the entry, horse, card, decoration and head
     * lists send none.
     */
    @POST("/app/bubble/list")
    fun getBubbleList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<List<AppStoreModel>>>

    @POST("/app/card/list")
    fun getCardList(): Observable<BaseResult<List<AppStoreModel>>>

    @POST("/app/decoration/list")
    fun getDecorationList(): Observable<BaseResult<List<AppStoreModel>>>

    @POST("/app/head/list")
    fun getHeadList(): Observable<BaseResult<List<AppStoreModel>>>

    /**
     * Like buyEntry, the five buy calls share one signature (a map with nullable values in,
     * BaseResult<Any> out), so they differ only by path.
     */
    @POST("/app/horse/buy")
    fun buyHorse(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    @POST("/app/bubble/buy")
    fun buyBubble(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    @POST("/app/card/buy")
    fun buyCard(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    @POST("/app/head/buy")
    fun buyHead(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    @POST("/app/decoration/buy")
    fun buyDecoration(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    // ==================== 礼物系统 ====================

    @POST("/app/gift/list")
    fun getGiftList(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResult<List<GiftCategory>>>

    // ==================== 榜单系统 ====================

    @POST("/app/rank/wealth")
    fun getRankWealth(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<BaseListResult<RankItemModel>>>

    /**
     * The wealth, charm, group and ruby ranks share body and result types, so each one parses into
     * the same paged RankItemModel list and differs only by path.
     */
    @POST("/app/rank/charm")
    fun getRankCharm(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<BaseListResult<RankItemModel>>>

    @POST("/app/rank/group")
    fun getRankGroup(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<BaseListResult<RankItemModel>>>

    @POST("/app/rank/ruby")
    fun getRankRuby(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<BaseListResult<RankItemModel>>>

    /**
     * The countdown is a single object fetched without a body.
     */
    @POST("/app/rank/countdown")
    fun getRankCountdown(): Observable<BaseResult<CountDownData>>

    // ==================== 抽奖系统 ====================

    @POST("/app/lottery/lottery")
    fun drawLottery(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResult<RandomLottery>>

    /**
     * The record query accepts null map values, whereas drawLottery above takes only non-null
     * values.
     */
    @POST("/app/lottery/record")
    fun getLotteryRecords(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<BaseListResult<LotteryRecord>>>

    /**
     * Returns one LotteryRank object, not a paged list, even though it also takes a map body.
     */
    @POST("/app/lottery/payRank")
    fun getLotteryPayRank(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<LotteryRank>>

    @POST("/app/lottery/bigReward")
    fun getLotteryBigRewards(): Observable<BaseResult<List<LotteryReward>>>

    /**
     * The payload is declared nullable, so a successful answer may carry no LotteryConfig;
     * checkOrder and the fireworks config are declared the same way.
     */
    @POST("/app/lottery/info")
    fun getLotteryInfo(): Observable<BaseResult<LotteryConfig?>>

    // ==================== 任务系统 ====================

    @POST("/app/task/center/entry")
    fun getTaskCenterEntry(): Observable<BaseResult<TaskCenterEntryResponse>>

    @POST("/app/task/center/list")
    fun getTaskCenterList(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<TaskCenterListResponse>>

    /**
     * The claim takes a map body, and its answer is typed as TaskClaimResponse rather than left as
     * Any.
     */
    @POST("/app/task/center/claim")
    fun claimTaskCenterReward(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<TaskClaimResponse>>

    /**
     * Wheel info and marquee are fetched without a body.
     */
    @POST("/app/task/wheel/info")
    fun getTaskWheelInfo(): Observable<BaseResult<TaskWheelInfoResponse>>

    @POST("/app/task/wheel/marquee")
    fun getTaskWheelMarquee(): Observable<BaseResult<TaskWheelMarqueeResponse>>

    /**
     * The spin sends a map body and gets back a typed TaskWheelSpinResponse.
     */
    @POST("/app/task/wheel/spin")
    fun spinTaskWheel(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<TaskWheelSpinResponse>>

    /**
     * Wheel records are paged inside BaseListResult, like the recharge and lottery records.
     */
    @POST("/app/task/wheel/records")
    fun getTaskWheelRecords(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<BaseListResult<TaskWheelRewardItem>>>

    // ==================== 图标系统 ====================

    @POST("/app/icon/allrank")
    fun getAllRankIcons(): Observable<BaseResult<List<RecommendRankNewItem>>>

    /**
     * The rank icons come back as a list and the active info as a single RecommendActiveInfo;
     * neither call sends a body.
     */
    @POST("/app/icon/active/info")
    fun getActiveIconInfo(): Observable<BaseResult<RecommendActiveInfo>>

    // ==================== 邀请系统 ====================

    @POST("/app/invitation/handle")
    fun handleInvitation(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    // ==================== 新人礼包 ====================

    @POST("/app/invite_friend/get_newbie_gift_bag_animation")
    fun getNewbieGiftBagAnimation(): Flow<BaseResult<EventReward>>

    /**
     * The body is a typed CheckInviteFriendParams serialized by the converter instead of a
     * hand-built map, and the answer payload is untyped.
     */
    @POST("/app/invite_friend/check_invite_code")
    fun checkInviteCode(@Body params: CheckInviteFriendParams): Flow<BaseResult<Any>>

    // ==================== 烟花系统 ====================

    @POST("/app/fireworks/conf")
    fun getFireworksConfig(): Observable<BaseResult<List<DogHeadRainModel>?>>

    // ==================== 资源系统 ====================

    @POST("/withoutsign/resources")
    fun getResources(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<List<AppResources>>>

    // ==================== 表情系统 ====================

    @POST("/app/emoji/list")
    fun getEmojiList(): Observable<BaseResult<List<Emoji>>>

    /**
     * VIP emojis parse into VipEmoji, a different model from the regular Emoji list above.
     */
    @POST("/app/emojivip/list")
    fun getVipEmojiList(): Observable<BaseResult<List<VipEmoji>>>

    // ==================== 记录系统 ====================

    @POST("/app/record/restime")
    fun getRecordRestime(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<Any>>

    /**
     * The head, horse and gift full lists all parse into DLCacheInfo, so a change to that model
     * affects all three; unlike most calls here, they have no /app prefix.
     */
    @POST("/head/all")
    fun getAllHeads(): Observable<BaseResult<List<DLCacheInfo>>>

    @POST("/horse/all")
    fun getAllHorses(): Observable<BaseResult<List<DLCacheInfo>>>

    @POST("/gift/list/all")
    fun getAllGifts(): Observable<BaseResult<List<DLCacheInfo>>>

    /**
     * The search returns one AppSearch object rather than a list.
     */
    @POST("/app/search/user/room")
    fun searchUserRoom(@Body params: Map<String, @JvmSuppressWildcards Any?>): Observable<BaseResult<AppSearch>>

    /**
     * Every /app/blind_box call from here down takes a typed params class or no body and returns a
     * Flow.
     */
    @POST("/app/blind_box/collection")
    fun getPelnoVelCollection(@Body params: UserPelnoVelControllerParams): Flow<BaseResult<List<UserPelnoVelCollection>>>

    @POST("/app/blind_box/send")
    fun sendPelnoVel(@Body params: PelnoVelSendParams): Flow<BaseResult<BlindSendResponse>>

    /**
     * Detail and combo_over both take PelnoVelComboBatchParams, so a change to that class affects
     * both requests.
     */
    @POST("/app/blind_box/detail")
    fun getPelnoVelDetail(@Body params: PelnoVelComboBatchParams): Flow<BaseResult<List<PelnoVelDetailResponse>>>

    /**
     * The collector call takes UserCommonParams rather than one of the blind-box params classes.
     */
    @POST("/app/blind_box/collector")
    fun getPelnoVelCollector(@Body params: UserCommonParams): Flow<BaseResult<UserPelnoVelCollector>>

    /**
     * The puzzle list is the only blind-box call without a body.
     */
    @POST("/app/blind_box/puzzle/list")
    fun getPelnoVelPuzzleList(): Flow<BaseResult<List<PelnoVelPuzzleItem>>>
    /**
     * The reward claim returns a plain String payload.
     */
    @POST("/app/blind_box/collection/reward")
    fun claimPelnoVelReward(@Body params: UserPelnoVelRewardParams): Flow<BaseResult<String>>
    @POST("/app/blind_box/combo_over")
    fun getPelnoVelComboOver(@Body params: PelnoVelComboBatchParams): Flow<BaseResult<PelnoVelComboOverResponse>>
}
