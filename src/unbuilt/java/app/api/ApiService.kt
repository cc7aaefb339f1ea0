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
import com.pelbemex.service.entity.FamilyApplyInfo
import com.pelbemex.service.entity.FamilyGroupChatInfo
import com.pelbemex.service.entity.FamilyGroupInfo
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
import io.reactivex.rxjava3.core.e
import kd.a_2
import kd.o_2

/**
 * Each method is bound to one fixed path string, and the server matches it exactly, so segment
 * spelling and casing must stay as written. Every method except two returns e<BaseResult<T>>;
 * applyJoinGuild and setAnyChat are suspend functions returning retrofit2.Response instead. Map
 * parameters are typed Map<String, Any>, so Kotlin callers cannot put a null value in them; an
 * empty map is still accepted.
 */
interface ApiService {
    @o_2("/user/login")
    fun login(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    /**
     * This path and the next two sit under the /withoutsign/ prefix, unlike the rest of the login
     * flow. Any path-based handling elsewhere must keep that prefix intact.
     */
    @o_2("/withoutsign/user/get_graphica_status")
    fun getCaptchaStatus(@a_2 params: Map<String, Any>): e<BaseResult<CaptchaStatus>>
    
    @o_2("/withoutsign/user/record_graphica_fail")
    fun recordCaptchaFailure(@a_2 params: Map<String, Any>): e<BaseResult<CaptchaStatus>>
    
    @o_2("/withoutsign/user/shumei_verify")
    fun verifyShumeiCaptcha(@a_2 params: Map<String, Any>): e<BaseResult<CaptchaVerifyResult>>
    
    /**
     * This is a separate path from login. Both decode into the same User type, so a change to User
     * affects both login paths and the other User-returning calls.
     */
    @o_2("/user/login/captcha")
    fun loginWithCaptcha(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    @o_2("/user/register")
    fun register(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    @o_2("/sms/send")
    fun sendSms(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    /**
     * The response payload is a String, not a User, so success here does not by itself yield a
     * logged-in user.
     */
    @o_2("/sms/verify")
    fun verifySms(@a_2 params: Map<String, Any>): e<BaseResult<String>>
    
    @o_2("/app/user/complete")
    fun completeUserProfile(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    @o_2("/app/user/info/my")
    fun getMyUserInfo(): e<BaseResult<User>>
    
    @o_2("/app/user/update")
    fun updateUser(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    /**
     * This differs from getMyUserInfo both in path and in result type. It takes params and returns
     * ProfileCenterModel, while getMyUserInfo takes no arguments and returns User.
     */
    @o_2("/app/user/info")
    fun getUserProfile(@a_2 params: Map<String, Any>): e<BaseResult<ProfileCenterModel>>

    @o_2("/app/user/info/extend")
    fun getUserInfoExtend(@a_2 params: Map<String, Any>): e<BaseResult<UserInfoExtend>>

    @o_2("/app/user/background/list")
    fun getProfileBackgrounds(): e<BaseResult<List<ProfileBackground>>>
    
    @o_2("/app/user/following")
    fun getFollowing(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<RelationsModel>>>
    
    @o_2("/app/user/follower")
    fun getFollowers(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<RelationsModel>>>
    
    @o_2("/app/user/blocked")
    fun getBlockedUsers(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<RelationsModel>>>
    
    @o_2("/app/user/signout")
    fun signOut(): e<BaseResult<Any>>
    
    @o_2("/app/user/destroy")
    fun destroyAccount(): e<BaseResult<Any>>
    
    /**
     * The result is a Long rather than a Boolean, so callers must interpret the number themselves.
     */
    @o_2("/app/user/isCanSetCountry")
    fun isCanSetCountry(): e<BaseResult<Long>>
    
    @o_2("/app/checkin")
    fun checkIn(): e<BaseResult<CheckInDataItem>>
    
    @o_2("/app/checkin/list")
    fun getCheckInList(): e<BaseResult<CheckInData>>
    
    @o_2("/app/gold/banner")
    fun getGoldBanners(): e<BaseResult<List<Banner>>>
    
    @o_2("/app/newUser/headerGift")
    fun getNewUserHeaderGift(): e<BaseResult<GuiInfo>>
    
    /**
     * This takes a typed GuideStatusInfo instead of a Map. Renaming its properties changes what is
     * sent.
     */
    @o_2("/app/newUser/receiveNewUser")
    fun receiveNewUserGuide(@a_2 params: GuideStatusInfo): e<BaseResult<Any>>
    
    @o_2("/app/family/glory")
    fun getFamilyGlory(@a_2 params: Map<String, Any>): e<BaseResult<HonorFamilyNewInfo>>
    
    @o_2("/app/rank/family/reward")
    fun getFamilyRankRewards(@a_2 params: Map<String, Any>): e<BaseResult<List<FamilyRewardResult>>>
    
    @o_2("/app/family/GetFamilyRoomList")
    fun getFamilyRoomList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<Group>>>
    
    @o_2("/app/family/FamilyList")
    fun getFamilyList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FamilyInfoNew>>>
    
    @o_2("/app/family/GetFamilyMembersList")
    fun getFamilyNewMembers(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FamilyNewMemberInfo>>>
    
    @o_2("/app/gift/received")
    fun getGiftReceivedList(@a_2 params: Map<String, Any>): e<BaseResult<List<GiftReceivedInfo>>>
    
    @o_2("/app/family/FamilyExit")
    fun exitFamily(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/FamilyCreateApply")
    fun submitFamilyCreate(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/FamilyInfo")
    fun getFamilyInfo(@a_2 params: Map<String, Any>): e<BaseResult<FamilyInfoDetailNew>>
    
    @o_2("/app/family/FamilyInvite")
    fun inviteToFamily(@a_2 params: Map<String, Any>): e<BaseResult<InviteResponse>>
    
    /**
     * Both this path and GetFamilyInviteState decode into InviteResponse, so the two must stay
     * shape-compatible with that class.
     */
    @o_2("/app/family/FamilyInviteState")
    fun getFamilyInviteStatus(@a_2 params: Map<String, Any>): e<BaseResult<InviteResponse>>
    
    @o_2("/app/family/FamilyCreateApplyInfo")
    fun getFamilyCreateApplyInfo(): e<BaseResult<FamilyNewApplyInfo>>
    
    @o_2("/app/family/FamilyApply")
    fun applyFamily(@a_2 params: Map<String, Any>): e<BaseResult<ApplyResponse>>
    
    /**
     * This and getFamilyNewApplyList hit different paths but share FamilyApplyInfo inside
     * BaseListResult. A field added for one response appears, possibly unset, in the other.
     */
    @o_2("/app/family/apply/list")
    fun getFamilyApplyList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FamilyApplyInfo>>>

    @o_2("/app/family/GetFamilyApplyList")
    fun getFamilyNewApplyList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FamilyApplyInfo>>>
    
    @o_2("/app/family/FamilyApplyAudit")
    fun auditFamilyApply(@a_2 params: Map<String, Any>): e<BaseResult<AuditResponse>>
    
    @o_2("/app/family/accept")
    fun acceptFamily(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/refuse")
    fun refuseFamily(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/FamilyMemberRemove")
    fun removeFamilyMember(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/FamilyUpdate")
    fun updateFamily(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    /**
     * Keep this segment exactly as written, since it is matched literally.
     */
    @o_2("/app/family/transfe")
    fun transferFamily(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/members")
    fun getFamilyMemberList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FamilyMemberInfo>>>
    
    @o_2("/app/family/DisbandFamily")
    fun disbandFamily(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/family/GetFamilyUserRank")
    fun getFamilyUserRank(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<RankItemModel>>>
    
    @o_2("/app/family/CreateFamilyCheck")
    fun checkCreateFamily(@a_2 params: Map<String, Any>): e<BaseResult<CreateFamilyCheckInfo>>
    
    @o_2("/app/family/GetFamilyInviteState")
    fun getFamilyInviteRecord(@a_2 params: Map<String, Any>): e<BaseResult<InviteResponse>>
    
    @o_2("/app/family/group/info")
    fun getFamilyGroupInfo(@a_2 params: Map<String, Any>): e<BaseResult<FamilyGroupInfo>>
    
    @o_2("/app/rong/token")
    fun getRongToken(): e<BaseResult<String>>
    
    @o_2("/app/rong/user/info")
    fun getRongUserInfo(@a_2 params: Map<String, Any>): e<BaseResult<RongUserInfo>>
    
    @o_2("/app/rong/family/info")
    fun getRongFamilyInfo(@a_2 params: Map<String, Any>): e<BaseResult<FamilyGroupChatInfo>>
    
    @o_2("/app/family/getUserFriends")
    fun getUserFriends(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<Friend>>>
    
    /**
     * This is decoded as FamilyInfoDetailNew, the same type getFamilyInfo uses. The
     * FamilyGroupChatInfo type is what getRongFamilyInfo returns instead.
     */
    @o_2("/app/family/FamilyGroupChatInfo")
    fun getFamilyGroupChatInfo(@a_2 params: Map<String, Any>): e<BaseResult<FamilyInfoDetailNew>>
    
    @o_2("/app/family/admins")
    fun getFamilyAdmins(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FriendListInfo>>>
    
    @o_2("/app/lucky_bag/im/random")
    fun getRandomRedEnvelopeAmount(): e<BaseResult<RedEnvelopeRandomAmount>>
    
    /**
     * The red-envelope calls from here on mix typed request objects with Map parameters. Send,
     * state, record, purchase and skin-use take dedicated classes, while claim, config and skin
     * list take maps.
     */
    @o_2("/app/lucky_bag/im/send")
    fun sendRedEnvelopeIm(@a_2 params: SendImRedEnvelopeRequest): e<BaseResult<Any>>
    
    @o_2("/app/lucky_bag/im/claim")
    fun claimRedEnvelope(@a_2 params: Map<String, Any>): e<BaseResult<RedEnvelopeClaimResult>>
    
    @o_2("/app/lucky_bag/config/im")
    fun getRedEnvelopeImConfig(@a_2 params: Map<String, Any>): e<BaseResult<RedEnvelopeImConfigResponse>>
    
    @o_2("/app/lucky_bag/state")
    fun getRedEnvelopeState(@a_2 params: RedEnvelopeStateRequest): e<BaseResult<RedEnvelopeStateResult>>
    
    /**
     * Paging for this list uses RedEnvelopeListResult, not BaseListResult, so list-handling code
     * written for BaseListResult does not apply here.
     */
    @o_2("/app/lucky_bag/im/record")
    fun getRedEnvelopeClaimRecords(@a_2 params: RedEnvelopeRecordRequest): e<BaseResult<RedEnvelopeListResult<RedEnvelopeClaimRecord>>>
    
    @o_2("/app/lucky_bag/times/purchase")
    fun purchaseRedEnvelopeTimes(@a_2 params: RedEnvelopeTimesPurchaseRequest): e<BaseResult<Any>>
    
    @o_2("/app/lucky_bag/skin")
    fun getRedEnvelopeSkins(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<RedEnvelopeSkin>>>
    
    @o_2("/app/lucky_bag/skin/use")
    fun useRedEnvelopeSkin(@a_2 params: RedEnvelopeUseSkinRequest): e<BaseResult<Any>>
    
    @o_2("/app/family/create/apply")
    fun createFamilyApply(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/guild/join_invite")
    fun joinGuildByInvite(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    /**
     * As a suspend function returning retrofit2.Response, an HTTP error status does not throw. The
     * caller must check isSuccessful and the body, which may be null. Network or conversion
     * failures still throw out of the suspend call.
     */
    @o_2("/app/guild/apply_join")
    suspend fun applyJoinGuild(@a_2 params: Map<String, Any>): retrofit2.Response<BaseResult<CpInviteInfo>>

    @o_2("/app/rank/family")
    fun getFamilyRank(@a_2 params: Map<String, Any>): e<BaseResult<RankFamilyNew>>

    @o_2("/app/user/visitor")
    fun getVisitors(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<RelationsModel>>>

    @o_2("/app/friend/recommend/list")
    fun getRecommendedFriends(): e<BaseResult<List<FriendApplyInfo>>>

    @o_2("/app/friend/search")
    fun searchFriends(@a_2 params: Map<String, Any>): e<BaseResult<List<FriendApplyInfo>>>

    @o_2("/app/friend/invite/list")
    fun getFriendInviteList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FriendApplyInfo>>>

    @o_2("/app/friend/invite")
    fun inviteFriend(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/friend/invite/accept")
    fun acceptFriendInvite(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/friend/invite/refuse")
    fun refuseFriendInvite(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/friend/remove")
    fun removeFriend(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/friend/clear")
    fun clearFriends(): e<BaseResult<Any>>

    @o_2("/app/user/blocked/add")
    fun addBlockedUser(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/user/blocked/remove")
    fun removeBlockedUser(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    /**
     * The result is an Int rather than Any, so callers read a number from the follow and unfollow
     * responses.
     */
    @o_2("/app/user/friends/follow")
    fun followUser(@a_2 params: Map<String, Any>): e<BaseResult<Int>>

    @o_2("/app/user/friends/unfollow")
    fun unfollowUser(@a_2 params: Map<String, Any>): e<BaseResult<Int>>

    @o_2("/app/noble/list")
    fun getNobilityList(): e<BaseResult<List<Nobility>>>
    
    @o_2("/app/noble/buy")
    fun buyNoble(@a_2 params: Map<String, Any>): e<BaseResult<Nobility>>
    
    @o_2("/app/noble/use")
    fun useNoble(@a_2 params: Map<String, Any>): e<BaseResult<Nobility>>
    
    @o_2("/app/noble/userDiscount")
    fun getNobleUserDiscount(@a_2 params: Map<String, Any>): e<BaseResult<Nobility>>
    
    @o_2("/app/noble/list/mine")
    fun getMyNobilityCards(): e<BaseResult<List<NobilityCard>>>
    
    @o_2("/app/noble/give")
    fun giveNoble(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/noble/card/give")
    fun giveNobleCard(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/wave/use")
    fun useWave(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    /**
     * Bubble, head and horse lists take params, while the other "mine" lists here take none.
     * Adding arguments to those others changes their signature for every caller.
     */
    @o_2("/app/bubble/list/mine")
    fun getMyBubbles(@a_2 params: Map<String, Any>): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/entry/list/mine")
    fun getMyEntries(): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/head/list/mine")
    fun getMyHeads(@a_2 params: Map<String, Any>): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/frame/list/mine")
    fun getMyFrames(): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/decoration/list/mine")
    fun getMyDecorations(): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/edge/list/mine")
    fun getMyEdges(): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/card/list/mine")
    fun getMyCards(): e<BaseResult<List<AppStoreModel>>>

    /**
     * This is the only store list keyed by another user rather than "mine". It still returns the
     * same AppStoreModel list.
     */
    @o_2("/app/horse/list/user")
    fun getUserHorseList(@a_2 params: Map<String, Any>): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/horse/list/mine")
    fun getMyHorses(): e<BaseResult<List<AppStoreModel>>>

    @o_2("/app/bubble/use")
    fun useBubble(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/entry/use")
    fun useEntry(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/head/use")
    fun useHead(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/frame/use")
    fun useFrame(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/decoration/use")
    fun useDecoration(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/edge/use")
    fun useEdge(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/card/use")
    fun useCard(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/horse/use")
    fun useHorse(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/user/relationship")
    fun getUserRelationship(@a_2 params: Map<String, Any>): e<BaseResult<UserRelationshipResponse>>

    @o_2("/app/user/relationship/switch")
    fun switchUserRelationship(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/user/relationship/expand")
    fun expandUserRelationship(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/user/relationship/check")
    fun checkUserRelationship(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/cp/accept")
    fun acceptCp(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/cp/refused")
    fun refuseCp(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/cp/invite/state")
    fun getCpInviteState(@a_2 params: Map<String, Any>): e<BaseResult<CpInviteInfo>>

    @o_2("/app/user/gift/received")
    fun getUserReceivedGifts(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<GiftRecord>>>

    @o_2("/app/user/ruby/gift/received")
    fun getRubyGiftReceived(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<GiftRecord>>>

    /**
     * The result is an Int, so callers branch on its value rather than on success alone.
     */
    @o_2("/app/user/chat/check")
    fun checkUserChat(@a_2 params: Map<String, Any>): e<BaseResult<Int>>

    @o_2("/app/user/bindinfo")
    fun getBindInfo(): e<BaseResult<AccountBindingInfo>>

    @o_2("/app/user/bindmobilephone")
    fun bindMobilePhone(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    @o_2("/app/user/bindaccount")
    fun bindAccount(@a_2 params: Map<String, Any>): e<BaseResult<Any>>

    /**
     * This path has no /app prefix, unlike bindMobilePhone, even though both deal with the phone
     * number.
     */
    @o_2("/user/change_mobilephone")
    fun changeMobilePhone(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/user/unbindaccount")
    fun unbindAccount(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/user/login/snapchat")
    fun loginWithSnapchat(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    @o_2("/user/login/facebook")
    fun loginWithFacebook(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    @o_2("/user/login/google")
    fun loginWithGoogle(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    @o_2("/mobilephone/baninfo")
    fun getPhoneBanInfo(@a_2 params: Map<String, Any>): e<BaseResult<PhoneState>>
    
    @o_2("/app/dressing_box/list")
    fun getDressingBoxList(): e<BaseResult<List<DressingGiftBox>>>
    
    @o_2("/app/dressing_box/gift")
    fun giftDressingBox(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/dressing_box/open")
    fun openDressingBox(@a_2 params: Map<String, Any>): e<BaseResult<DressingGiftBoxResp>>
    
    @o_2("/app/user/wallet")
    fun getUserWallet(): e<BaseResult<UserWallet>>

    @o_2("/app/user/exchange")
    fun exchange(@a_2 params: Map<String, Any>): e<BaseResult<Any>>
    
    @o_2("/app/ruby/recharge/record")
    fun getRubyRechargeRecords(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<AppRechargeCoinRecord>>>

    @o_2("/app/product/ruby")
    fun getRubyProducts(@a_2 params: Map<String, Any>): e<BaseResult<List<SKU>>>

    @o_2("/app/recharge/new/record")
    fun getRechargeRecords(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<AppRechargeCoinRecord>>>

    /**
     * The total is a Long, so values above Int.MAX_VALUE (2147483647) decode without overflow.
     */
    @o_2("/app/recharge/new/total")
    fun getRechargeTotal(@a_2 params: Map<String, Any>): e<BaseResult<Long>>

    @o_2("/app/ruby/record")
    fun getRubyRecord(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<AppCoinRecord>>>

    @o_2("/app/withdrawal/notify")
    fun getWithdrawNotify(): e<BaseResult<WithDrawInfo>>

    @o_2("/app/rubyWithdraw/check")
    fun checkRubyWithdraw(): e<BaseResult<RubyWithdrawModel>>

    @o_2("/app/dailyTask/icon/state")
    fun getGuideIconState(): e<BaseResult<GuideIconState>>

    /**
     * This path is also used by getMyFriendInfos, which decodes it as FriendListInfo. The one
     * response must therefore deserialize into both Friend and FriendListInfo, and a change to
     * either class or to the response has to keep both working.
     */
    @o_2("/app/friend/my")
    fun getFriendList(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<Friend>>>

    @o_2("/app/friend/my")
    fun getMyFriendInfos(@a_2 params: Map<String, Any>): e<BaseResult<BaseListResult<FriendListInfo>>>

    @o_2("/user/resetpassword")
    fun resetPassword(@a_2 params: Map<String, Any>): e<BaseResult<User>>
    
    /**
     * Like applyJoinGuild, a non-success HTTP status comes back in the Response instead of being
     * thrown. The body may be null, so check both before reading the BaseResult.
     */
    @o_2("/app/user/set_any_chat")
    suspend fun setAnyChat(@a_2 params: Map<String, Any>): retrofit2.Response<BaseResult<Any>>
}
