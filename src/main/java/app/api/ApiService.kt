/*
 * Maps each client action to a POST request on a server path through a Retrofit proxy; calling a
 * method only builds the request, which the caller then subscribes to or awaits. Most methods take
 * a free-form Map body and return a cold Flowable of BaseResult that wraps the decoded entity, so
 * nothing is sent until a subscription starts. The two suspend methods instead return the raw
 * Retrofit Response. The interface keeps no state: the base URL, converter, call adapter and any
 * headers come from the Retrofit instance that creates it. Four paths are declared twice, and each
 * declaration decodes the same reply into a different entity type.
 */
package app.api

import com.pelbemex.service.entity.AccountBindingInfo
import com.pelbemex.service.entity.AppCoinRecord
import com.pelbemex.service.entity.AppRechargeCoinRecord
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.ApplyResponse
import com.pelbemex.service.entity.AuditResponse
import com.pelbemex.service.entity.Banner
import com.pelbemex.service.entity.CaptchaStatus
import com.pelbemex.service.entity.CaptchaVerifyResult
import com.pelbemex.service.entity.CheckInData
import com.pelbemex.service.entity.CheckInDataItem
import com.pelbemex.service.entity.CpInviteInfo
import com.pelbemex.service.entity.CreateFamilyCheckInfo
import com.pelbemex.service.entity.DressingGiftBox
import com.pelbemex.service.entity.DressingGiftBoxResp
import com.pelbemex.service.entity.Forbidden
import com.pelbemex.service.entity.FamilyAllRankInfo
import com.pelbemex.service.entity.FamilyApplyInfo
import com.pelbemex.service.entity.FamilyGroupChatInfo
import com.pelbemex.service.entity.FamilyGroupInfo
import com.pelbemex.service.entity.FamilyInfo
import com.pelbemex.service.entity.FamilyInfoDetailNew
import com.pelbemex.service.entity.FamilyInfoNew
import com.pelbemex.service.entity.FamilyMemberInfo
import com.pelbemex.service.entity.FamilyNewApplyInfo
import com.pelbemex.service.entity.FamilyNewMemberInfo
import com.pelbemex.service.entity.FamilyRewardResult
import com.pelbemex.service.entity.Friend
import com.pelbemex.service.entity.FriendApplyInfo
import com.pelbemex.service.entity.FriendListInfo
import com.pelbemex.service.entity.GiftReceivedInfo
import com.pelbemex.service.entity.GiftRecord
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.GuiInfo
import com.pelbemex.service.entity.GuideIconState
import com.pelbemex.service.entity.GuideStatusInfo
import com.pelbemex.service.entity.HonorFamilyNewInfo
import com.pelbemex.service.entity.InviteResponse
import com.pelbemex.service.entity.PhoneState
import com.pelbemex.service.entity.ProfileBackground
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.service.entity.RankFamilyNew
import com.pelbemex.service.entity.RankItemModel
import com.pelbemex.service.entity.RedEnvelopeClaimRecord
import com.pelbemex.service.entity.RedEnvelopeClaimResult
import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.pelbemex.service.entity.RedEnvelopeRandomAmount
import com.pelbemex.service.entity.RedEnvelopeRecordRequest
import com.pelbemex.service.entity.RedEnvelopeSkin
import com.pelbemex.service.entity.RedEnvelopeStateRequest
import com.pelbemex.service.entity.RedEnvelopeStateResult
import com.pelbemex.service.entity.RedEnvelopeTimesPurchaseRequest
import com.pelbemex.service.entity.RedEnvelopeUseSkinRequest
import com.pelbemex.service.entity.RelationsModel
import com.pelbemex.service.entity.RongUserInfo
import com.pelbemex.service.entity.RubyWithdrawModel
import com.pelbemex.service.entity.SKU
import com.pelbemex.service.entity.SendImRedEnvelopeRequest
import com.pelbemex.service.entity.User
import com.pelbemex.service.entity.UserInfoExtend
import com.pelbemex.service.entity.UserRelationshipResponse
import com.pelbemex.service.entity.UserWallet
import com.pelbemex.service.entity.WithDrawInfo
import com.pelbemex.service.entity.noble.Nobility
import com.pelbemex.service.entity.noble.NobilityCard
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import com.talsavel.http.RedEnvelopeListResult
import io.reactivex.rxjava3.core.Flowable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Keeps Kotlin from writing generic parameter types such as Map<String, Any?> with Java wildcards
 * in the bytecode signatures. Retrofit reads those signatures by reflection to choose converters,
 * so removing the annotation would change the types it sees.
 */
@JvmSuppressWildcards
interface ApiService {
    /**
     * Every path starts with "/", so Retrofit resolves it against the host of the base URL and
     * drops any path segment the base URL has. A base URL ending in a segment such as api/ would
     * not prefix these paths. The Map body is serialized by the registered converter, so keys are
     * not checked at compile time and a misspelled key goes to the server as written.
     */
    @POST("/user/login")
    fun login(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    /**
     * One of three captcha calls under the withoutsign prefix. It decodes the same CaptchaStatus
     * type as recordCaptchaFailure, so a screen can refresh its state from either reply.
     */
    @POST("/withoutsign/user/get_graphica_status")
    fun getCaptchaStatus(@Body params: Map<String, Any?>): Flowable<BaseResult<CaptchaStatus>>
    
    /**
     * Reporting a failed attempt returns a CaptchaStatus rather than an empty payload. The caller
     * can therefore use the new status without sending another getCaptchaStatus request.
     */
    @POST("/withoutsign/user/record_graphica_fail")
    fun recordCaptchaFailure(@Body params: Map<String, Any?>): Flowable<BaseResult<CaptchaStatus>>
    
    /**
     * Returns its own CaptchaVerifyResult. Signing in is a separate request through
     * loginWithCaptcha, which decodes a User just as login does.
     */
    @POST("/withoutsign/user/shumei_verify")
    fun verifyShumeiCaptcha(@Body params: Map<String, Any?>): Flowable<BaseResult<CaptchaVerifyResult>>
    
    @POST("/user/login/captcha")
    fun loginWithCaptcha(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    /**
     * login, loginWithCaptcha, register, the three social logins and resetPassword all decode a
     * User. One handler for a signed-in user can therefore serve each of these entry points.
     */
    @POST("/user/register")
    fun register(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    /**
     * The Any payload means no entity is read from the reply; only the BaseResult wrapper carries
     * information back.
     */
    @POST("/sms/send")
    fun sendSms(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    /**
     * Unlike sendSms, verification decodes a String payload inside BaseResult.
     */
    @POST("/sms/verify")
    fun verifySms(@Body params: Map<String, Any?>): Flowable<BaseResult<String>>
    
    @POST("/app/user/complete")
    fun completeUserProfile(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    /**
     * Takes no parameter, so Retrofit sends a POST with an empty body and nothing in the call
     * names a user. getUserProfile, by contrast, takes a Map.
     */
    @POST("/app/user/info/my")
    fun getMyUserInfo(): Flowable<BaseResult<User>>
    
    @POST("/app/user/update")
    fun updateUser(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    /**
     * Decodes a ProfileCenterModel, a different entity from the User that getMyUserInfo returns.
     * Profile screens and the signed-in user's own record are therefore parsed separately.
     */
    @POST("/app/user/info")
    fun getUserProfile(@Body params: Map<String, Any?>): Flowable<BaseResult<ProfileCenterModel>>

    @POST("/app/user/info/extend")
    fun getUserInfoExtend(@Body params: Map<String, Any?>): Flowable<BaseResult<UserInfoExtend>>

    @POST("/app/user/background/list")
    fun getProfileBackgrounds(): Flowable<BaseResult<List<ProfileBackground>>>
    
    /**
     * getFollowing, getFollowers, getBlockedUsers and getVisitors share the paged
     * BaseListResult<RelationsModel> shape. Any paging keys travel inside the Map body.
     */
    @POST("/app/user/following")
    fun getFollowing(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<RelationsModel>>>
    
    @POST("/app/user/follower")
    fun getFollowers(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<RelationsModel>>>
    
    @POST("/app/user/blocked")
    fun getBlockedUsers(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<RelationsModel>>>
    
    /**
     * Each subscription to the returned Flowable sends the request again, so subscribing twice
     * signs out twice. The same holds for destroyAccount and the other one-shot actions here.
     */
    @POST("/app/user/signout")
    fun signOut(): Flowable<BaseResult<Any>>
    
    @POST("/app/user/destroy")
    fun destroyAccount(): Flowable<BaseResult<Any>>
    
    /**
     * The answer is a bare Long inside BaseResult rather than a Boolean. The interface gives the
     * number no meaning, so callers must interpret it themselves.
     */
    @POST("/app/user/isCanSetCountry")
    fun isCanSetCountry(): Flowable<BaseResult<Long>>
    
    /**
     * checkIn decodes a single CheckInDataItem, while getCheckInList decodes the whole
     * CheckInData.
     */
    @POST("/app/checkin")
    fun checkIn(): Flowable<BaseResult<CheckInDataItem>>
    
    @POST("/app/checkin/list")
    fun getCheckInList(): Flowable<BaseResult<CheckInData>>
    
    @POST("/app/gold/banner")
    fun getGoldBanners(): Flowable<BaseResult<List<Banner>>>
    
    @POST("/app/newUser/headerGift")
    fun getNewUserHeaderGift(): Flowable<BaseResult<GuiInfo>>
    
    /**
     * The body is a typed GuideStatusInfo object rather than a Map. Its fields are fixed at
     * compile time and serialized by the converter, not assembled as map keys.
     */
    @POST("/app/newUser/receiveNewUser")
    fun receiveNewUserGuide(@Body params: GuideStatusInfo): Flowable<BaseResult<Any>>
    
    @POST("/app/family/glory")
    fun getFamilyGlory(@Body params: Map<String, Any?>): Flowable<BaseResult<HonorFamilyNewInfo>>
    
    /**
     * Returns a plain List, not the paged BaseListResult that the family list calls use.
     */
    @POST("/app/rank/family/reward")
    fun getFamilyRankRewards(@Body params: Map<String, Any?>): Flowable<BaseResult<List<FamilyRewardResult>>>
    
    @POST("/app/family/GetFamilyRoomList")
    fun getFamilyRoomList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<Group>>>
    
    /**
     * getFamilyList and getFamilyInfoList post to the same path; only the decode target differs,
     * FamilyInfoNew here and FamilyInfo there. A change to this path has to be made in both
     * declarations.
     */
    @POST("/app/family/FamilyList")
    fun getFamilyList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FamilyInfoNew>>>

    /** The same list read with the full family fields (nameplate, rank) the old list page shows. */
    @POST("/app/family/FamilyList")
    fun getFamilyInfoList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FamilyInfo>>>
    
    /**
     * getFamilyNewMembers and getFamilyMemberList use different paths and decode different member
     * entities, FamilyNewMemberInfo and FamilyMemberInfo, so one cannot stand in for the other.
     */
    @POST("/app/family/GetFamilyMembersList")
    fun getFamilyNewMembers(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FamilyNewMemberInfo>>>
    
    @POST("/app/gift/received")
    fun getGiftReceivedList(@Body params: Map<String, Any?>): Flowable<BaseResult<List<GiftReceivedInfo>>>
    
    @POST("/app/family/FamilyExit")
    fun exitFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    /**
     * submitFamilyCreate posts to FamilyCreateApply, while createFamilyApply posts to
     * family/create/apply. Both answer with an Any payload.
     */
    @POST("/app/family/FamilyCreateApply")
    fun submitFamilyCreate(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/family/FamilyInfo")
    fun getFamilyInfo(@Body params: Map<String, Any?>): Flowable<BaseResult<FamilyInfoDetailNew>>
    
    @POST("/app/family/FamilyInvite")
    fun inviteToFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<InviteResponse>>
    
    /**
     * getFamilyInviteStatus and getFamilyInviteRecord both decode InviteResponse, but they use the
     * separate paths FamilyInviteState and GetFamilyInviteState.
     */
    @POST("/app/family/FamilyInviteState")
    fun getFamilyInviteStatus(@Body params: Map<String, Any?>): Flowable<BaseResult<InviteResponse>>
    
    @POST("/app/family/FamilyCreateApplyInfo")
    fun getFamilyCreateApplyInfo(): Flowable<BaseResult<FamilyNewApplyInfo>>
    
    @POST("/app/family/FamilyApply")
    fun applyFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<ApplyResponse>>
    
    /**
     * getFamilyApplyList and getFamilyNewApplyList decode the same paged FamilyApplyInfo type from
     * different paths. A caller can switch between them without changing how it parses the reply.
     */
    @POST("/app/family/apply/list")
    fun getFamilyApplyList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FamilyApplyInfo>>>

    @POST("/app/family/GetFamilyApplyList")
    fun getFamilyNewApplyList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FamilyApplyInfo>>>
    
    /**
     * Returns an AuditResponse entity, whereas acceptFamily and refuseFamily below answer with
     * Any.
     */
    @POST("/app/family/FamilyApplyAudit")
    fun auditFamilyApply(@Body params: Map<String, Any?>): Flowable<BaseResult<AuditResponse>>
    
    @POST("/app/family/accept")
    fun acceptFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/family/refuse")
    fun refuseFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/family/FamilyMemberRemove")
    fun removeFamilyMember(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    /** Sets a member's role in the family (power 2 admin, 1 plain member). */
    @POST("/app/family/FamilyMemberPower")
    fun setFamilyMemberPower(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/family/FamilyUpdate")
    fun updateFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    /** Whether the family nameplate may be changed now; a non-zero ts is the time it unlocks. */
    @POST("/app/family/FamilyNameplateUpdateCheck")
    fun checkFamilyNameplateUpdate(@Body params: Map<String, Any?>): Flowable<BaseResult<Forbidden>>
    
    /**
     * Retrofit sends the path string exactly as written, so it is matched literally against the
     * server route.
     */
    @POST("/app/family/transfe")
    fun transferFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    /**
     * Paged through BaseListResult, unlike getFamilyRankRewards, which returns a bare List.
     */
    @POST("/app/family/members")
    fun getFamilyMemberList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FamilyMemberInfo>>>
    
    @POST("/app/family/DisbandFamily")
    fun disbandFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/family/GetFamilyUserRank")
    fun getFamilyUserRank(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<RankItemModel>>>
    
    @POST("/app/family/CreateFamilyCheck")
    fun checkCreateFamily(@Body params: Map<String, Any?>): Flowable<BaseResult<CreateFamilyCheckInfo>>
    
    @POST("/app/family/GetFamilyInviteState")
    fun getFamilyInviteRecord(@Body params: Map<String, Any?>): Flowable<BaseResult<InviteResponse>>
    
    @POST("/app/family/group/info")
    fun getFamilyGroupInfo(@Body params: Map<String, Any?>): Flowable<BaseResult<FamilyGroupInfo>>
    
    /**
     * Sends no body and returns the token as a String payload. getRongUserInfo and
     * getRongFamilyInfo take Map bodies and decode entities.
     */
    @POST("/app/rong/token")
    fun getRongToken(): Flowable<BaseResult<String>>
    
    @POST("/app/rong/user/info")
    fun getRongUserInfo(@Body params: Map<String, Any?>): Flowable<BaseResult<RongUserInfo>>
    
    @POST("/app/rong/family/info")
    fun getRongFamilyInfo(@Body params: Map<String, Any?>): Flowable<BaseResult<FamilyGroupChatInfo>>
    
    /**
     * getUserFriends and getFamilyShareFriendList post to the same path; this one decodes Friend
     * entries, the other FriendListInfo.
     */
    @POST("/app/family/getUserFriends")
    fun getUserFriends(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<Friend>>>
    
    /**
     * Decodes the same FamilyInfoDetailNew type as getFamilyInfo, but from a different path.
     */
    @POST("/app/family/FamilyGroupChatInfo")
    fun getFamilyGroupChatInfo(@Body params: Map<String, Any?>): Flowable<BaseResult<FamilyInfoDetailNew>>
    
    @POST("/app/family/admins")
    fun getFamilyAdmins(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FriendListInfo>>>
    
    /**
     * The red-envelope calls use three body styles. This random-amount call sends none. Send,
     * state, record, purchase and skin use take typed request objects. Claim, config and the skin
     * list take Maps.
     */
    @POST("/app/lucky_bag/im/random")
    fun getRandomRedEnvelopeAmount(): Flowable<BaseResult<RedEnvelopeRandomAmount>>
    
    @POST("/app/lucky_bag/im/send")
    fun sendRedEnvelopeIm(@Body params: SendImRedEnvelopeRequest): Flowable<BaseResult<Any>>
    
    @POST("/app/lucky_bag/im/claim")
    fun claimRedEnvelope(@Body params: Map<String, Any?>): Flowable<BaseResult<RedEnvelopeClaimResult>>
    
    @POST("/app/lucky_bag/config/im")
    fun getRedEnvelopeImConfig(@Body params: Map<String, Any?>): Flowable<BaseResult<RedEnvelopeImConfigResponse>>
    
    @POST("/app/lucky_bag/state")
    fun getRedEnvelopeState(@Body params: RedEnvelopeStateRequest): Flowable<BaseResult<RedEnvelopeStateResult>>
    
    /**
     * Claim records arrive in RedEnvelopeListResult rather than BaseListResult, so paging them
     * relies on a separate list wrapper.
     */
    @POST("/app/lucky_bag/im/record")
    fun getRedEnvelopeClaimRecords(@Body params: RedEnvelopeRecordRequest): Flowable<BaseResult<RedEnvelopeListResult<RedEnvelopeClaimRecord>>>
    
    /**
     * Because each subscription repeats the request, the returned Flowable should be subscribed
     * once for each purchase intended.
     */
    @POST("/app/lucky_bag/times/purchase")
    fun purchaseRedEnvelopeTimes(@Body params: RedEnvelopeTimesPurchaseRequest): Flowable<BaseResult<Any>>
    
    @POST("/app/lucky_bag/skin")
    fun getRedEnvelopeSkins(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<RedEnvelopeSkin>>>
    
    @POST("/app/lucky_bag/skin/use")
    fun useRedEnvelopeSkin(@Body params: RedEnvelopeUseSkinRequest): Flowable<BaseResult<Any>>
    
    @POST("/app/family/create/apply")
    fun createFamilyApply(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/guild/join_invite")
    fun joinGuildByInvite(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    /**
     * As a suspend function it needs no call adapter and returns the raw Response. A non-2xx
     * status does not throw; it gives isSuccessful false and a null body. A network failure throws
     * inside the coroutine. The body decodes as CpInviteInfo.
     */
    @POST("/app/guild/apply_join")
    suspend fun applyJoinGuild(@Body params: Map<String, Any?>): retrofit2.Response<BaseResult<CpInviteInfo>>

    /**
     * getFamilyRank and getFamilyAllRank post to one path; only the decode target differs,
     * RankFamilyNew here and FamilyAllRankInfo there.
     */
    @POST("/app/rank/family")
    fun getFamilyRank(@Body params: Map<String, Any?>): Flowable<BaseResult<RankFamilyNew>>

    /** The same ranking read as the old ranking page shows it: the user's own family and the list. */
    @POST("/app/rank/family")
    fun getFamilyAllRank(@Body params: Map<String, Any?>): Flowable<BaseResult<FamilyAllRankInfo>>

    @POST("/app/user/visitor")
    fun getVisitors(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<RelationsModel>>>

    /**
     * getRecommendedFriends and searchFriends return plain Lists, while getFriendInviteList is
     * paged through BaseListResult.
     */
    @POST("/app/friend/recommend/list")
    fun getRecommendedFriends(): Flowable<BaseResult<List<FriendApplyInfo>>>

    @POST("/app/friend/search")
    fun searchFriends(@Body params: Map<String, Any?>): Flowable<BaseResult<List<FriendApplyInfo>>>

    @POST("/app/friend/invite/list")
    fun getFriendInviteList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FriendApplyInfo>>>

    @POST("/app/friend/invite")
    fun inviteFriend(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/friend/invite/accept")
    fun acceptFriendInvite(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/friend/invite/refuse")
    fun refuseFriendInvite(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/friend/remove")
    fun removeFriend(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/friend/clear")
    fun clearFriends(): Flowable<BaseResult<Any>>

    @POST("/app/user/blocked/add")
    fun addBlockedUser(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/user/blocked/remove")
    fun removeBlockedUser(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    /**
     * followUser and unfollowUser decode an Int payload instead of Any; the interface gives its
     * values no meaning.
     */
    @POST("/app/user/friends/follow")
    fun followUser(@Body params: Map<String, Any?>): Flowable<BaseResult<Int>>

    @POST("/app/user/friends/unfollow")
    fun unfollowUser(@Body params: Map<String, Any?>): Flowable<BaseResult<Int>>

    /**
     * Among the noble calls, buy, use and discount decode a Nobility, the mine list decodes
     * NobilityCards, and both give calls answer with Any.
     */
    @POST("/app/noble/list")
    fun getNobilityList(): Flowable<BaseResult<List<Nobility>>>
    
    @POST("/app/noble/buy")
    fun buyNoble(@Body params: Map<String, Any?>): Flowable<BaseResult<Nobility>>
    
    @POST("/app/noble/use")
    fun useNoble(@Body params: Map<String, Any?>): Flowable<BaseResult<Nobility>>
    
    @POST("/app/noble/userDiscount")
    fun getNobleUserDiscount(@Body params: Map<String, Any?>): Flowable<BaseResult<Nobility>>
    
    @POST("/app/noble/list/mine")
    fun getMyNobilityCards(): Flowable<BaseResult<List<NobilityCard>>>
    
    @POST("/app/noble/give")
    fun giveNoble(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/noble/card/give")
    fun giveNobleCard(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/wave/use")
    fun useWave(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    /**
     * Among the mine lists, only bubbles and heads take a Map body; entries, frames, decorations,
     * edges, cards and horses send none. All of them decode List<AppStoreModel>.
     */
    @POST("/app/bubble/list/mine")
    fun getMyBubbles(@Body params: Map<String, Any?>): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/entry/list/mine")
    fun getMyEntries(): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/head/list/mine")
    fun getMyHeads(@Body params: Map<String, Any?>): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/frame/list/mine")
    fun getMyFrames(): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/decoration/list/mine")
    fun getMyDecorations(): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/edge/list/mine")
    fun getMyEdges(): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/card/list/mine")
    fun getMyCards(): Flowable<BaseResult<List<AppStoreModel>>>

    /**
     * The list/user path takes a Map body, while getMyHorses on list/mine sends none.
     */
    @POST("/app/horse/list/user")
    fun getUserHorseList(@Body params: Map<String, Any?>): Flowable<BaseResult<List<AppStoreModel>>>

    @POST("/app/horse/list/mine")
    fun getMyHorses(): Flowable<BaseResult<List<AppStoreModel>>>

    /**
     * Each use call answers with Any, so the reply carries no updated item. A caller that needs
     * the new state has to read the matching mine list again.
     */
    @POST("/app/bubble/use")
    fun useBubble(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/entry/use")
    fun useEntry(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/head/use")
    fun useHead(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/frame/use")
    fun useFrame(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/decoration/use")
    fun useDecoration(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/edge/use")
    fun useEdge(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/card/use")
    fun useCard(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/horse/use")
    fun useHorse(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    /**
     * Of the relationship calls, only this one decodes an entity; switch, expand and check answer
     * with Any.
     */
    @POST("/app/user/relationship")
    fun getUserRelationship(@Body params: Map<String, Any?>): Flowable<BaseResult<UserRelationshipResponse>>

    @POST("/app/user/relationship/switch")
    fun switchUserRelationship(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/user/relationship/expand")
    fun expandUserRelationship(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/user/relationship/check")
    fun checkUserRelationship(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/cp/accept")
    fun acceptCp(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/cp/refused")
    fun refuseCp(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    /**
     * Decodes the same CpInviteInfo type that applyJoinGuild returns inside its Response.
     */
    @POST("/app/cp/invite/state")
    fun getCpInviteState(@Body params: Map<String, Any?>): Flowable<BaseResult<CpInviteInfo>>

    @POST("/app/user/gift/received")
    fun getUserReceivedGifts(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<GiftRecord>>>

    @POST("/app/user/ruby/gift/received")
    fun getRubyGiftReceived(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<GiftRecord>>>

    /**
     * Returns an Int payload; the interface gives its values no meaning.
     */
    @POST("/app/user/chat/check")
    fun checkUserChat(@Body params: Map<String, Any?>): Flowable<BaseResult<Int>>

    /**
     * Sends no body, while the bind, change and unbind calls take Maps. changeMobilePhone sits
     * under /user rather than /app/user like the calls around it.
     */
    @POST("/app/user/bindinfo")
    fun getBindInfo(): Flowable<BaseResult<AccountBindingInfo>>

    @POST("/app/user/bindmobilephone")
    fun bindMobilePhone(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/app/user/bindaccount")
    fun bindAccount(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>

    @POST("/user/change_mobilephone")
    fun changeMobilePhone(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/user/unbindaccount")
    fun unbindAccount(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    /**
     * The social logins sit under /user, like login and register, not under /app.
     */
    @POST("/user/login/snapchat")
    fun loginWithSnapchat(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    @POST("/user/login/facebook")
    fun loginWithFacebook(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    @POST("/user/login/google")
    fun loginWithGoogle(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    @POST("/mobilephone/baninfo")
    fun getPhoneBanInfo(@Body params: Map<String, Any?>): Flowable<BaseResult<PhoneState>>
    
    /**
     * The list and open calls decode entities, while giftDressingBox answers with Any.
     */
    @POST("/app/dressing_box/list")
    fun getDressingBoxList(): Flowable<BaseResult<List<DressingGiftBox>>>
    
    @POST("/app/dressing_box/gift")
    fun giftDressingBox(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    @POST("/app/dressing_box/open")
    fun openDressingBox(@Body params: Map<String, Any?>): Flowable<BaseResult<DressingGiftBoxResp>>
    
    @POST("/app/user/wallet")
    fun getUserWallet(): Flowable<BaseResult<UserWallet>>

    @POST("/app/user/exchange")
    fun exchange(@Body params: Map<String, Any?>): Flowable<BaseResult<Any>>
    
    /**
     * getRubyRechargeRecords and getRechargeRecords both decode paged AppRechargeCoinRecord from
     * different paths, whereas getRubyRecord decodes AppCoinRecord.
     */
    @POST("/app/ruby/recharge/record")
    fun getRubyRechargeRecords(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<AppRechargeCoinRecord>>>

    @POST("/app/product/ruby")
    fun getRubyProducts(@Body params: Map<String, Any?>): Flowable<BaseResult<List<SKU>>>

    @POST("/app/recharge/new/record")
    fun getRechargeRecords(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<AppRechargeCoinRecord>>>

    /**
     * The total arrives as a bare Long inside BaseResult.
     */
    @POST("/app/recharge/new/total")
    fun getRechargeTotal(@Body params: Map<String, Any?>): Flowable<BaseResult<Long>>

    @POST("/app/ruby/record")
    fun getRubyRecord(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<AppCoinRecord>>>

    @POST("/app/withdrawal/notify")
    fun getWithdrawNotify(): Flowable<BaseResult<WithDrawInfo>>

    @POST("/app/rubyWithdraw/check")
    fun checkRubyWithdraw(): Flowable<BaseResult<RubyWithdrawModel>>

    @POST("/app/dailyTask/icon/state")
    fun getGuideIconState(): Flowable<BaseResult<GuideIconState>>

    /**
     * getFriendList and getMyFriendInfos post to the same path, decoding Friend and FriendListInfo
     * respectively.
     */
    @POST("/app/friend/my")
    fun getFriendList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<Friend>>>

    @POST("/app/friend/my")
    fun getMyFriendInfos(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FriendListInfo>>>

    /** The people the share screen offers: my friends and followers. */
    @POST("/app/user/follower/share")
    fun getShareFriendList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FriendListInfo>>>

    /** The friends the family share screen offers, for the family in "familyId". */
    @POST("/app/family/getUserFriends")
    fun getFamilyShareFriendList(@Body params: Map<String, Any?>): Flowable<BaseResult<BaseListResult<FriendListInfo>>>

    /**
     * Answers with a User, like the login calls.
     */
    @POST("/user/resetpassword")
    fun resetPassword(@Body params: Map<String, Any?>): Flowable<BaseResult<User>>
    
    /**
     * Like applyJoinGuild, this suspend call returns the raw Response. The caller checks
     * isSuccessful itself instead of receiving an HTTP error through a Flowable.
     */
    @POST("/app/user/set_any_chat")
    suspend fun setAnyChat(@Body params: Map<String, Any?>): retrofit2.Response<BaseResult<Any>>
}
