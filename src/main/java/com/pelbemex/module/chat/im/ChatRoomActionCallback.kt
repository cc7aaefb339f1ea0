/*
 * Receives chat room lifecycle callbacks from the RongCloud chat room client and logs each one.
 * When a join completes, it checks the joined room against the system room ids and the current
 * group's room id. A joined room that matches none of them is quit through RongChatManager.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.isNullOrZeroId
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.chatroom.base.RongChatRoomClient
import router.AppRouter as AppServices

class ChatRoomActionCallback(private val imManager: IMManager) : RongChatRoomClient.ChatRoomActionListener {
    override fun onQuited(chatRoomId: String?) {
        imManager.mChatJoinListener.get()
        LogHelper.logMessage("rongIM_tag   ChatRoomActionListener onQuited  chatRoomId=$chatRoomId ")
    }

    override fun onJoined(chatRoomId: String?) {
        LogHelper.logMessage("rongIM_tag   ChatRoomActionListener onJoined  chatRoomId=$chatRoomId  currentGroupId=${AppServices.getGroupProvider()?.getRoomId()}")
        // Null ids, the literal system room id and the manager's systemRoomId are all left joined,
        // and the group check is skipped for them.
        if (chatRoomId == null || chatRoomId == "SYSTEM_ROOM" || chatRoomId == imManager.systemRoomId) {
            return
        }
        val currentGroupId = AppServices.getGroupProvider()?.getRoomId()
        // With no current group (a null or zero id per isNullOrZeroId) there is nothing to compare
        // against, so no room is quit.
        if (isNullOrZeroId(currentGroupId)) {
            return
        }
        // Leave a chat room that is not the current group's room
        if (currentGroupId.toString() != chatRoomId) {
            // Example: with current group 42, the joined room "57" does not equal "42" as a
            // string, so "57" is quit. Only a failure is logged, because no success callback is
            // passed.
            RongChatManager.instance.quitChatRoom(chatRoomId, null, { LogHelper.logMessage("rongIM_tag   quitChatRoom failed chatRoomId=$chatRoomId") })
        }
        try {
            imManager.mChatJoinListener.get()
        } catch (e: Exception) {
        }
    }

    override fun onJoining(chatRoomId: String?) {
        LogHelper.logMessage("rongIM_tag   ChatRoomActionListener onJoining  chatRoomId=$chatRoomId ")
        imManager.mChatJoinListener.get()
    }

    override fun onError(chatRoomId: String?, code: IRongCoreEnum.CoreErrorCode?) {
        imManager.mChatJoinListener.get()
        LogHelper.logMessage("rongIM_tag   ChatRoomActionListener onError  chatRoomId=$chatRoomId code=$code")
    }
}
