/*
 * An ARouter contract that wraps the io.rong imkit chat SDK. Because it extends
 * GroupMessageSender, every implementation also sends group messages. The methods cover the login,
 * logout, disconnect and destroy lifecycle, and adding or removing unread-count observers. They
 * also open chats and dialogs, build conversation and friend fragments, and look up account ids.
 */
package com.pelbemex.base.provider

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider
import com.pelbemex.module.chat.fragments.ChatFriendsFragment
import com.pelbemex.module.chat.im.custom.CustomConversationListFragment
import com.pelbemex.module.group.GroupActionHandler
import com.pelbemex.module.group.search.LazyValueFactory
import com.pelbemex.module.mine.family_new.center.FamilyNewCenterActionHandler
import com.pelbemex.service.entity.ChatFriendParcelable
import com.pelbemex.service.entity.ShareExtra
import com.pelbemex.service.entity.ShareExtraNew
import app.chat.message.GroupMessageSender
import io.rong.imkit.manager.UnReadMessageManager
import java.util.Locale

interface IMProvider : IProvider, GroupMessageSender {

    fun login(token: String, activity: Context)

    fun logout()

    fun disconnect()

    fun onDestroy()

    fun getCurrentLoginUserId(): String

    fun setIMLanguage(currentLocale: Locale)

    fun selectConversation(targetId: String)

    /**
     * Observers added here are taken off with removeUnReadCountObserver; the observer type comes
     * from the imkit UnReadMessageManager.
     */
    fun addUnReadCountObserver(observer: UnReadMessageManager.IUnReadMessageObserver)

    fun removeUnReadCountObserver(observer: UnReadMessageManager.IUnReadMessageObserver)

    fun unSubscribeAllUnReadCount()

    fun openChat(activity: Context, targetId: String, title: String)

    fun openPrivateChat(activity: Context, targetId: String)

    /**
     * Both callbacks are untyped functions, so the implementation and its callers must agree on
     * what the argument holds.
     */
    fun showConversationDialog(supportFragmentManager: FragmentManager, target: Function1<Any?, Any?>, actionType: Function0<Any?>)

    fun quitChatRoom(roomId: String, target: Function1<Any?, Any?>, actionType: Function0<Any?>)

    fun joinGroup(roomId: String, action: GroupActionHandler)

    fun showFamilyDialog(supportFragmentManager: FragmentManager, familyId: Long, extra: FamilyNewCenterActionHandler, target: LazyValueFactory<*>)

    fun sendFamilyShareMessage(targetId: List<*>, extra: ShareExtra)

    fun sendFamilyShareMessageNew(targetId: List<*>, extra: ShareExtraNew)

    fun subscribeUnReadCount(target: Function1<Any?, Any?>)

    fun getConversationListFragment(): CustomConversationListFragment

    fun getChatFriendsFragment(groupParcelable: ChatFriendParcelable): ChatFriendsFragment

    /**
     * ServiceConfig calls this with 1 for official and gray entries and 0 for dev and test
     * entries. The declared result is a non-null String.
     */
    fun getAccountId(type: Int): String

}
