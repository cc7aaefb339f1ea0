/*
 * Sets up and runs the app's Rong IM session from one process-wide singleton. init registers
 * custom message types, display providers, conversation-list and conversation listeners, and a
 * connection-status listener with the SDK, and it must run before connectIM or any other method
 * that talks to the SDK. connectIM connects with a token; on a timeout or bad-token error it
 * fetches a fresh token and retries through reconnectRongYun, and timestampConnectKey decides
 * which retry may still connect. Each CONNECTED status joins a region-specific system chat room,
 * applies stored notification settings and posts IM_CONNECTED on EventBus. Kick-off, connection
 * state and chat-room actions reach the UI through LiveData fields, while the remaining methods
 * open conversation screens from ids or notification intents, or turn realtime gift messages into
 * display entries.
 */
package com.pelbemex.module.chat.im

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.UserApi
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.dialog.AppActionListener
import com.pelbemex.base.dialog.DialogBuilder
import com.pelbemex.base.dialog.TipsDialogBuilder
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.exts.LogHelper
import com.blankj.utilcode.util.ObjectUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.justOnIo
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.rx.RetryWithDelay
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.component.NavConversationEmptyActivity
import com.pelbemex.module.chat.family.CustomFamilyConversationActivity
import com.pelbemex.module.chat.fragments.FragmentCallbacks
import com.pelbemex.module.chat.im.custom.CustomRongConversationActivity
import com.pelbemex.module.chat.im.custom.paivate.AcceptFriendMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.CpAgreedMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.CpInvitationMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.FamilyInviteMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.LuckyGiftManager
import com.pelbemex.module.chat.im.custom.paivate.OrderInfoMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivatePelnoVelComboProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivateChatLinkMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivateGiftDisplayProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivateGlobalGiftProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivateLuckyGiftProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivateRedEnvelopeMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.ShareFamilyMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.ShareGroupMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.ShareInfoMessageProvider
import com.pelbemex.module.chat.im.custom.paivate.ShareMelsaLorMessageProvider
import com.pelbemex.module.chat.im.custom.provider.FamilyGroupProvider
import com.pelbemex.module.chat.im.custom.provider.GlobalSystemMessageItemProvider
import com.pelbemex.module.chat.im.custom.provider.GlobalSystemMsgItemProvider
import com.pelbemex.module.chat.im.custom.provider.RedEnvelopeClaimNoticeProvider
import com.pelbemex.module.chat.im.custom.provider.SecretaryInvitationProvider
import com.pelbemex.module.chat.im.custom.provider.SystemConversationProvider
import com.pelbemex.module.chat.im.custom.provider.SystemGameMessageItemProvider
import com.pelbemex.module.chat.im.custom.provider.CustomTextMessageItemProvider
import com.pelbemex.module.chat.im.share.ShareMelsaLorBannerManager
import com.pelbemex.module.chat.im.message.msg_10.CRPelnoVelCombo
import com.pelbemex.module.chat.im.message.msg_10.CRPelnoVelComboOverAll
import com.pelbemex.module.chat.im.message.msg_10.CRPelnoVelComboOverRoom
import com.pelbemex.module.chat.im.message.msg_10.CRPelnoVelFrgColl
import com.pelbemex.module.chat.im.message.msg_10.CRPelnoVelGetFrg
import com.pelbemex.module.chat.im.message.msg_10.CRGMagicBoxChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGValueChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGameFinger
import com.pelbemex.module.chat.im.message.msg_10.CRGiftLuckyNewMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGiftMessage2
import com.pelbemex.module.chat.im.message.msg_10.CRGlobalGiftMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGroupBombGame
import com.pelbemex.module.chat.im.message.msg_10.CRGroupCPInfo
import com.pelbemex.module.chat.im.message.msg_10.CRGroupConfigChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupLuckyBag
import com.pelbemex.module.chat.im.message.msg_10.CRGroupMicChanged2
import com.pelbemex.module.chat.im.message.msg_10.CRGroupRedPacketMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGroupUserRoleChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupValueChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupViewerChanged
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyChatMsgEventMessage
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyGiftComboEffectMessage
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyNumEventMessage
import com.pelbemex.module.chat.im.message.msg_10.CRPKCreateWithOutTarget
import com.pelbemex.module.chat.im.message.msg_10.CRPKInviteUser
import com.pelbemex.module.chat.im.message.msg_10.CRRelationshipEntryMessage
import com.pelbemex.module.chat.im.message.msg_10.CRRelationshipWelcomeMessage
import com.pelbemex.module.chat.im.message.msg_10.CRUserFireOut
import com.pelbemex.module.chat.im.message.msg_10.CRUserForbidden
import com.pelbemex.module.chat.im.message.msg_10.CRUserUnForbidden
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBigBonus
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBigNumLuckyEvent
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBombGame
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBroadcast
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageCommonGame
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageGift
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageGroupCaptainChanged
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageGroupGameChanged
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageGroupTypeChanged
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageLuckyBag
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageLuckyEvent
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageLuckyGiftNew
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageMagicBoxOpen
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessagePKInviteGroup
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessagePKScoreChanged
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessagePKStart
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessagePKWin
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageRedPacket
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageSeedBeanGame
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageSwitchRTC
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageUploadLog
import com.pelbemex.module.chat.im.message.msg_30.SCMessageRoomEventWin
import com.pelbemex.module.chat.im.message.msg_30.SCMessageRoomNewYearNotify
import com.pelbemex.module.chat.im.message.msg_40.GlobalApplyFriend
import com.pelbemex.module.chat.im.message.msg_40.GlobalGameRoomToast
import com.pelbemex.module.chat.im.message.msg_40.GlobalGameSeatInvite
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteMemberFree
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteMicOn
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteUserGroup
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteUserGroupShow
import com.pelbemex.module.chat.im.message.msg_40.GlobalReceiveMomentNotification
import com.pelbemex.module.chat.im.message.msg_40.GlobalRoomBanMessage
import com.pelbemex.module.chat.im.message.msg_40.GlobalUserInfoChanged
import com.pelbemex.module.chat.im.message.msg_40.GlobalUserKickMicOff
import com.pelbemex.module.chat.im.message.msg_40.VCPrivateRedEnvelopeMessage
import com.pelbemex.module.chat.im.message.msg_50.RPCOrderInfoMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCChatClearMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCDiceMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCEmojiMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCImageMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCNumberMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCSVGAEmojiMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCTextMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCUserEnterMessage
import com.pelbemex.module.chat.im.message.msg_rpc.PrivateChatLinkCommonMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCAcceptFriendMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPelnoVelComboMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPelnoVelComboOverMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaion
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaionAgreed
import com.pelbemex.module.chat.im.message.msg_rpc.RPCGiftLuckyMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCGiftMessage2
import com.pelbemex.module.chat.im.message.msg_rpc.RPCLuckyGiftComboEffectMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPrivateGiftDisplayMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPrivateGlobalGiftMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCSecretaryInvitationMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareGroupMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareInfoCommonMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareMelsaLorMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalIMTextNoticeMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemCharmCleanMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemGameMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemMsgMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemVoteResultMessage
import com.pelbemex.service.entity.im.GroupJoinAction
import com.talsavel.http.transformers.SchedulersTransformer
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import app.crypto.SecretConfig
import io.reactivex.rxjava3.disposables.Disposable
import io.rong.common.SystemUtils
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.extension.RongExtensionManager
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imkit.manager.UnReadMessageManager.IUnReadMessageObserver
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectCallback
import io.rong.imlib.RongIMClient.ConnectionErrorCode
import io.rong.imlib.RongIMClient.DatabaseOpenStatus
import io.rong.imlib.chatroom.base.RongChatRoomClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.push.RongPushClient
import io.rong.push.RongPushPlugin
import java.io.Serializable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import listener.ChatJoinListener
import router.AppRouter
import unnamed.MultiTypeCallback

/**
 * Serializable singleton with a private constructor. The only instance lives in
 * SingletonHolder.holder, and readResolve returns that same object when a copy is deserialized, so
 * every caller shares the state below.
 */
class IMManager private constructor() : Serializable {

    /**
     * Set once in init. updateSystemUserInfo refreshes system users only when this is non-null, so
     * that call does nothing before init.
     */
    private var imInfoProvider: SystemUserInfoManager? = null
    /**
     * Application context captured in init, with a private setter. doOnJoinChatRoomError casts its
     * applicationContext to Application to run IMCenter.init again.
     */
    var context: Context? = null
        private set
    /**
     * Public and mutable, but chatRoomActionLiveData() hands it out typed as read-only LiveData.
     */
    val chatRoomActionLiveData: MutableLiveData<GroupJoinAction> = MutableLiveData()
    /**
     * Public and mutable, but chatRoomActionSingleLiveData() hands it out typed as read-only
     * LiveData.
     */
    val chatRoomActionSingleLiveData: MutableLiveData<GroupJoinAction> = MutableLiveData()
    /**
     * Last status delivered to the connection listener in init. It is null until the first
     * callback, so before then connectingOrConnected() is false and openConversationByUidCheck
     * does nothing.
     */
    private var currentConnectStatus: RongIMClient.ConnectionStatusListener.ConnectionStatus? = null
    private val autologinResult = MutableLiveData<Boolean>()
    /**
     * Subscription of the token refresh started in connectIM's error path. It is disposed before a
     * new refresh starts and on logout.
     */
    private var reconnectDisposable: Disposable? = null
    /**
     * Stamp of the one reconnect attempt that may still connect. connectIM sets it to 0, and each
     * timeout or bad-token failure sets it to the current time. reconnectRongYun connects only
     * while its key still equals this value, so a fetched token that arrives late is dropped.
     */
    private var timestampConnectKey = 0L
    val messageRouter = MutableLiveData<Message>()
    /**
     * Set to true when the server reports that the account signed in on another client.
     * resetKickedOfflineState puts it back to false.
     */
    private val kickedOffline = MutableLiveData<Boolean>()
    /**
     * Mirrors every status the connection listener sees. getConnectStatus asks the SDK directly,
     * but this field and currentConnectStatus change only when a callback arrives.
     */
    private var connectStatus = MutableLiveData<RongIMClient.ConnectionStatusListener.ConnectionStatus>()

    /**
     * Reads the live status from the SDK rather than the cached currentConnectStatus, so between
     * callbacks it can disagree with connectingOrConnected().
     */
    fun getConnectStatus(): RongIMClient.ConnectionStatusListener.ConnectionStatus {
        return RongIMClient.getInstance().currentConnectionStatus
    }


    /**
     * Conversation-list provider added to the list provider manager in init. Nulling it later
     * through cleanCustomConversationGroupData affects only this field.
     */
    private var mCustomConversationGroup: FamilyGroupProvider? = FamilyGroupProvider()
    /**
     * Holds the ChatJoinListener set through setCustomChatJoinListener. The AtomicReference lets
     * any thread swap or read it.
     */
    val mChatJoinListener = AtomicReference<ChatJoinListener?>()

    /**
     * Plugins consulted by isConversationActive. addMessageInterceptor keeps each one at most
     * once.
     */
    val messageInterceptorList = ArrayList<ChatInterceptor>()


    /**
     * Chat room joined on every CONNECTED status, where it is rewritten to "SYSTEM_ROOM" plus "_"
     * and the upper-cased region. For example, region "sg" gives "SYSTEM_ROOM_SG", and an empty
     * region leaves it as "SYSTEM_ROOM".
     */
    var systemRoomId: String = "SYSTEM_ROOM"

    /**
     * Must be called once with the Application before any connect. In order, it stores the
     * context, sets up push, sets the server info and initialises IMCenter with iMAppKey. It then
     * configures features, routing, list and conversation behaviour, and the user and group info
     * providers. Next it registers the custom message types and their display providers. The
     * connection, receive, chat-room and block listeners come last.
     */
    fun init(application: Application) {
        context = application.applicationContext
        RongPushPlugin.init(application)
        RongPushClient.setPushEventListener(PushEventHandler())
        RongIMClient.setServerInfo("nav.sg-b-light-edge.com", "upload.qiniup.com")
        LogHelper.logVerbose("IMManager initAppKey=$iMAppKey")
        // iMAppKey is resolved at this moment, so the current service's imAccountId, if already
        // present, wins over the fallback keys.
        IMCenter.init(application, iMAppKey, true)
        IMCenter.getInstance().setMessageInterceptor(SensitiveMessageInterceptor(this))

        RongConfigCenter.featureConfig()
            .enableReadReceipt(ConversationType.PRIVATE, ConversationType.GROUP, ConversationType.ENCRYPTED)
        // Any SDK route to the conversation screen now opens CustomRongConversationActivity, the
        // same activity that openCustomConversation starts directly.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, CustomRongConversationActivity::class.java)
        // The conversation list gets its behaviour listener, a data processor from
        // SystemConversationFilter and a page size of 20. SystemConversationProvider then draws
        // private conversation rows in place of the SDK's PrivateConversationProvider.
        RongConfigCenter.conversationListConfig()
            .setBehaviorListener(ConversationListListener(this))
        RongConfigCenter.conversationListConfig().setDataProcessor(SystemConversationFilter())
        RongConfigCenter.conversationListConfig().setCountPerPage(20)
        val providerManager = RongConfigCenter.conversationListConfig().providerManager
        providerManager.replaceProvider(PrivateConversationProvider::class.java, SystemConversationProvider())
        // Conversation clicks and notification intents go through the app's own listener and
        // interceptor.
        RongConfigCenter.conversationConfig().setConversationClickListener(ChatConversationClickListener())
        RongConfigCenter.notificationConfig().setInterceptor(NotificationIntentInterceptor())
        // enableDestruct(true) turns on the SDK's self-destructing message feature for all
        // conversations.
        RongConfigCenter.featureConfig().enableDestruct(true)
        // One SystemUserInfoManager backs both the user info provider and imInfoProvider. Passing
        // true asks the SDK to cache the user info it gets back.
        val userInfoManager = SystemUserInfoManager()
        imInfoProvider = userInfoManager
        RongUserInfoManager.getInstance()
            .setUserInfoProvider(ImUserInfoProvider(userInfoManager), true)
        // System users are refreshed once here, and updateSystemUserInfo can repeat this later.
        SystemUserInfoManager.refreshSystemUsers()

        // Group info comes from FragmentCallbacks built with this manager, also with caching on.
        RongIM.setGroupInfoProvider(FragmentCallbacks(this, 4), true)
        // Custom content classes registered with the SDK below. Registration is what lets the
        // client decode incoming messages of these types. A new message class must be added here,
        // and also given a provider if it is shown in a conversation.
        val types = arrayOf<Class<out MessageContent?>>(
            CGCEmojiMessage::class.java,
            CGCUserEnterMessage::class.java,
            // chat room request
            CGCTextMessage::class.java,
            CGCImageMessage::class.java,
            CGCNumberMessage::class.java,
            CGCDiceMessage::class.java,
            CGCSVGAEmojiMessage::class.java,
            CGCChatClearMessage::class.java,
            CRGiftMessage2::class.java,
            CRGlobalGiftMessage::class.java,
            CRGroupMicChanged2::class.java,
            CRGroupConfigChanged::class.java,
            CRGroupUserRoleChanged::class.java,
            CRUserFireOut::class.java,
            CRUserForbidden::class.java,
            CRGroupViewerChanged::class.java,
            CRUserUnForbidden::class.java,
            CRGroupValueChanged::class.java,
            CRGameFinger::class.java,
            CRGroupCPInfo::class.java,
            CRGValueChanged::class.java,
            CRGMagicBoxChanged::class.java,
            CRGroupBombGame::class.java,
            CRPKInviteUser::class.java,
            CRPKCreateWithOutTarget::class.java,
            CRGroupLuckyBag::class.java,
            com.pelbemex.module.chat.im.message.msg_10.CRGroupSudGameChanged::class.java,
            CRGroupRedPacketMessage::class.java,
            CRPelnoVelComboOverRoom::class.java,
            CRPelnoVelCombo::class.java,
            CRGiftLuckyNewMessage::class.java,
            CRRelationshipEntryMessage::class.java,
            CRRelationshipWelcomeMessage::class.java,
            CRLuckyGiftComboEffectMessage::class.java,
            CRLuckyNumEventMessage::class.java,
            CRLuckyChatMsgEventMessage::class.java,
            // system request
            GlobalSystemMessage::class.java,
            GlobalSystemMsgMessage::class.java,
            GlobalSystemGameMessage::class.java,
            GlobalSystemVoteResultMessage::class.java,
            GlobalSystemCharmCleanMessage::class.java,
            GlobalIMTextNoticeMessage::class.java,
            //broadcast request
            SCBroadcastMessageGift::class.java,
            SCBroadcastMessageBigBonus::class.java,
            SCBroadcastMessageBombGame::class.java,
            SCBroadcastMessageUploadLog::class.java,
            SCBroadcastMessagePKInviteGroup::class.java,
            SCBroadcastMessagePKStart::class.java,
            SCBroadcastMessagePKScoreChanged::class.java,
            SCBroadcastMessagePKWin::class.java,
            SCBroadcastMessageLuckyBag::class.java,
            SCBroadcastMessageBroadcast::class.java,
            SCBroadcastMessageLuckyGiftNew::class.java,
            SCBroadcastMessageLuckyEvent::class.java,
            SCBroadcastMessageMagicBoxOpen::class.java,
            SCMessageRoomEventWin::class.java,
            SCMessageRoomNewYearNotify::class.java,
            SCBroadcastMessageRedPacket::class.java,
            CRPelnoVelComboOverAll::class.java,
            CRPelnoVelFrgColl::class.java,
            CRPelnoVelGetFrg::class.java,
            SCBroadcastMessageCommonGame::class.java,
            SCBroadcastMessageSeedBeanGame::class.java,
            SCBroadcastMessageSwitchRTC::class.java,
            SCBroadcastMessageBigNumLuckyEvent::class.java,
            SCBroadcastMessageGroupTypeChanged::class.java,
            SCBroadcastMessageGroupGameChanged::class.java,
            SCBroadcastMessageGroupCaptainChanged::class.java,
            // global request
            GlobalGameSeatInvite::class.java,
            GlobalGameRoomToast::class.java,
            GlobalRoomBanMessage::class.java,
            GlobalInviteMicOn::class.java,
            GlobalInviteMemberFree::class.java,
            GlobalUserKickMicOff::class.java,
            GlobalUserInfoChanged::class.java,
            GlobalInviteUserGroupShow::class.java,
            GlobalInviteUserGroup::class.java,
            GlobalApplyFriend::class.java,
            GlobalReceiveMomentNotification::class.java,
            VCPrivateRedEnvelopeMessage::class.java,
            //share request
            RPCShareGroupMessage::class.java,
            RPCShareMelsaLorMessage::class.java,
            RPCShareFamilyMessage::class.java,
            RPCShareFamilyNewMessage::class.java,
            RPCSecretaryInvitationMessage::class.java,
            RPCShareInfoCommonMessage::class.java,
            RPCOrderInfoMessage::class.java,
            RPCAcceptFriendMessage::class.java,
            PrivateChatLinkCommonMessage::class.java,
            RPCCPInvitaion::class.java,
            RPCCPInvitaionAgreed::class.java,
            RPCGiftMessage2::class.java,
            RPCPrivateGiftDisplayMessage::class.java,
            RPCPrivateGlobalGiftMessage::class.java,
            RPCPelnoVelComboOverMessage::class.java,
            RPCPelnoVelComboMessage::class.java,
            RPCGiftLuckyMessage::class.java,
            RPCLuckyGiftComboEffectMessage::class.java,
        )
        // The array is spread into a list because registerMessageType takes a List.
        RongIMClient.registerMessageType(listOf(*types))
        // Display providers for custom message kinds in conversation screens, each a fresh
        // instance.
        RongConfigCenter.conversationConfig()
            .addMessageProvider(GlobalSystemMessageItemProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(GlobalSystemMsgItemProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(RedEnvelopeClaimNoticeProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(SecretaryInvitationProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(ShareGroupMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(ShareMelsaLorMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(ShareFamilyMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(FamilyInviteMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(ShareInfoMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(AcceptFriendMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(PrivateChatLinkMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(CpInvitationMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(CpAgreedMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(PrivateRedEnvelopeMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(OrderInfoMessageProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(PrivateGiftDisplayProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(PrivateGlobalGiftProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(PrivateLuckyGiftProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(PrivatePelnoVelComboProvider())
        RongConfigCenter.conversationConfig()
            .addMessageProvider(SystemGameMessageItemProvider())
        // Plain text messages are drawn by CustomTextMessageItemProvider instead of the SDK's
        // TextMessageItemProvider.
        RongConfigCenter.conversationConfig()
            .replaceMessageProvider(TextMessageItemProvider::class.java, CustomTextMessageItemProvider())
        // Adds the provider held in mCustomConversationGroup alongside the list providers
        // configured above.
        RongConfigCenter.conversationListConfig().providerManager.addProvider(mCustomConversationGroup)
        // Input extension settings for conversation screens come from ConversationExtensionConfig.
        RongExtensionManager.getInstance().setExtensionConfig(ConversationExtensionConfig())

        // Runs on every connection status change. It first records the status in connectStatus and
        // currentConnectStatus, so connectingOrConnected() sees it at once. It then handles
        // CONNECTED, logs CONNECTING and UNCONNECTED, and flags a kick by another client. All
        // other statuses are only recorded.
        IMCenter.getInstance().addConnectionStatusListener { currentConnectStatus ->
            val s: String = "ConnectionStatus onChanged code=${currentConnectStatus.value} message=${currentConnectStatus.message}"
            connectStatus.value = currentConnectStatus
            // The lambda parameter shares this field's name, so the field has to be written
            // through this@IMManager.
            this@IMManager.currentConnectStatus = currentConnectStatus
            LogHelper.logMessage("rongIM_tag   addConnectionStatusListener   stateChangedMessage=$s ")
            when (currentConnectStatus) {
                RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED -> {
                    // Region suffix. It stays empty when the user has no region, which leaves the
                    // room as plain "SYSTEM_ROOM".
                    var region: String = ""
                    var hasStrLength = false
                    UserUtils.getCurrentUserRegion().let {
                        if (it.isNotEmpty()) {
                            // The region is read a second time here and upper-cased with
                            // Locale.ROOT, so the room id does not depend on the device language.
                            region = "_" + UserUtils.getCurrentUserRegion().uppercase(Locale.ROOT)
                            hasStrLength = true
                        }
                    }
                    // leave the region-less system room before joining the regional one
                    if (hasStrLength) {
                        // A failed quit is only printed, so joining the regional room still goes
                        // ahead.
                        try {
                            RongChatManager.getInstance().quitChatRoom("SYSTEM_ROOM")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    systemRoomId = "SYSTEM_ROOM" + region
                    LogHelper.logMessage(
                        "rongIM_tag" +
                                "  region=" + UserUtils.getCurrentUserRegion() + " 加入系统房间：" +
                                " " + systemRoomId
                    )
                    // Joined on every CONNECTED status, including after reconnects.
                    RongChatManager.getInstance().joinChatRoom(systemRoomId)

                    // A stored flag of 1 means do-not-disturb. The system key defaults to 1, so
                    // with nothing stored the system conversation is muted, while the official key
                    // defaults to 0 and stays notifying. For example, a stored system 0 and
                    // official 1 gives NOTIFY for "SYSTEM_NOTIFY" and hands DO_NOT_DISTURB to
                    // ChatFunction.
                    val systemNotificationStatus =
                        if (KvStore.mmkv.decodeInt(
                                "cache_app_system_notification",
                                1
                            )
                            == 1
                        )
                            ConversationNotificationStatus.DO_NOT_DISTURB
                        else
                            ConversationNotificationStatus.NOTIFY
                    LogHelper.logMessage("IMManager 设置系统消息是否启用免打扰 systemNotificationStatus = $systemNotificationStatus")
                    val officialNotificationStatus =
                        if (KvStore.mmkv.decodeInt(
                                "cache_app_official_notification",
                                0
                            )
                            == 1
                        )
                            ConversationNotificationStatus.DO_NOT_DISTURB
                        else
                            ConversationNotificationStatus.NOTIFY
                    LogHelper.logMessage("IMManager 设置系统消息是否启用免打扰 officialNotificationStatus = $officialNotificationStatus")
                    // The system status is applied to "SYSTEM_NOTIFY" at once. The official status
                    // is handed to ChatFunction about 1000 ms later.
                    RongChatManager.getInstance().setConversationNotificationStatus(
                        "SYSTEM_NOTIFY",
                        status = systemNotificationStatus
                    )
                    this@IMManager.justOnIo()
                        .delay(1000L, TimeUnit.MILLISECONDS)
                        .subscribeWithDefaults(onNext = ChatFunction(officialNotificationStatus, 1))

                    val router = AppRouter.getGroupProvider()
                    // Only logs the room the user is currently in. The open room reloads itself
                    // on IM_CONNECTED.
                    router?.getRoomId()?.let { curRoomId ->
                        if (!UserUtils.isNullOrZeroId(curRoomId)) {
                            LogHelper.logMessage("IMManager 检测当前房间 curRoomId=$curRoomId")
                        }
                    }
                    // Posted only after the system room join has been requested and both
                    // notification steps have been started.
                    org.greenrobot.eventbus.EventBus.getDefault().post(app.eventbus.EventType.IM_CONNECTED)
                }
                RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING -> {
                    LogHelper.logMessage("rongIM_tag   融云 连接中")
                }
                RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED -> {
                    LogHelper.logMessage("rongIM_tag   融云 连接失败")
                }
                RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT -> {
                    // postValue works from any thread. The flag stays true until
                    // resetKickedOfflineState clears it, and the "user.token.repeat.login" event
                    // goes out alongside it through postMessageEvent.
                    kickedOffline.postValue(true)
                    postMessageEvent(Any(), "user.token.repeat.login")
                }
                else -> {}
            }
        }

        // The receive and chat-room listeners are constructed with this manager and set last,
        // after all message types and providers are registered.
        IMCenter.getInstance().addOnReceiveMessageListener(ReceiveMessageListener(this))
        RongChatRoomClient.setChatRoomAdvancedActionListener(ChatRoomAdvancedListener(this))
        RongChatRoomClient.setChatRoomActionListener(ChatRoomActionCallback(this))
        RongCoreClient.getInstance().setMessageBlockListener(FragmentCallbacks(5))
    }

    /**
     * Returns true as soon as any registered ChatInterceptor reports its plugin enabled for this
     * type and target; an empty list gives false. Null arguments are passed to the interceptors
     * unchanged.
     */
    fun isConversationActive(conversationType: ConversationType?, targetId: String?): Boolean {
        for (interceptor in messageInterceptorList) {
            if (interceptor.isPluginEnabled(conversationType, targetId)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the public field itself as read-only LiveData, not a copy.
     */
    fun chatRoomActionLiveData(): LiveData<GroupJoinAction> {
        return chatRoomActionLiveData
    }

    /**
     * Same as chatRoomActionLiveData(), but for the single-action field.
     */
    fun chatRoomActionSingleLiveData(): LiveData<GroupJoinAction> {
        return chatRoomActionSingleLiveData
    }

    /**
     * Overwrites the local extra string of the message with this id. The callback does nothing
     * with either result, so callers get no outcome back.
     */
    fun updateMessageContent(messageId: Int, messageExtra: String) {
        RongIMClient.getInstance().setMessageExtra(messageId, messageExtra, object :
            RongIMClient.ResultCallback<Boolean>() {
            override fun onError(code: RongIMClient.ErrorCode) {
                code.toString()
            }

            override fun onSuccess(aBoolean: Boolean?) {}
        })
    }

    /**
     * Observers get true after a kick by another client and false after resetKickedOfflineState.
     */
    fun getKickedOffline(): LiveData<Boolean> {
        return kickedOffline
    }

    /**
     * setValue updates at once but is only allowed on the main thread. From any other thread,
     * postValue queues the change, so observers may see it slightly later.
     */
    fun resetKickedOfflineState() {
        if (Looper.getMainLooper().thread === Thread.currentThread()) {
            kickedOffline.value = false
        } else {
            kickedOffline.postValue(false)
        }
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    fun setCustomChatJoinListener(listener: ChatJoinListener?) {
        mChatJoinListener.set(listener)
    }

    /**
     * Duplicates are judged by equals, so adding the same interceptor twice keeps one entry.
     */
    fun addMessageInterceptor(messageInterceptor: ChatInterceptor) {
        if (!messageInterceptorList.contains(messageInterceptor)) {
            messageInterceptorList.add(messageInterceptor)
        }
    }

    /**
     * Removes one matching entry, and does nothing if it was never added.
     */
    fun removeMessageInterceptor(messageInterceptor: ChatInterceptor) {
        messageInterceptorList.remove(messageInterceptor)
    }

    /**
     * Drops this manager's reference to the family group provider.
     */
    fun cleanCustomConversationGroupData() {
        mCustomConversationGroup = null
    }

    /**
     * Registers a forever observer for unread counts over the given conversation types. It stays
     * until removeUnReadMessageCountChangedObserver is called with the same observer.
     */
    fun addUnReadMessageCountChangedObserver(
        observer: IUnReadMessageObserver,
        conversationTypes: Array<ConversationType>
    ) {
        UnReadMessageManager.getInstance().addForeverObserver(conversationTypes, observer)
    }

    fun removeUnReadMessageCountChangedObserver(observer: IUnReadMessageObserver) {
        UnReadMessageManager.getInstance().removeForeverObserver(observer)
    }

    /**
     * Connects only from the app's main process, where the package name equals the current process
     * name. It also requires that the cached status is neither CONNECTED nor CONNECTING, so repeat
     * calls during a connect are ignored. A null token goes to the SDK as is.
     */
    fun connectIM(token: String?, context: Context) {
        LogHelper.logMessage("rongIM_tag" + "   connectIM  thread="+Thread.currentThread().name+"  connectingOrConnected="+connectingOrConnected())
        if (context.packageName == SystemUtils.getCurrentProcessName(context.applicationContext)
            && !connectingOrConnected()
        ) {
            // Zeroing the key voids any pending reconnect, because reconnectRongYun needs its key,
            // a nonzero time stamp, to equal this value.
            timestampConnectKey = 0L
            IMCenter.getInstance().connect(token, object : ConnectCallback() {
                override fun onDatabaseOpened(databaseOpenStatus: DatabaseOpenStatus) {
                    LogHelper.logMessage("rongIM_tag" + "   onDatabaseOpened" + "    DatabaseOpenStatus=" + databaseOpenStatus)
                }

                override fun onSuccess(p: String) {
                    LogHelper.logMessage("rongIM_tag" + "   connectIM  connect success  p0=" + p + "}")
                }

                // Only a timeout or an incorrect token starts a token refresh; every other error
                // is just logged.
                override fun onError(errorCode: ConnectionErrorCode) {
                    LogHelper.logMessage("rongIM_tag" + "   connectIM fail errorCode=" + errorCode + " ")
                    if (errorCode === ConnectionErrorCode.RC_CONNECT_TIMEOUT ||
                        errorCode === ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT
                    ) {
                       // The failure time becomes this attempt's key. A later connectIM call or a
                       // newer failure replaces it and so cancels this attempt's reconnect.
                       val l= System.currentTimeMillis()
                        timestampConnectKey = l
                        LogHelper.logMessage("rongIM_tag" + "   reconnect"+"    key="+l+"  timestampConnectKey="+timestampConnectKey+"  userId="+UserUtils.getCurrentUserId())
                        // check the user has been login
                        if (l != timestampConnectKey || UserUtils.isNullOrZeroId(UserUtils.getCurrentUserId())) {
                            return
                        }

                        // Only one token refresh runs at a time: the previous subscription is
                        // disposed before the new one is stored.
                        reconnectDisposable?.let {
                            reconnectDisposable?.dispose()
                        }
                        // Fetches a new token, filters it through LoginCheckPredicate and retries
                        // on error through RetryWithDelay(30, 0). Each emitted token goes to
                        // reconnectRongYun together with this attempt's key.
                        reconnectDisposable =
                            UserApi.getApi().getRongToken()
                                .compose(SchedulersTransformer())
                                .filter(LoginCheckPredicate)
                                .retryWhen(RetryWithDelay(30, 0))
                                .subscribeWithDefaults { token -> reconnectRongYun(l, token) }
                    }
                }
            })
        }
    }

    /**
     * Based on the cached status, so it is false before the first callback and stays true until a
     * callback reports something else.
     */
    fun connectingOrConnected(): Boolean {
        return currentConnectStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED || currentConnectStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING
    }

    /**
     * Connects with a refreshed token only if four things hold: key is still the latest attempt
     * stamp, the app instance exists, this is the main process, and no connect is under way or
     * done. Otherwise the token is dropped. For example, a refresh keyed 1000 that arrives after
     * connectIM reset the key to 0 does nothing.
     */
    private fun reconnectRongYun(
        key: Long,
        rongcloudtoken: String
    ) {
        val context = getAppInstance()

        LogHelper.logMessage("rongIM_tag   reconnectRongYun     key="+key+"  timestampConnectKey="+timestampConnectKey+"  appcontext="+(context!=null)+"  thread="+Thread.currentThread().name+"  connectingOrConnected="+connectingOrConnected())

        if (key == timestampConnectKey && context != null && context.packageName == SystemUtils.getCurrentProcessName(
                context.applicationContext
            )
            && !connectingOrConnected()
        ) {
            IMCenter.getInstance()
                .connect(rongcloudtoken, ReconnectCallback(rongcloudtoken, this@IMManager, context, key))
        }
    }

    /**
     * Null and empty cached tokens both return early, and with no app instance nothing happens.
     * Otherwise connectIM applies its own process and status checks.
     */
    fun connectWithCachedToken() {
        val token = GlobalUserManager.getSingleton().getRongIMToken()?:""
        if (token.isEmpty()) {
            return
        }
        getAppInstance()?.let { connectIM(token, it) }
    }

    /**
     * Java serialization calls this after reading an object, so any deserialized copy is swapped
     * for the singleton.
     */
    private fun readResolve(): Any? {
        return SingletonHolder.holder
    }

    /**
     * Resolved on every read. It returns the current service's imAccountId when non-null.
     * Otherwise it returns apiSecret when isSpecialProvider() is true or the app id is 1, and
     * apiKey in all other cases.
     */
    val iMAppKey: String
        get() {
            val imKey = AppRouter.getUserProvider()?.getCurrentService()?.imAccountId
            if (imKey != null) {
                return imKey
            }
            return if (isSpecialProvider() || AppRouter.appProvider?.getAppId() == 1) {
                SecretConfig.apiSecret
            } else {
                SecretConfig.apiKey
            }
        }

    /**
     * Id the SDK reports for the connected user, read fresh on each access.
     */
    val currentId: String
        get() = RongIMClient.getInstance().currentUserId

    /**
     * Callback that only logs whether deleting a conversation's messages worked, tagged with the
     * target id and type.
     */
    private class DeleteMessagesCallback(private val targetId: String, private val conversationType: ConversationType) :
        RongIMClient.ResultCallback<Boolean?>() {
        override fun onSuccess(aBoolean: Boolean?) {
            LogHelper.logMessage("消息删除成功," + "消息id=" + targetId + "，消息类型=" + conversationType.toString())
        }

        override fun onError(errorCode: RongIMClient.ErrorCode) {
            LogHelper.logMessage("消息删除失败," + "消息id=" + targetId + "，消息类型=" + conversationType.toString() + ",errorCode=" + errorCode)
        }
    }

    /**
     * Deletes the messages of one conversation through IMCenter; the result is only logged.
     */
    fun deleteMessages(conversationType: ConversationType, targetId: String) {
        IMCenter.getInstance().deleteMessages(
            conversationType, targetId,
            DeleteMessagesCallback(
                targetId, conversationType
            )
        )
    }

    /**
     * APP_NOT_CONNECT reconnects with the cached token. IPC_DISCONNECT first runs IMCenter.init
     * again with the current app key, then reconnects the same way. The init is skipped if the key
     * is empty or the stored context is not an Application. Any other code, including null, is
     * ignored.
     */
    fun doOnJoinChatRoomError(errorCode: RongIMClient.ErrorCode?) {
        if (errorCode == RongIMClient.ErrorCode.APP_NOT_CONNECT) {
            connectWithCachedToken()
        } else if (errorCode == RongIMClient.ErrorCode.IPC_DISCONNECT) {
            val appKey = iMAppKey
            if (appKey.isNotEmpty()) {
                (context?.applicationContext as? Application)?.let { IMCenter.init(it, appKey, true) }
            }
            connectWithCachedToken()
        }
    }

    /**
     * Only private-chat messages with a non-null target id and RPCGiftMessage2 content reach
     * LuckyGiftManager, together with the message's sent time. Anything else returns quietly.
     */
    fun consumePrivateLuckySummaryFromRealtime(message: Message?) {
        if (message == null || message.conversationType != ConversationType.PRIVATE) return
        val targetId = message.targetId ?: return
        val giftMessage = message.content as? RPCGiftMessage2 ?: return
        LuckyGiftManager.instance.consumeRealtimeGift(targetId, giftMessage.contentBean, message.sentTime)
    }

    /**
     * Uses the same filter as consumePrivateLuckySummaryFromRealtime, plus a non-null gift list.
     * Each gift that passes the check below becomes its own display message stamped with the
     * original sentTime, so three such gifts insert three messages.
     */
    fun insertPrivateGiftDisplayFromRealtime(message: Message?) {
        if (message == null || message.conversationType != ConversationType.PRIVATE) return
        val targetId = message.targetId ?: return
        val giftMessage = message.content as? RPCGiftMessage2 ?: return
        val gifts = giftMessage.contentBean?.list ?: return
        for (gift in gifts) {
            // blind box gifts get no display message
            if (ObjectUtils.isNotEmpty(gift) && !gift.isPelnoVel) {
                RongChatManager.getInstance().insertPrivateGiftDisplayMessage(targetId, gift, message.sentTime)
            }
        }
    }

    /**
     * Opens a conversation only when all four checks pass: uid is non-empty, the cached status is
     * CONNECTED (CONNECTING is not enough), context is non-null, and this is the main process.
     */
    fun openConversationByUidCheck(
        context: Context?,
        type: ConversationType?,
        uid: String?,
        title: String?,
        conversation: Conversation?
    ) {
        if (!uid.isNullOrEmpty()
            && currentConnectStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
            && context != null
            && context.packageName == SystemUtils.getCurrentProcessName(context.applicationContext)
        ) {
            when (type) {
                // Exceptions from opening a private chat are swallowed, so a failed start leaves
                // the user where they were.
                ConversationType.PRIVATE -> {
                    try {
                        openCustomConversation(context, type, uid, title)
                    } catch (e: Exception) {
                    }
                }
                // Only the two system ids open, each titled from its own string resource; any
                // other system uid is ignored.
                ConversationType.SYSTEM -> {
                    if (uid == "SYSTEM_MSG" || uid == "SYSTEM_NOTIFY") {
                        openCustomConversation(
                            context, type, uid,
                            ContextUtils.getStringResFrom(
                                context,
                                if (uid == "SYSTEM_MSG") R.string.str_app_system_announcement else R.string.str_app_system_notification
                            )
                        )
                    }
                }
                // Groups go through the family membership check in openFamilyConversation.
                ConversationType.GROUP -> openFamilyConversation(context, ConversationType.GROUP, uid, title)
                else -> {}
            }
        }
    }

    /**
     * Handles a tap on a notification intent. "SYSTEM_FRIEND" opens the friend apply list and
     * marks that private conversation read. A group whose id does not end in the current family id
     * shows a cancel/join dialog and returns. Everything else starts the matching conversation
     * activity.
     */
    fun navFromNotification(context: Context, intent: Intent) {
        // A missing target becomes "". A missing type name stays null, which never equals the
        // group name, so that intent opens CustomRongConversationActivity.
        val targetId = intent.getStringExtra("targetId")?:""
        var username = ""
        val conversationTypeName = intent.getStringExtra("ConversationType")?.lowercase(Locale.ROOT)
        val isGroup = conversationTypeName == ConversationType.GROUP.getName()
        if (targetId == "SYSTEM_FRIEND") {
            AppRouter.navigate("/module_chat/FriendApplyListActivity", requestCode = -1)
            RongChatManager.getInstance().setConversationRead(ConversationType.PRIVATE,
                                                   "SYSTEM_FRIEND", ChatDispatchCallback(0))
        } else {
            val clazz: Class<*> =
                if (isGroup) CustomFamilyConversationActivity::class.java else CustomRongConversationActivity::class.java
            // A group whose trailing number (the id in "family_<id>") is not the current family id
            // is treated as one the user has left. Instead of opening it, the user is asked to
            // cancel or join.
            if (isGroup && targetId.takeLastWhile { it.isDigit() } != UserUtils.getCurrentFamilyId().toString()) {
                // The dialog text comes from a string resource. The join action runs a
                // LazyValueProvider and the cancel action a ConversationActionLambda for this
                // target.
                val tipsMsg: String =
                    ContextUtils.getStringRes(R.string.str_app_family_quit_message_tip)
                val confirmStr: Int = R.string.str_app_group_join
                val cancelCallback = ConversationActionLambda(targetId, 1)
                val confirmCallback =
                    LazyValueProvider(28)
                val cancelStr: Int = com.pelbemex.base.R.string.str_app_tips_cancel
                val listDiag: MutableList<DialogBuilder> = ArrayList()
                // Buttons are added cancel first, then join. Each one closes the dialog before
                // running its callback.
                if (cancelStr != -1) {
                    val b = DialogBuilder(context, cancelStr, object :
                        AppActionListener {
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            dialog.cancel()
                            cancelCallback.invoke()
                        }
                    })
                    listDiag.add(b)
                }
                if (confirmStr != -1) {
                    val b1 = DialogBuilder(context, confirmStr, object :
                        AppActionListener {
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            dialog.cancel()
                            confirmCallback.invoke()
                        }
                    })
                    b1.dismissed = true
                    b1.mode = 0
                    listDiag.add(b1)
                }
                // The context is checked for being dead both before the dialog is built and before
                // it is shown, so a closing activity gets no dialog.
                if (!ContextUtils.isContextDead(context)) {
                    val tipsDialog = TipsDialogBuilder(context)
                    tipsDialog.titleRes = -1
                    tipsDialog.content = tipsMsg
                    tipsDialog.contentRes = -1
                    tipsDialog.title = null
                    tipsDialog.cancelable = true
                    tipsDialog.canceledOnTouchOutside = true
                    tipsDialog.customView = null
                    for (builder in listDiag) {
                        tipsDialog.addAction(builder)
                    }
                    if (!ContextUtils.isContextDead(context)) {
                        tipsDialog.show()
                    }
                }
                // Returning here skips the finishActivity call at the end, so
                // NavConversationEmptyActivity stays open while the dialog is up.
                return
            } else {
                // Built from the app instance rather than the passed context. Its extras carry the
                // raw target id and the lower-cased type name.
                val newIntent = Intent(getAppInstance(), clazz)
                newIntent.putExtra("targetId", targetId)
                newIntent.putExtra("ConversationType", conversationTypeName)
                newIntent.putExtra("from_conversation_list_user_id", targetId)
                // Only the two system ids get a title; every other target gets an empty title.
                if (targetId == "SYSTEM_MSG" || targetId == "SYSTEM_NOTIFY"
                ) {
                    username = ContextUtils.getStringRes(if (targetId == "SYSTEM_MSG") R.string.str_app_system_announcement else R.string.str_app_system_notification)
                }
                newIntent.putExtra("from_conversation_list_title", username)
                ActivityUtils.startActivity(newIntent)
            }
        }
        // Reached by the friend-list path and the normal open path only.
        ActivityUtils.finishActivity(NavConversationEmptyActivity::class.java, false)
    }

    /**
     * Runs the share banner cleanup on a background thread, clears lucky-gift state, logs out of
     * IMCenter and disposes any token refresh. Any exception is swallowed, so if an earlier step
     * throws, the later steps are skipped.
     */
    fun logout() {
        try {
            LogHelper.logMessage("rongIM_tag" + "    logout" + "====")
            val shareManager = ShareMelsaLorBannerManager.instance
            AppExecutors.runOnBackground(CallbackRunnable(shareManager, 3))
            LuckyGiftManager.instance.cleanup()
            IMCenter.getInstance().logout()
            reconnectDisposable?.dispose()
        } catch (e: Exception) {

        }
    }



    /**
     * Does nothing until init has set imInfoProvider.
     */
    fun updateSystemUserInfo() {
        if (imInfoProvider != null) {
            SystemUserInfoManager.refreshSystemUsers()
        }
    }

    /**
     * Pins the notification conversation first, then the announcement conversation.
     */
    fun setConversationTop() {
        RongChatManager.getInstance()
            .setConversationTop(ConversationType.SYSTEM, "SYSTEM_NOTIFY")
        RongChatManager.getInstance()
            .setConversationTop(ConversationType.SYSTEM, "SYSTEM_MSG")
    }

    /**
     * Non-members get a cancel/join dialog, and members open CustomFamilyConversationActivity.
     * Membership means the digits at the end of targetId equal the current family id. For example,
     * "family_42" with family id 42 opens the chat, while with id 7 it shows the dialog. A null or
     * empty targetId returns at once.
     */
    fun openFamilyConversation(
        context: Context?,
        conversationType: ConversationType,
        targetId: String?,
        conversationTitle: String?
    ) {
        if (targetId.isNullOrEmpty()) return
        if (targetId.takeLastWhile { it.isDigit() } != UserUtils.getCurrentFamilyId().toString()) {
            val tipsMsg: String =
                ContextUtils.getStringRes(R.string.str_app_family_quit_message_tip)
            val confirmStr: Int = R.string.str_app_group_join
            val cancelCallback = MultiTypeCallback(10, targetId, conversationType)
            val confirmCallback =
                LazyValueProvider(29)
            val cancelStr: Int = com.pelbemex.base.R.string.str_app_tips_cancel
            val listDiag: MutableList<DialogBuilder> = ArrayList()
            if (cancelStr != -1) {
                val b = DialogBuilder(context, cancelStr, object :
                    AppActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {
                        dialog.cancel()
                        cancelCallback.invoke()
                    }
                })
                listDiag.add(b)
            }
            if (confirmStr != -1) {
                val b1 = DialogBuilder(context, confirmStr, object :
                    AppActionListener {
                    override fun onClick(dialog: QMUIDialog, index: Int) {
                        dialog.cancel()
                        confirmCallback.invoke()
                    }
                })
                b1.dismissed = true
                b1.mode = 0
                listDiag.add(b1)
            }
            // The dialog actions are built first, but nothing is shown when context is null or
            // dead.
            if (context == null || ContextUtils.isContextDead(context)) return
            val tipsDialog = TipsDialogBuilder(context)
            tipsDialog.titleRes = -1
            tipsDialog.content = tipsMsg
            tipsDialog.contentRes = -1
            tipsDialog.title = null
            tipsDialog.cancelable = true
            tipsDialog.canceledOnTouchOutside = true
            tipsDialog.customView = null
            for (builder in listDiag) {
                tipsDialog.addAction(builder)
            }
            if (!ContextUtils.isContextDead(context)) {
                tipsDialog.show()
            }
        } else {
            // A null context stops here. Unlike navFromNotification, this starts from the given
            // context and passes conversationType.getName() unchanged.
            if (context == null) return
            val newIntent = Intent(context, CustomFamilyConversationActivity::class.java)
            newIntent.putExtra("ConversationType", conversationType.getName())
            newIntent.putExtra("targetId", targetId)
            newIntent.putExtra("from_conversation_list_user_id", targetId)
            newIntent.putExtra("from_conversation_list_title", conversationTitle)
            context.startActivity(newIntent)
        }
    }

    /**
     * The JVM initialises this object on first access, so the single IMManager is created the
     * first time instance is read.
     */
    object SingletonHolder {
        val holder = IMManager()
    }

    companion object {
        /**
         * With JvmStatic, Java callers reach the singleton as IMManager.getInstance().
         */
        @JvmStatic
        val instance: IMManager
            get() = SingletonHolder.holder

        /** A fresh token for reconnect attempt [key] goes on to reconnectRongYun. */
        @JvmStatic
        fun handleResult(manager: IMManager, key: Long, token: String) = manager.reconnectRongYun(key, token)

        /**
         * Starts CustomRongConversationActivity with the lower-cased enum name as
         * "ConversationType", and targetId doubling as the list user id. Both conversationType and
         * context are asserted non-null, so passing null for either throws NullPointerException.
         */
        @JvmStatic
        fun openCustomConversation(
            context: Context?,
            conversationType: ConversationType?,
            targetId: String?,
            title: String?
        ) {
            val typeName = conversationType!!.name.lowercase(Locale.ROOT)
            val intent = Intent(context, CustomRongConversationActivity::class.java)
            intent.putExtra("ConversationType", typeName)
            intent.putExtra("targetId", targetId)
            intent.putExtra("from_conversation_list_user_id", targetId)
            intent.putExtra("from_conversation_list_title", title)
            context!!.startActivity(intent)
        }
    }
}
