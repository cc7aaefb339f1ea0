/*
 * Turns incoming Rong IM message content into the app's own chat and room models. A single entry
 * point, toImMessageWithId, matches the content's type and, for most types, hands back the payload
 * bean that the message already carries, or IMNothing when that bean is null. Chat messages
 * instead get a fresh CGC model built from their fields, with the sender's profile copied over by
 * copyUserInfo. Some types have side effects before the value is returned: gift messages post
 * events, text is run through the sensitive-word filter and rewritten in place, and combo-over
 * messages may show broadcasts and become a gift message for the current room. toImMessage is the
 * same conversion with an id of zero.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.chat.ChatColor
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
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
import com.pelbemex.module.chat.im.message.msg_10.CRGroupMagicBoxReward
import com.pelbemex.module.chat.im.message.msg_10.CRGroupMicChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupMicChanged2
import com.pelbemex.module.chat.im.message.msg_10.CRGroupRedPacketMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGroupUserRoleChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupValueChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupValueNumChanged
import com.pelbemex.module.chat.im.message.msg_10.CRGroupViewerChanged
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyChatMsgEventMessage
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyGiftComboEffectMessage
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyNumEventMessage
import com.pelbemex.module.chat.im.message.msg_10.CRPKCreateWithOutTarget
import com.pelbemex.module.chat.im.message.msg_10.CRPKInviteUser
import com.pelbemex.module.chat.im.message.msg_10.CRUserFireOut
import com.pelbemex.module.chat.im.message.msg_10.CRUserForbidden
import com.pelbemex.module.chat.im.message.msg_10.CRUserUnForbidden
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBigBonus
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBigNumLuckyEvent
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBombGame
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageBroadcast
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageCommonGame
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageGift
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
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteMemberFree
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteMicOn
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteUserGroup
import com.pelbemex.module.chat.im.message.msg_40.GlobalInviteUserGroupShow
import com.pelbemex.module.chat.im.message.msg_40.GlobalUserInfoChanged
import com.pelbemex.module.chat.im.message.msg_40.GlobalUserKickMicOff
import com.pelbemex.module.chat.im.message.msg_cgc.CGCChatClearMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCDiceMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCEmojiMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCImageMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCNumberMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCSVGAEmojiMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCTextMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCUserEnterMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemCharmCleanMessage
import com.pelbemex.module.chat.im.message.msg_sys.GlobalSystemVoteResultMessage
import com.pelbemex.service.entity.BaseSeatInfo
import com.pelbemex.service.entity.BaseSeatInfo2
import com.pelbemex.service.entity.Broadcast
import com.pelbemex.service.entity.SensitiveContent
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.PelnoVelPuzzleFrg
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.toAbstractUserInfo
import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.app.GameBroadcastResponse
import com.pelbemex.service.entity.app.SeedBeanGameResponse
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.IMNothing
import com.pelbemex.service.entity.im.msg_10.IMGValueChanged
import com.pelbemex.service.entity.im.msg_10.IMGValueNumChanged
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupBombGame
import com.pelbemex.service.entity.im.msg_10.IMGroupCPInfo
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupMagicBoxReward
import com.pelbemex.service.entity.im.msg_10.IMGroupUserRoleChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupValueChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import com.pelbemex.service.entity.im.msg_10.IMLuckyBigNumEvent
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.pelbemex.service.entity.im.msg_10.IMLuckyGiftComboEffect
import com.pelbemex.service.entity.im.msg_10.IMMagicBoxChanged
import com.pelbemex.service.entity.im.msg_10.IMPKCreateWithOutTarget
import com.pelbemex.service.entity.im.msg_10.IMPKInviteUser
import com.pelbemex.service.entity.im.msg_10.IMRoomRedPacket
import com.pelbemex.service.entity.im.msg_10.IMUserFireOut
import com.pelbemex.service.entity.im.msg_10.IMUserForbidden
import com.pelbemex.service.entity.im.msg_10.IMUserUnForbidden
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigNumLuckyEvent
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import com.pelbemex.service.entity.im.msg_30.IMBroadcastGift
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyEvent
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyGift
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.pelbemex.service.entity.im.msg_30.IMLogUpload
import com.pelbemex.service.entity.im.msg_30.IMPKInviteGroup
import com.pelbemex.service.entity.im.msg_30.IMPKScoreChanged
import com.pelbemex.service.entity.im.msg_30.IMPKStart
import com.pelbemex.service.entity.im.msg_30.IMPKWin
import com.pelbemex.service.entity.im.msg_30.SwitchRTC
import com.pelbemex.service.entity.im.msg_40.IMInviteMemberFree
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.pelbemex.service.entity.im.msg_40.IMUserInfoChange
import com.pelbemex.service.entity.im.msg_40.IMUserInvite
import com.pelbemex.service.entity.im.msg_40.IMUserInviteShow
import com.pelbemex.service.entity.im.msg_40.IMUserKickMicOff
import com.pelbemex.service.entity.im.msg_cgc.CGCChatClear
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCEmoji
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.pelbemex.service.entity.im.msg_cgc.CGCSVGAEmoji
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.pelbemex.service.entity.im.msg_cgc.CGCVoteResult
import router.AppRouter

import io.rong.imlib.model.MessageContent

/**
 * Stateless singleton; every call works only on the message passed in and on the providers reached
 * through AppRouter.
 */
object IMMessageConverter {
    /**
     * Runs in two passes. The first when only performs side effects for gift messages and returns
     * nothing. The second when picks the value to return, and its branches are tried in order, so
     * the first matching type wins. A message handled in the first pass still goes through the
     * second and is matched there by its type. Branches that use a nullable cast such as "as X?"
     * let null through to IMNothing, but a non-null bean of another type makes the cast throw
     * ClassCastException.
     */
    fun toImMessageWithId(content: MessageContent, id: Long): Any {
        when (content) {
            is CRGlobalGiftMessage -> {
                // A null bean skips this step. isGlobalGift is set before the event is posted, so
                // subscribers already see the flag; the bean's charm data list is then posted as
                // its own event.
                content.contentBean?.also {
                    it.isGlobalGift = true
                    it.postEvent()
                    it.charmDataList.postEvent()
                }
            }
            is CRGiftMessage2 -> {
                // Each gift entry is posted together with its charm data list. The entries of
                // luckyList below are posted on their own, with no charm data.
                content.contentBean?.list?.forEach {
                    it.postEvent()
                    it.charmDataList.postEvent()
                }
                content.contentBean?.luckyList?.forEach {
                    it.postEvent()
                }
            }
        }
        return when (content) {
            is CRGroupMicChanged -> {
                // Seat changes are returned as the bean itself, cast to the seat type; a null bean
                // becomes IMNothing so callers never receive null.
                content.contentBean as BaseSeatInfo? ?: IMNothing
            }
            is CRGroupMicChanged2 -> {
                content.contentBean as BaseSeatInfo2? ?: IMNothing
            }
            is CGCEmojiMessage -> {
                // Emoji messages carry only the sender uid, not the full profile that copyUserInfo
                // would add.
                CGCEmoji(content.emojiUrl, content.emojiJsonUrl).apply {
                    uid = content.uid
                }
            }
            is CGCUserEnterMessage -> {
                // Entering users also bring their horse id and horse URL, set before the rest of
                // the profile is copied.
                CGCUserEnter(content.gid).apply {
                    horseid = content.horseid
                    horseUrl = content.horseUrl
                    copyUserInfo(this, content)
                }
            }
            is CGCTextMessage -> {
                // Filtering runs only while sensitiveContent is null. Once a message has been
                // filtered, converting it again does not filter the already replaced text a second
                // time, and the original text is not lost.
                if (content.sensitiveContent == null) {
                    // If there is no text filter provider, or filterText returns null, the text is
                    // left unchanged. A result is used only when its sensitiveLevel is above zero;
                    // at level 0 nothing is stored.
                    AppRouter.getTextFilterProvider()?.filterText(content.content)?.takeIf {
                        it.sensitiveLevel > 0
                    }?.also {
                        // The original text is kept (null becomes an empty string) along with its
                        // level, and the message's content is then replaced by the filtered text.
                        // The source message is modified in place, not a copy. For example, with
                        // level 2, content keeps newContent and sensitiveContent holds the old
                        // text with level 2.
                        content.sensitiveContent = SensitiveContent(content.content ?: "", it.sensitiveLevel)
                        content.content = it.newContent
                    }
                }
                // The model is built from the content after filtering, so it receives the replaced
                // text together with the stored original.
                CGCText(content.content,
                        content.atUserName,
                        content.atUserUid,
                        content.emojiRainAble, content.sensitiveContent).apply {
                    copyUserInfo(this, content)
                    // This is the only branch that uses the id argument; through toImMessage it is
                    // 0.
                    imMessageId = id
                }
            }
            is GlobalSystemVoteResultMessage -> {
                // The vote result bean is returned as is, or IMNothing when it is absent.
                content.contentBean as CGCVoteResult? ?: IMNothing
            }
            is GlobalSystemCharmCleanMessage -> {
                // The text color is set on the bean before it is returned, so the caller gets it
                // already colored; a null bean skips this and yields IMNothing.
                content.contentBean?.also {
                    it.textColor = getColorRes(ChatColor.c_FF65FFCE)
                }
                content.contentBean as CGCTextOnly? ?: IMNothing
            }
            is CGCImageMessage -> {
                // Image, number, dice and clear messages are each rebuilt as their CGC model with
                // the sender's full profile copied in.
                CGCImage(content.imageUrl).apply {
                    copyUserInfo(this, content)
                }
            }
            is CGCNumberMessage -> {
                CGCNumber(content.number).apply {
                    copyUserInfo(this, content)
                }
            }
            is CGCDiceMessage -> {
                CGCDice(content.point).apply {
                    copyUserInfo(this, content)
                }
            }
            is CGCSVGAEmojiMessage -> {
                // Like plain emoji, SVGA emoji carry only the sender uid.
                CGCSVGAEmoji(content.emojiUrl).apply {
                    uid = content.uid
                }
            }
            is CGCChatClearMessage -> {
                CGCChatClear(content.gid).apply {
                    copyUserInfo(this, content)
                }
            }
            is CRGroupConfigChanged -> {
                // From here on, most room events return their bean cast to the matching IM model,
                // with IMNothing standing in for a null bean.
                content.contentBean as IMGroupConfigChanged? ?: IMNothing
            }
            is CRGroupUserRoleChanged -> {
                (content.contentBean as IMGroupUserRoleChanged?) ?: IMNothing
            }
            is CRUserFireOut -> {
                (content.contentBean as IMUserFireOut?) ?: IMNothing
            }
            is CRUserForbidden -> {
                (content.contentBean as IMUserForbidden?) ?: IMNothing
            }
            is CRGroupViewerChanged -> {
                (content.contentBean as IMGroupViewerChanged?) ?: IMNothing
            }
            is CRUserUnForbidden -> {
                (content.contentBean as IMUserUnForbidden?) ?: IMNothing
            }
            is CRGroupValueChanged -> {
                content.contentBean as IMGroupValueChanged? ?: IMNothing
            }
            is CRGameFinger -> {
                content.contentBean as IMGameFinger? ?: IMNothing
            }
            is CRGroupCPInfo -> {
                content.contentBean as IMGroupCPInfo? ?: IMNothing
            }
            is CRGValueChanged -> {
                content.contentBean as IMGValueChanged? ?: IMNothing
            }
            is CRGMagicBoxChanged -> {
                content.contentBean as IMMagicBoxChanged? ?: IMNothing
            }
            is CRGroupMagicBoxReward -> {
                content.contentBean as IMGroupMagicBoxReward? ?: IMNothing
            }
            is CRGroupBombGame -> {
                content.contentBean as IMGroupBombGame? ?: IMNothing
            }
            is CRPKInviteUser -> {
                content.contentBean as IMPKInviteUser? ?: IMNothing
            }
            is CRPKCreateWithOutTarget -> {
                content.contentBean as IMPKCreateWithOutTarget? ?: IMNothing
            }
            is CRGroupLuckyBag -> {
                // No cast here; whatever bean the lucky bag message holds is returned.
                content.contentBean ?: IMNothing
            }
            is CRGroupValueNumChanged -> {
                content.contentBean as IMGValueNumChanged? ?: IMNothing
            }
            is SCBroadcastMessageLuckyGiftNew -> {
                content.contentBean as IMBroadcastLuckyGift? ?: IMNothing
            }
            is SCBroadcastMessageLuckyEvent -> {
                content.contentBean as IMBroadcastLuckyEvent? ?: IMNothing
            }
            is SCBroadcastMessageBigNumLuckyEvent -> {
                content.contentBean as IMBroadcastBigNumLuckyEvent? ?: IMNothing
            }
            is CRGiftLuckyNewMessage -> {
                content.contentBean as IMLuckyGift? ?: IMNothing
            }
            is CRLuckyGiftComboEffectMessage -> {
                content.contentBean as IMLuckyGiftComboEffect? ?: IMNothing
            }
            is CRLuckyNumEventMessage -> {
                // The same event model arrives through two message types. This one sets
                // isForCircle to true and the chat event below sets it to false, so consumers can
                // tell them apart. A null bean skips the assignment and yields IMNothing.
                content.contentBean?.isForCircle = true
                content.contentBean as IMLuckyBigNumEvent? ?: IMNothing
            }
            is CRLuckyChatMsgEventMessage -> {
                content.contentBean?.isForCircle = false
                content.contentBean as IMLuckyBigNumEvent? ?: IMNothing
            }
            is CRGroupRedPacketMessage -> {
                content.contentBean as IMRoomRedPacket? ?: IMNothing
            }
            is CRPelnoVelComboOverAll, is CRPelnoVelComboOverRoom -> {
                // Both message classes carry a PelnoVelComboOverResponse. The else branch cannot
                // be taken inside this outer branch.
                val response: PelnoVelComboOverResponse? = when (content) {
                    is CRPelnoVelComboOverAll -> {
                        // Each message type gives its own bean typed as PelnoVelComboOverResponse,
                        // so the code after this block handles both the same way.
                        content.contentBean
                    }
                    is CRPelnoVelComboOverRoom -> {
                        content.contentBean
                    }
                    else -> null
                }
                // The result is chosen in layers. A bean whose comboBatch is empty is returned
                // unchanged. A bean with batches but a gid that is not the current room is also
                // returned unchanged, because the inner let gives null and the expression falls
                // back to the response. Only a matching room yields the built IMGift. A null
                // response yields IMNothing.
                response?.takeIf {
                    it.comboBatch.isNotEmpty()
                }?.let {
                    // Only the all-rooms variant shows broadcasts, one showBroadcast call per item
                    // of getAllShowData. If the broadcast provider is null these calls are
                    // skipped. The room variant never broadcasts.
                    if (content is CRPelnoVelComboOverAll) {
                        it.getAllShowData().forEach {
                            AppRouter.getBroadcastProvider()?.showBroadcast(it)
                        }
                    }
                    // Only the room currently shown turns the combo into a gift message
                    it.gid.takeIf { it > 0L && it == AppRouter.getGroupProvider()?.getRoomId() }?.let { gid ->
                        val imGift = IMGift.create(
                                giftId = it.uniqueId,
                                giftImg = it.pelnoVel.image,
                                giftNum = it.totalCount,
                                toUsers = it.toUsers.map { it.userInfo }.map { it.toAbstractUserInfo() }
                                        .toMutableList(),
                                range = it.range,
                                pelnoVelComboOver = it
                        )
                        // The gift's sender fields come from the combo's userInfo, not from an
                        // IMBaseUserInfoMessage, so copyUserInfo cannot be used here. Null list
                        // fields become empty lists, so the gift never holds null lists.
                        imGift.apply {
                            uid = it.userInfo.uid
                            charmLv = it.userInfo.charmLv
                            wealthLv = it.userInfo.wealthLv
                            nickname = it.userInfo.nickname
                            avatarurl = it.userInfo.avatarurl
                            medalsIcon = it.userInfo.medalsIcon ?: arrayListOf()
                            chatBubble = it.userInfo.chatBubble
                            duidlv = it.userInfo.duidlv
                            dynamic = it.userInfo.dynamic
                            agent = it.userInfo.agent
                            server = it.userInfo.server
                            nobleLvId = it.userInfo.nobleLvId
                            nobleUrl = it.userInfo.nobleUrl
                            activity = it.userInfo.activity
                            familyLv = it.userInfo.familyLv
                            familyNameplate = it.userInfo.familyNameplate
                            newerStatus = it.userInfo.newerStatus
                            titlesIcon = it.userInfo.titlesIcon
                            activityIcon = it.userInfo.activityIcon
                            medalsList = it.userInfo.medalsList ?: arrayListOf()
                            titlesList = it.userInfo.titlesList ?: arrayListOf()
                            activityList = it.userInfo.activityList ?: arrayListOf()
                            familyName = it.userInfo.familyName
                            familyTier = it.userInfo.familyTier
                        }
                    }
                } ?: response ?: IMNothing
            }

            is CRPelnoVelCombo -> {
                // When the bean is non-null it is returned whether or not any list entry has a
                // non-empty comboBatch; only a null bean yields IMNothing.
                content.contentBean?.takeIf {
                    it.list.filter { it.comboBatch.isNotEmpty() }.isNotEmpty()
                } ?: content.contentBean ?: IMNothing
            }
            is SCBroadcastMessageGift -> {
                content.contentBean as IMBroadcastGift? ?: IMNothing
            }
            is SCBroadcastMessageBombGame -> {
                content.contentBean as IMBroadcastBombGame? ?: IMNothing
            }
            is SCBroadcastMessagePKInviteGroup -> {
                content.contentBean as IMPKInviteGroup? ?: IMNothing
            }
            is SCBroadcastMessagePKStart -> {
                content.contentBean as IMPKStart? ?: IMNothing
            }
            is SCBroadcastMessagePKScoreChanged -> {
                content.contentBean as IMPKScoreChanged? ?: IMNothing
            }
            is SCBroadcastMessagePKWin -> {
                content.contentBean as IMPKWin? ?: IMNothing
            }
            is SCBroadcastMessageMagicBoxOpen -> {
                content.contentBean as IMBroadcastMagicBox? ?: IMNothing
            }
            is SCBroadcastMessageRedPacket -> {
                content.contentBean as IMBroadcastRedPacket? ?: IMNothing
            }
            is SCBroadcastMessageBigBonus -> {
                content.contentBean as IMBroadcastBigBonus? ?: IMNothing
            }
            is SCBroadcastMessageSwitchRTC -> {
                content.contentBean as SwitchRTC? ?: IMNothing
            }
            is SCBroadcastMessageUploadLog -> {
                // A date without a hyphen is cleared to an empty string. A null date is left
                // alone, because the safe call yields null, not false. For example, for uid 42 and
                // date "abc", the log name becomes "42_log__" followed by the current time in
                // milliseconds.
                if (content.date?.contains("-") == false) {
                    content.date = ""
                }
                // The name joins the current user id, the date (empty when null) and the current
                // time, so two uploads for the same date still get different names. The date is
                // passed a second time exactly as it was after the check above.
                IMLogUpload("${getCurrentUserId()}_log_${content.date ?: ""}" +
                        "_${System.currentTimeMillis()}",
                        content.date)
            }
            is SCBroadcastMessageLuckyBag -> {
                content.contentBean ?: IMNothing
            }
            is SCBroadcastMessageBroadcast -> {
                // Both branches return the bean or IMNothing. The only difference is that a bean
                // whose region equals the LinkManager region goes through the Broadcast cast
                // first.
                if (LinkManager.getInstance().getRegion() == content.contentBean?.region) {
                    content.contentBean as Broadcast? ?: IMNothing
                } else {
                    content.contentBean ?: IMNothing
                }
            }
            is CRPelnoVelFrgColl -> {
                // Fragment collection and fragment gain events return their puzzle beans as is.
                content.contentBean as PelnoVelPuzzleItem? ?: IMNothing
            }
            is CRPelnoVelGetFrg -> {
                content.contentBean as PelnoVelPuzzleFrg? ?: IMNothing
            }
            is SCBroadcastMessageCommonGame -> {
                // Game broadcasts and room event wins follow the same rule of bean or IMNothing.
                content.contentBean as GameBroadcastResponse? ?: IMNothing
            }
            is SCBroadcastMessageSeedBeanGame -> {
                content.contentBean as SeedBeanGameResponse? ?: IMNothing
            }
            is SCMessageRoomEventWin -> {
                content.contentBean as EventReward? ?: IMNothing
            }
            is GlobalInviteMicOn -> {
                // The global invite, mic and profile events below also just return their beans
                // cast to the matching IM model.
                content.contentBean as IMInviteMicOn? ?: IMNothing
            }
            is GlobalUserInfoChanged -> {
                content.contentBean as IMUserInfoChange? ?: IMNothing
            }
            is GlobalInviteMemberFree -> {
                content.contentBean as IMInviteMemberFree? ?: IMNothing
            }
            is GlobalUserKickMicOff -> {
                content.contentBean as IMUserKickMicOff? ?: IMNothing
            }
            is GlobalInviteUserGroupShow -> {
                content.contentBean as IMUserInviteShow? ?: IMNothing
            }
            is GlobalInviteUserGroup -> {
                content.contentBean as IMUserInvite? ?: IMNothing
            }
            is IMBaseMessageContent<*> -> {
                content.contentBean ?: IMNothing
            }
            else -> {
                // Content that is not one of the app's message types produces a new plain object.
                // It matches none of the app models, so callers that check types ignore it.
                Any()
            }
        }
    }

    /**
     * Convenience entry for callers that have no message id; only the text branch uses the id, and
     * here it receives 0.
     */
    fun toImMessage(content: MessageContent): Any {
        return toImMessageWithId(content, 0)
    }

    /**
     * Copies the sender's profile from an incoming message onto a model. with(message) makes the
     * unqualified names read the message's properties, while it is the target. Every listed field
     * is overwritten, including with null values. Null list fields become new empty lists so the
     * target's lists are never null.
     */
    fun copyUserInfo(info: BaseUserInfo, message: IMBaseUserInfoMessage) {
        with(message) {
            info.also {
                it.uid = uid
                it.duid = duid
                it.gender = gender
                it.charmLv = charmLv
                it.wealthLv = wealthLv
                it.nickname = nickname
                it.avatarurl = avatarurl
                it.bio = bio
                it.constellation = constellation
                it.constellationIcon = constellationIcon
                it.countryArea = countryArea
                it.countryId = countryId
                it.countryIcon = countryIcon
                it.countryName = countryName
                it.headid = headid
                it.headUrl = headUrl
                it.role = role
                it.medalsIcon = medalsIcon ?: arrayListOf()
                it.enterEffect = enterEffect
                it.chatBubble = chatBubble
                it.duidlv = duidlv
                it.dynamic = dynamic
                it.agent = agent
                it.server = server
                it.nobleLvId = nobleLvId
                it.nobleUrl = nobleUrl
                it.activityLv = activityLv
                it.activity = activity
                it.familyId = familyId
                it.familyLv = familyLv
                it.familyNameplate = familyNameplate
                it.familyPower = familyPower
                it.newerStatus = newerStatus
                it.rubyLv = rubyLv
                it.vipLv = vipLv
                it.titlesIcon = titlesIcon
                it.activityIcon = activityIcon
                it.region = region
                it.familyName = familyName
                it.familyTier = familyTier
                it.medalsList = medalsList ?: arrayListOf()
                it.titlesList = titlesList ?: arrayListOf()
                it.activityList = activityList ?: arrayListOf()
            }
        }
    }
}
