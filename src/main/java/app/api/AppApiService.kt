/*
 * Declares the Retrofit endpoints the app calls for rooms, mic seats, gifts, lucky bags, ranks,
 * broadcasts, videos, mini games and activities, with one annotated method per server path.
 * Retrofit builds the implementation at runtime. Each method passes its Map<String, Any?> argument
 * to the registered converter, which turns it into the request body, and gets back the reply
 * wrapped in BaseResult. Most methods return a cold RxJava3 Flowable that sends the request only
 * when subscribed. The suspend methods return a Response that the caller must check, and
 * getFreeNewUserGift returns a coroutine Flow. The interface holds no state, and any order of
 * calls, such as checking a room-type switch before switching, is up to the callers.
 */
package app.api

import com.pelbemex.service.entity.Advert
import com.pelbemex.service.entity.AudienceInfo
import com.pelbemex.service.entity.Background
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.BaseSeatInfo2
import com.pelbemex.service.entity.BlackUserInfo
import com.pelbemex.service.entity.BombGame
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.EnterRoomInfoV2
import com.pelbemex.service.entity.Events
import com.pelbemex.service.entity.FingerRecord
import com.pelbemex.service.entity.FreeNewUserBean
import com.pelbemex.service.entity.GameBannerBean
import com.pelbemex.service.entity.GameRoomRankTop3
import com.pelbemex.service.entity.GameRoomRankUser
import com.pelbemex.service.entity.GameType
import com.pelbemex.service.entity.HotGame
import com.pelbemex.service.entity.SoloGameRankItem
import com.pelbemex.service.entity.UserGameState
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftRecord
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.GroupActivity
import com.pelbemex.service.entity.GroupCountryInfo
import com.pelbemex.service.entity.GroupExtendInfo
import com.pelbemex.service.entity.GroupInviteInfo
import com.pelbemex.service.entity.GroupMagicBox
import com.pelbemex.service.entity.GroupMagicBoxReward
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.GroupMemberUserInfo
import com.pelbemex.service.entity.GroupRank
import com.pelbemex.service.entity.GroupUserInfo
import com.pelbemex.service.entity.InviteUserEntity
import com.pelbemex.service.entity.LuckRecorderBean
import com.pelbemex.service.entity.LuckTopListBean
import com.pelbemex.service.entity.LuckUserBean
import com.pelbemex.service.entity.LuckyBag
import com.pelbemex.service.entity.LuckyBagGrab
import com.pelbemex.service.entity.LuckyRewardBean
import com.pelbemex.service.entity.MicInfo
import com.pelbemex.service.entity.MicSkinListInfo
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.RTCToken
import com.pelbemex.service.entity.RedPacketBean
import com.pelbemex.service.entity.RedPacketConfig
import com.pelbemex.service.entity.RedPacketRecorderBean
import com.pelbemex.service.entity.RoomCard
import com.pelbemex.service.entity.RoomDecorInfo
import com.pelbemex.service.entity.MelsaLorInfo
import com.pelbemex.service.entity.RoomLatestInfo
import com.pelbemex.service.entity.RoomTypeSwitchCheckResult
import com.pelbemex.service.entity.VideoInfo
import com.pelbemex.service.entity.app.SimpleUserFirework
import com.pelbemex.service.entity.banner.BannerBaseItem
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcomeItem
import com.talsavel.http.BaseListListResult
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

@JvmSuppressWildcards
interface AppApiService {

    /**
     * Retrieves a list of activity banners.
     */
    @POST(value = "/app/activity/banner")
    fun getActivityBanners(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Advert>>>

    /**
     * Accepts an invitation to take a microphone seat.
     */
    @POST(value = "/app/group/user/mic/invite/accept")
    fun acceptMicInvite(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>


    /**
     * Unfavorites a group.
     */
    @POST(value = "/app/group/unfavorite")
    fun unfavoriteGroup(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Bans a group member.
     */
    @POST(value = "/app/group/member/ban")
    fun sealGroupMember(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Cancels a group member.
     */
    @POST("/app/group/member/cancel")
    fun unsealGroupMember(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Gets the YouTube top list.
     */
    @POST(value = "/app/video/youtube/top")
    fun getYoutubeTopList(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The reply is typed as IMGroupConfigChanged, the entity from the im.msg_10 package, and not
     * as the Group that createGroup returns, so callers read the updated settings in that message
     * shape.
     */
    @POST(value = "/app/group/my/update")
    fun updateGroup(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<IMGroupConfigChanged>>

    /**
     * Favorites a group.
     */
    @POST(value = "/app/group/favorite")
    fun favoriteGroup(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>


    /**
     * Gets the room's new visitors.
     */
    @POST(value = "/app/group/user/visitor/new")
    fun getVisitorListByParams(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListListResult<GroupMemberInfo>>>

    /**
     * Enters a room and gets its information.
     */
    @POST(value = "/app/group/into/v2")
    fun getRoomInfo(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<EnterRoomInfoV2>>

    /**
     * Invites a user to a microphone seat.
     */
    @POST(value = "/app/group/user/mic/invite")
    fun userMicInvite(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Removes an admin from the group.
     */
    @POST(value = "/app/group/admin/cancel")
    fun cancelAdmin(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Gets the gifts in the bag.
     */
    @POST(value = "/app/gift/list/bag")
    fun getGiftList(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GiftInfo>>>

    /**
     * Gets user's favorite groups.
     */
    @POST(value = "/app/group/my/favorites")
    fun getFavorites(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    /**
     * Gets the group's voice token.
     */
    @POST(value = "/app/group/voice/token")
    fun getGroupVoiceToken(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<RTCToken>>

    /**
     * Leaves the group.
     */
    @POST("/app/group/exit")
    fun exitRoom(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Gets a list of groups the user has visited.
     */
    @POST("/app/group/my/visit")
    fun getMyVisitList(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    /**
     * Starts playing a YouTube video.
     */
    @POST("/app/video/youtube/play")
    fun playYouTube(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<VideoInfo>>

    /**
     * Returns the queue as a plain List<VideoInfo>, the same element type that playYouTube,
     * playYouTubeNext and suggestYouTubeVideo each return one of.
     */
    @POST(value = "/app/video/youtube/play/list")
    fun getYoutubePlayList(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<VideoInfo>>>
    /**
     * Posts the playback position and gets a VideoInfo back, so the caller can refresh its
     * current-video state from the reply and not only from its own clock.
     */
    @POST(value = "/app/video/youtube/progress")
    fun reportYTProgress(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<VideoInfo>>

    /**
     * Plays the next YouTube video.
     */
    @POST("/app/video/youtube/play/next")
    fun playYouTubeNext(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<VideoInfo>>

    /**
     * Requests a YouTube video suggestion.
     */
    @POST("/app/video/youtube/suggest")
    fun suggestYouTubeVideo(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<VideoInfo>>

    /**
     * Gets the microphone seat information.
     */
    @POST(value = "/app/group/user/mic")
    fun queryMicList(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseSeatInfo2>>

    /**
     * Mic-seat leaving goes through the same "/app/group/user/mic" path family as queryMicList, so
     * a caller usually re-queries the seat list afterwards to see the new layout.
     */
    @POST(value = "/app/group/user/mic/off")
    fun userMicOff(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Lock or unlock mic.
     */
    @POST(value = "/app/group/seat/state/set")
    fun setSeatState(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>


    /**
     * 开启幸运红包
     */
    @POST(value = "/app/lucky_bag/send")
    suspend fun send(@Body param: Map<String, Any?>): Response<BaseResult<Any>>

    /**
     * Check the lucky bag details
     */
    @POST(value = "/app/bag/detail")
    fun getLuckyBagDetail(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<LuckyBag>>

    /**
     *get lucky bag grab
     */
    @POST(value = "/app/bag/grab")
    fun getLuckyBagGrab(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<LuckyBagGrab>>


    /**
     * get lucky bag config
     */
    @POST(value = "/app/lucky_bag/config")
    suspend fun getRedPacketConfig(): Response<BaseResult<RedPacketConfig>>

    /**
     * get lucky bag records
     */
    @POST(value = "/app/lucky_bag/record/list")
    suspend fun getRedPacketReceivedRecord(@Body param: Map<String, Any?>): Response<BaseResult<List<RedPacketRecorderBean>>>

    /**
     * get lucky bag list
     */
    @POST(value = "/app/lucky_bag/list")
    suspend fun getRedPacketList(@Body param: Map<String, Any?>): Response<BaseResult<BaseListResult<RedPacketBean>>>

    /**
     * The reply is a list of IMRelationshipEntryWelcomeItem, the same entity used by the IM
     * message package, so the items can be shown without conversion.
     */
    @POST(value = "/app/group/relationship/welcome")
    fun getRelationShipWelcomeItems(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<IMRelationshipEntryWelcomeItem>>>

    /**
     * The day, week and month ruby ranks below, as well as getWeekRank and getMonthRank, all
     * return GroupRank, so one renderer can serve every rank tab and only the path changes.
     */
    @POST(value = "/app/group/rank/24h")
    fun get24H(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupRank>>

    @POST(value = "/app/group/rank/weekrubyrank")
    fun getWeekRubyRank(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupRank>>

    @POST(value = "/app/group/rank/monthrubyrank")
    fun getMonthRubyRank(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupRank>>

    @POST(value = "/app/group/rank/dayrubyrank")
    fun getDayRubyRank(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupRank>>

    @GET("/app/country/region")
    fun getNation(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GroupCountryInfo>>>

    /**
     * Unlike getRoomInfo, which posts to "/app/group/into/v2" to enter the room, this reads
     * RoomLatestInfo from "/app/group/info/v2" without the enter step.
     */
    @POST("/app/group/info/v2")
    fun getGroupInfoV2(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<RoomLatestInfo>>

    /**
     * Lists a group's lucky bags; the details of one come from getLuckyBagDetail and grabbing one
     * goes through getLuckyBagGrab, both under "/app/bag".
     */
    @POST(value = "/app/group/bag/list")
    fun getGroupBagList(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<LuckyBag>>>

    @POST(value = "/app/bag/gift/record")
    fun getBagGiftRecordList(@Body param: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GiftRecord>>>

    /**
     * Only this check returns a typed RoomTypeSwitchCheckResult; switchRoom on the next endpoint
     * returns BaseResult<Any>, so any reason a switch is refused has to be read from this call
     * first.
     */
    @POST(value = "/app/group/type/switch/check")
    fun canSwitchGroup(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<RoomTypeSwitchCheckResult>>

    @POST(value = "/app/group/type/switch")
    fun switchRoom(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Lists GroupMagicBox entries; opening one through openMagicBox returns a list of
     * GroupMagicBoxReward instead of an updated box.
     */
    @POST(value = "/app/group/box/list")
    fun getMagicBoxList(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GroupMagicBox>>>

    /**
     * Lifts a ban through "/member/ban/cancel"; unsealGroupMember posts to a different path,
     * "/member/cancel", so the two are not interchangeable.
     */
    @POST(value = "/app/group/member/ban/cancel")
    fun cancelMemberBan(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * closeMic and openMic, like stopMusic and playMusic, all post to
     * "/app/group/user/mic/state/…" and return BaseResult<Any>, so the new mic state has to come
     * from a later seat query or an IM push.
     */
    @POST(value = "/app/group/user/mic/state/close")
    fun closeMic(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/captain/set")
    fun setCaptain(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * A game-seat invite is answered by the invitee through answerGameSeatInvite, a separate
     * endpoint under the same "/app/group/game/seat/invite" path.
     */
    @POST(value = "/app/group/game/seat/invite")
    fun inviteToGameSeat(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Sending returns the created Broadcast, which the caller can add to its list straight away;
     * removeBroadcast takes it out again and getMyBroadcasts lists the user's own.
     */
    @POST(value = "/app/broadcast/list/send")
    fun sendBroadcast(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Broadcast>>

    /**
     * Being suspend and returning Response, this does not throw on a non-2xx status: body() is
     * null and the caller must check isSuccessful(), while network failures are still thrown.
     */
    @POST(value = "/app/gift/yesterday_lucky_rank")
    suspend fun getYesterdayLuckyRank(): Response<BaseResult<List<LuckUserBean>>>

    /**
     * The reply is a bare List<Int> inside BaseResult, with no entity type to give the numbers
     * names.
     */
    @POST(value = "/app/MineGame/Gold")
    fun getMineGameGold(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Int>>>

    @POST(value = "/app/video/close")
    fun closeVideo(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Applies a card from the user's own cards (getMyRoomCards); getRoomCards lists cards from
     * "/app/roomcard/list" instead of "/list/mine".
     */
    @POST(value = "/app/roomcard/use")
    fun useRoomCard(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Clears the whole YouTube queue; deleteYoutubeVideo on the next endpoint removes a single
     * entry. Both return BaseResult<Any>, so the caller reloads the list through
     * getYoutubePlayList.
     */
    @POST(value = "/app/video/youtube/clear")
    fun clearYoutubePlayList(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/video/youtube/delete")
    fun deleteYoutubeVideo(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Takes no body and returns Response; as with the other suspend methods here, an HTTP error
     * surfaces as an unsuccessful Response, not as an exception.
     */
    @POST(value = "/app/gift/lucky_jackpot")
    suspend fun getLuckyJackpot(): Response<BaseResult<LuckyRewardBean>>

    @POST(value = "/app/group/invite/join")
    fun joinByInvite(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The guess endpoints (gifts, history, status, create, join) sit under "/api/guess" instead of
     * "/app", but still share the same base URL host.
     */
    @POST(value = "/api/guess/gift")
    fun getGuessGifts(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GiftInfo>>>

    /**
     * Subscribed, published and all activity lists each return BaseListResult<GroupActivity>, so
     * one adapter can show all three and only the path and body differ.
     */
    @POST(value = "/app/group/activity/subscribe/list/v2")
    fun getSubscribedActivities(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GroupActivity>>>

    @POST(value = "/app/group/tophot5")
    fun getTopHotGroups(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Group>>>

    /**
     * Sends a gift to a broadcast; the gifts it can take are those returned by getBroadcastGifts.
     */
    @POST(value = "/app/broadcast/gift/send")
    fun sendBroadcastGift(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Activity-center banners come back as BaseListResult<Events>, while the other banner
     * endpoints return plain lists of Advert, Banner or BannerBaseItem.
     */
    @POST(value = "/app/activitycenter/banner")
    fun getActivityCenterBanners(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Events>>>

    @POST(value = "/app/broadcast/list/remove")
    fun removeBroadcast(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Blocking is split into add, remove and list (getBlockedUsers) endpoints, and add and remove
     * return BaseResult<Any>, so the list has to be fetched again to show the change.
     */
    @POST(value = "/app/group/blocked/remove")
    fun removeBlockedUser(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Subscribe and unsubscribe use the "/web" prefix, unlike the "/app/group/activity" list
     * endpoints they relate to.
     */
    @POST(value = "/web/group/activity/subscribe")
    fun subscribeActivity(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The mine game is driven through separate create, get, join, start, gold and broke endpoints.
     * create, get and join return a BombGame snapshot; start and broke return only
     * BaseResult<Any>.
     */
    @POST(value = "/app/MineGame")
    fun createMineGame(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BombGame>>

    /**
     * Accepts a group membership invite sent through inviteMember; joinByInvite and
     * joinGroupMember are other join paths with their own bodies.
     */
    @POST(value = "/app/group/member/invite/accept")
    fun acceptMemberInvite(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/api/guess/history")
    fun getGuessHistory(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<FingerRecord>>>

    /**
     * Has the same reply type as getInGroupBanners, but comes as a Flowable from
     * "/app/in_group_list/banner", while the other is a suspend call to "/app/in_group/banner".
     */
    @POST(value = "/app/in_group_list/banner")
    fun getInGroupListBanners(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<BannerBaseItem>>>

    @POST(value = "/app/gift/last_lucky_reward_record")
    suspend fun getLastLuckyRewardRecords(): Response<BaseResult<List<LuckRecorderBean>>>

    @POST(value = "/app/group/activity/publish/list/v2")
    fun getPublishedActivities(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GroupActivity>>>

    @POST(value = "/app/group/game/seat/invite/answer")
    fun answerGameSeatInvite(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/member/join")
    fun joinGroupMember(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/banner")
    fun getBanners(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Banner>>>

    /**
     * Custom backgrounds and the general list (getBackgrounds) are separate calls; addBackground
     * returns BaseResult<Any>, so the custom list is reloaded to show what was added.
     */
    @POST(value = "/app/background/custom_list")
    fun getCustomBackgrounds(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Background>>>

    /**
     * Returns every MelsaLorInfo entry for rooms; getMelsaLor reads one for a given body and
     * switchMelsaLor changes it.
     */
    @POST(value = "/app/group/game/list")
    fun getRoomGames(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<MelsaLorInfo>>>

    @POST(value = "/app/roomcard/list/mine")
    fun getMyRoomCards(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<RoomCard>>>

    @POST(value = "/app/group/game")
    fun getMelsaLor(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<MelsaLorInfo>>

    /**
     * Members come back as GroupMemberUserInfo, while getGroupAdmins and the visitor list use
     * GroupMemberInfo, so the two lists need different item bindings.
     */
    @POST(value = "/app/group/members")
    fun getGroupMembers(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GroupMemberUserInfo>>>

    @POST(value = "/app/group/admins")
    fun getGroupAdmins(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GroupMemberInfo>>>

    @POST(value = "/app/MineGame/Broke")
    fun reportMineGameBroke(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/blocked/add")
    fun addBlockedUser(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/msg/filter")
    fun filterMsg(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The status comes back as a bare Int with no entity type to name its values.
     */
    @POST(value = "/api/guess/status")
    fun getGuessStatus(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Int>>

    /**
     * This is the only method returning kotlinx.coroutines Flow, so the Retrofit instance needs a
     * CallAdapter factory for Flow registered, or creating the service fails for this method.
     */
    @POST(value = "/app/gift/free/new_user")
    fun getFreeNewUserGift(): kotlinx.coroutines.flow.Flow<BaseResult<FreeNewUserBean>>

    @POST(value = "/app/group/user/mic/state/stopmusic")
    fun stopMusic(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Takes a mic seat; the seat a user ends up on is read from queryMicList, since the reply here
     * is BaseResult<Any>.
     */
    @POST(value = "/app/group/user/mic/get")
    fun getMic(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/rank/week")
    fun getWeekRank(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupRank>>

    /**
     * Returns a LuckTopListBean, while the yesterday-rank and last-record calls return lists of
     * LuckUserBean.
     */
    @POST(value = "/app/gift/current_lucky_top")
    suspend fun getCurrentLuckyTop(): Response<BaseResult<LuckTopListBean>>

    @POST(value = "/app/group/rank/month")
    fun getMonthRank(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupRank>>

    /**
     * Per-seat mic info is written here and read back through getMicInfo as MicInfo.
     */
    @POST(value = "/app/group/user/micinfo/set")
    fun setMicInfo(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/game/switch")
    fun switchMelsaLor(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/api/guess/create")
    fun createGuess(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The firework feature uses three endpoints: this one reads the config,
     * getNewYear2026Fireworks lists what users sent, and sendNewYear2026Firework sends one.
     */
    @POST(value = "/app/activity/GetNewYear2026FireworkConfig")
    fun getNewYear2026FireworkConfig(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<NewYear2026Info>>

    @POST(value = "/app/group/blocked")
    fun getBlockedUsers(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<BlackUserInfo>>>

    @POST(value = "/app/group/activity/list/v2")
    fun getGroupActivities(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GroupActivity>>>

    @POST(value = "/app/MineGame/Get")
    fun getMineGame(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BombGame>>

    @POST(value = "/app/activity/GetNewYear2026Firework")
    fun getNewYear2026Fireworks(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<SimpleUserFirework>>>

    @POST(value = "/app/broadcast/list/mine")
    fun getMyBroadcasts(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Broadcast>>>

    /**
     * Lists third-party games as GameBannerBean; slotsExchange posts to the same "/app/third_game"
     * prefix.
     */
    @POST(value = "/app/third_game/list")
    fun getThirdGameList(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GameBannerBean>>>

    /**
     * Pending mic invites come back as BaseListResult<InviteUserEntity>, and are made through
     * userMicInvite and accepted through acceptMicInvite.
     */
    @POST(value = "/app/group/user/mic/invite/list")
    fun getMicInviteList(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<InviteUserEntity>>>

    @POST(value = "/app/background/add")
    fun addBackground(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The Flowable bag send posts to "/app/bag/send"; the suspend send method posts to
     * "/app/lucky_bag/send". They are separate endpoints with separate bodies.
     */
    @POST(value = "/app/bag/send")
    fun sendLuckyBag(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/gift/last_lucky_record")
    suspend fun getLastLuckyRecords(): Response<BaseResult<List<LuckUserBean>>>

    /**
     * Groups per country; the country values to send come from getNation.
     */
    @POST(value = "/app/group/bycountry")
    fun getGroupsByCountry(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    @POST(value = "/app/roomcard/list")
    fun getRoomCards(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<RoomCard>>>

    @POST(value = "/app/group/user/mic/state/playmusic")
    fun playMusic(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Returns one user's GroupUserInfo inside a group, chosen by the body's keys.
     */
    @POST(value = "/app/group/user/info")
    fun getGroupUserInfo(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupUserInfo>>

    @POST(value = "app/group/cleargroupcharm")
    fun clearGroupCharm(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/info/extend")
    fun getGroupExtendInfo(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GroupExtendInfo>>

    @POST(value = "/app/group/member/invite")
    fun inviteMember(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/user/micinfo/get")
    fun getMicInfo(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<MicInfo>>

    /**
     * Suspend with Response, so a missing decor shows up as a null body or an unsuccessful
     * response, not as a thrown HTTP exception.
     */
    @POST(value = "/app/widget/mine/using")
    suspend fun getUsingRoomDecor(@Body params: Map<String, Any?>): Response<BaseResult<RoomDecorInfo>>

    @POST(value = "/api/guess/join")
    fun joinGuess(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/user/mic/state/open")
    fun openMic(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/MineGame/Start")
    fun startMineGame(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Creation returns the new Group, so the caller has the group's data without a second fetch.
     */
    @POST(value = "/app/group/my/create")
    fun createGroup(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Group>>

    @POST(value = "/app/user/follower/share")
    fun getShareFollowers(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<GroupInviteInfo>>>

    /**
     * Returns a plain List<Group> with no body, while getJoinedGroups, getFavorites and
     * getMyVisitList take a body and return BaseListResult<Group>.
     */
    @POST(value = "/app/group/my")
    fun getMyGroups(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Group>>>

    @POST(value = "/app/MineGame/Join")
    fun joinMineGame(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BombGame>>

    @POST(value = "/app/oss/check")
    fun checkOss(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/activity/SendNewYear2026Firework")
    fun sendNewYear2026Firework(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Lists mic skins as one MicSkinListInfo; setMicSkin on the "/app/vip/seatbg/set" path picks
     * one.
     */
    @POST(value = "/app/vip/seatbg/list")
    fun getMicSkinList(): io.reactivex.rxjava3.core.Flowable<BaseResult<MicSkinListInfo>>

    @POST(value = "/app/group/bygame")
    fun getGroupsByGame(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    /**
     * The reply is the list of GroupMagicBoxReward the open produced.
     */
    @POST(value = "/app/group/box/open")
    fun openMagicBox(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GroupMagicBoxReward>>>

    @POST(value = "/app/group/new")
    fun getNewGroups(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    @POST(value = "/app/background/list")
    fun getBackgrounds(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Background>>>

    /**
     * Recommended, new, by-game and by-country group lists all return BaseListResult<Group> and
     * differ only in path and body keys.
     */
    @POST(value = "/app/group/recommend")
    fun getRecommendGroups(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    @POST(value = "/app/in_group/banner")
    suspend fun getInGroupBanners(): Response<BaseResult<List<BannerBaseItem>>>

    @POST(value = "/app/broadcast/giftlist")
    fun getBroadcastGifts(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GiftInfo>>>

    @POST(value = "/app/vip/seatbg/set")
    fun setMicSkin(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Top broadcasts, the full list and the banners are each fetched without a body, so the server
     * chooses their scope.
     */
    @POST(value = "/app/broadcast/top3")
    fun getTopBroadcasts(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Broadcast>>>

    @POST(value = "/web/group/activity/unsubscribe")
    fun unsubscribeActivity(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    @POST(value = "/app/group/my/joined")
    fun getJoinedGroups(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<BaseListResult<Group>>>

    /**
     * Top three of a game room rank as GameRoomRankTop3; the fuller multiplayer rank comes from
     * getMultiplayerRankList as a list of GameRoomRankUser.
     */
    @POST(value = "/app/group/game/rank/top3")
    fun getGameRankTop3(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<GameRoomRankTop3>>

    @POST(value = "/app/broadcast/list")
    fun getBroadcasts(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Broadcast>>>

    /**
     * Room audience comes from the v2 path as one AudienceInfo object instead of a list.
     */
    @POST(value = "/app/group/user/audience/v2")
    fun getAudience(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<AudienceInfo>>

    @POST(value = "/app/broadcast/banner/list")
    fun getBroadcastBanners(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<Banner>>>

    /**
     * The current user's game round: state 1 is a pending match, 2 a game still running.
     */
    @POST(value = "/app/group/game/user/state")
    fun getCurUserGameState(): io.reactivex.rxjava3.core.Flowable<BaseResult<UserGameState>>

    /**
     * Multiplayer games come back as GameType, while getSoloGameList returns HotGame, so the two
     * lists use different item types.
     */
    @POST(value = "/app/group/game/multiplayer/list")
    fun getMultiplayerGameList(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GameType>>>

    @POST(value = "/app/group/game/multiplayer/rank")
    fun getMultiplayerRankList(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<List<GameRoomRankUser>>>

    @POST(value = "/app/group/game/solo/list")
    fun getSoloGameList(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<HotGame>>>

    /**
     * The solo rank takes no body, so it cannot be narrowed per game from the client.
     */
    @POST(value = "/app/group/game/solo/rank")
    fun getSoloGameRank(): io.reactivex.rxjava3.core.Flowable<BaseResult<List<SoloGameRankItem>>>

    /**
     * Posts Sud game settings and returns BaseResult<Any>; the settings in force are read back
     * through sudGameRound.
     */
    @POST(value = "/app/group/game/sud/config/update")
    fun sudGameConfigUpdate(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * The user's code for the Sud game engine, with its expiry.
     */
    @POST(value = "/app/group/game/sud/code")
    fun getSudGameConfig(): io.reactivex.rxjava3.core.Flowable<BaseResult<com.pelbemex.service.entity.GameConfig>>

    /**
     * Takes the user out of the Sud round "gameRoundId"; 0 means the round the user is in now.
     */
    @POST(value = "/app/group/game/sud/exit")
    fun sudGameExit(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Seats the user in the Sud round "gameRoundId" of the group "gid".
     */
    @POST(value = "/app/group/game/sud/join")
    fun sudGameJoin(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Switches the Sud game of the group "gid" to "gameId"; the reply is the new round.
     */
    /**
     * The current Sud round of the group "gid".
     */
    @POST(value = "/app/group/game/sud/round")
    fun sudGameRound(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<com.pelbemex.service.entity.SudPlatformGameRound>>

    /**
     * Starts ("match" true) or ends (false) the user's match for the Sud game "gameId" on the game
     * platform "gamePlatform"; "useRobot" 1 lets the server seat robots. A started match replies
     * with the group the user was matched into.
     */
    @POST(value = "/app/group/game/sud/match")
    fun sudGameMatch(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Group>>

    /**
     * Bets "gold" coins on the player "toUid" of the running Sud round "gameRoundId"; the reply
     * is that player's bets after it.
     */
    @POST(value = "/app/group/game/sud/bet")
    fun sudGameBet(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<com.pelbemex.service.entity.SudBetInfo>>

    /**
     * Returns SudPlatformGameRound, the same type as sudGameRound, so the reply can replace the
     * round the caller is holding.
     */
    @POST(value = "/app/group/game/sud/switch")
    fun sudGameSwitch(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<com.pelbemex.service.entity.SudPlatformGameRound>>

    /**
     * Sends "number" re-roll props to the players "toUids" of the round "gameRoundId"; the reply
     * is the re-roll count of each of them.
     */
    @POST(value = "/app/group/game/sud/prop/reroll")
    fun sudPlatformGameSendReRoll(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<com.pelbemex.service.entity.SudReRollModel>>

    /**
     * Sends "number" smoke props to the players "toUids" of the round "gameRoundId"; the reply is
     * the smoke windows of each of them.
     */
    @POST(value = "/app/group/game/sud/prop/smoke")
    fun sudPlatformGameSendSmoke(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<com.pelbemex.service.entity.SmokeBaseModel>>

    /**
     * Exchanges "number" coins into chips of the slots game "gameId"; the reply carries the coin
     * balance left.
     */
    @POST(value = "/app/third_game/exchange")
    fun slotsExchange(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

    /**
     * Posts a group text message through the server (mType 1 is text), used when the IM send
     * fails.
     */
    @POST(value = "/app/group/msg/send")
    fun submitGroupRequest(@Body params: Map<String, Any?>): io.reactivex.rxjava3.core.Flowable<BaseResult<Any>>

}
