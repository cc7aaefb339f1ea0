package com.pelbemex.module.chat.impl

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.chat.message.GroupMessageSender
import app.crypto.SecretConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.provider.IMProvider
import com.pelbemex.module.chat.dialog.FindFriendDialogFragment
import com.pelbemex.module.chat.dialog.InviteFriendDialogFragment
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.module.chat.im.RongChatManager
import com.pelbemex.module.chat.im.custom.CustomConversationListFragment
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage
import com.pelbemex.module.group.GroupActionHandler
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.mine.family_new.center.FamilyNewCenterActionHandler
import com.pelbemex.service.entity.ChatFriendParcelable
import com.pelbemex.service.entity.ShareExtra
import com.pelbemex.service.entity.ShareExtraNew
import io.rong.imkit.IMCenter
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MessageContent
import java.util.Locale

/**
 * The chat module's IMProvider: connection, conversation pages, unread counts and shares over
 * IMManager; the room message sends are RongChatManager's.
 */
@Route(path = "/module_chat/IMProviderImpl")
class IMProviderImpl : IMProvider, GroupMessageSender by RongChatManager.instance {

    override fun init(context: Context?) {
    }

    override fun login(token: String, activity: Context) {
        IMManager.instance.connectIM(token, activity)
    }

    override fun logout() {
        unSubscribeAllUnReadCount()
        IMManager.instance.logout()
    }

    override fun disconnect() {
        IMCenter.getInstance().disconnect()
    }

    override fun onDestroy() {
        unSubscribeAllUnReadCount()
    }

    override fun getCurrentLoginUserId(): String = RongIMClient.getInstance().currentUserId ?: ""

    override fun setIMLanguage(currentLocale: Locale) {
        RongChatManager.instance.setIMLanguage(currentLocale)
    }

    override fun selectConversation(targetId: String) {
        IMManager.openCustomConversation(ActivityUtils.getTopActivity(), Conversation.ConversationType.PRIVATE, targetId, null)
    }

    override fun addUnReadCountObserver(observer: UnReadMessageManager.IUnReadMessageObserver) {
        unReadObservers.add(observer)
        IMManager.instance.addUnReadMessageCountChangedObserver(observer, UNREAD_TYPES)
    }

    override fun removeUnReadCountObserver(observer: UnReadMessageManager.IUnReadMessageObserver) {
        unReadObservers.remove(observer)
        IMManager.instance.removeUnReadMessageCountChangedObserver(observer)
    }

    override fun unSubscribeAllUnReadCount() {
        for (observer in unReadObservers.toList()) {
            removeUnReadCountObserver(observer)
        }
    }

    override fun openChat(activity: Context, targetId: String, title: String) {
        IMManager.instance.openFamilyConversation(activity, Conversation.ConversationType.GROUP, targetId, title)
    }

    override fun openPrivateChat(activity: Context, targetId: String) {
        IMManager.openCustomConversation(activity, Conversation.ConversationType.PRIVATE, targetId, null)
    }

    /**
     * Lets the user pick a friend: [target] gets the pick, [actionType] runs when the dialog closes
     * without one.
     */
    override fun showConversationDialog(supportFragmentManager: FragmentManager, target: Function1<Any?, Any?>, actionType: Function0<Any?>) {
        val dialog = FindFriendDialogFragment()
        dialog.arguments = Bundle().apply { putInt("page_friends_type", 5) } // 5: a tap hands the friend to onSelected
        dialog.onSelected = { target.invoke(it) }
        dialog.onDismissed = { actionType.invoke() }
        dialog.show(supportFragmentManager, "FindFriendDialogFragment")
    }

    override fun quitChatRoom(roomId: String, target: Function1<Any?, Any?>, actionType: Function0<Any?>) {
        RongChatManager.instance.quitChatRoom(roomId, target, actionType)
    }

    override fun joinGroup(roomId: String, action: GroupActionHandler) {
        RongChatManager.instance.joinChatRoom(roomId, action)
    }

    /**
     * Friends picked in the dialog go to [extra]; [target] runs when it closes without a pick.
     */
    override fun showFamilyDialog(supportFragmentManager: FragmentManager, familyId: Long, extra: FamilyNewCenterActionHandler, target: LazyValueFactory<*>) {
        val dialog = InviteFriendDialogFragment()
        dialog.arguments = Bundle().apply { putLong("page_family_id", familyId) }
        dialog.familyCenterListener = extra
        dialog.searchListener = target
        dialog.show(supportFragmentManager, "InviteFriendDialogFragment")
    }

    override fun sendFamilyShareMessage(targetId: List<*>, extra: ShareExtra) {
        for (uid in targetId) {
            val msg = RPCShareFamilyMessage("{}".toByteArray())
            msg.familyId = extra.varId
            msg.uid = UserUtils.getCurrentUserId()
            msg.icon = extra.varIcon
            msg.name = extra.varName
            msg.sfid = extra.varSfId
            msg.sfidLv = extra.varSfIdLv
            msg.familyLv = extra.varLv
            sendPrivate(uid.toString(), msg)
        }
    }

    override fun sendFamilyShareMessageNew(targetId: List<*>, extra: ShareExtraNew) {
        for (uid in targetId) {
            val msg = RPCShareFamilyNewMessage("{}".toByteArray())
            msg.familyId = extra.varId
            msg.icon = extra.varIcon
            msg.name = extra.varName
            msg.frameUrl = extra.frameUrl
            msg.tier = extra.varTier
            msg.inviteId = extra.varInviteId
            msg.inviteUid = UserUtils.getCurrentUserId()
            sendPrivate(uid.toString(), msg)
        }
    }

    /**
     * [target] gets the unread total of private, family and system conversations on every change.
     */
    override fun subscribeUnReadCount(target: Function1<Any?, Any?>) {
        addUnReadCountObserver(UnReadMessageManager.IUnReadMessageObserver { count -> target.invoke(count) })
    }

    override fun getConversationListFragment(): CustomConversationListFragment = CustomConversationListFragment()

    override fun getChatFriendsFragment(groupParcelable: ChatFriendParcelable): ChatFriendsFragment =
        ChatFriendsFragment.newInstance(groupParcelable, groupParcelable.childType)

    /**
     * 1 is the official IM account, 0 the test account.
     */
    override fun getAccountId(type: Int): String = if (type == 1) SecretConfig.apiKey else SecretConfig.apiSecret

    fun getConversationStatus(
        type: Conversation.ConversationType,
        targetId: String?,
        callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>
    ) {
        RongIMClient.getInstance().getConversationNotificationStatus(type, targetId, callback)
    }

    private fun sendPrivate(targetId: String, content: MessageContent) {
        IMCenter.getInstance().sendMessage(
            io.rong.imlib.model.Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content),
            null, null, RongChatManager.SendMessageCallback()
        )
    }

    companion object {
        private val UNREAD_TYPES = arrayOf(
            Conversation.ConversationType.PRIVATE,
            Conversation.ConversationType.GROUP,
            Conversation.ConversationType.SYSTEM
        )

        /** Shared by every lookup of the provider, so one unsubscribe removes them all. */
        private val unReadObservers = LinkedHashSet<UnReadMessageManager.IUnReadMessageObserver>()
    }
}
