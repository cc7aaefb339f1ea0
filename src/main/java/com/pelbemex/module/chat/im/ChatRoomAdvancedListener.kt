/*
 * Forwards each advanced chat room event (joining, joined, quited, reset, destroyed, error) to the
 * IM manager as a GroupJoinAction built from the room id. Every method posts the same action to
 * both chatRoomActionLiveData and chatRoomActionSingleLiveData and logs the event. Because
 * postValue hands the value to the main thread, these SDK callbacks may arrive on any thread. If
 * two posts reach one holder before delivery, observers see only the later value.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.service.entity.im.GroupJoinAction
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.chatroom.base.RongChatRoomClient

class ChatRoomAdvancedListener(private val imManager: IMManager) : RongChatRoomClient.ChatRoomAdvancedActionListener {
    override fun onQuited(roomId: String) {
        // Both holders get an equal action, so observers of either one see the same sequence of
        // room events.
        imManager.chatRoomActionLiveData.postValue(GroupJoinAction.quited(roomId))
        imManager.chatRoomActionSingleLiveData.postValue(GroupJoinAction.quited(roomId))
        LogHelper.logMessage("rongIM_tag   ChatRoomAdvancedActionListener onQuited  roomId=$roomId ")
    }

    override fun onDestroyed(chatRoomId: String, type: IRongCoreEnum.ChatRoomDestroyType) {
        // Only the room id reaches observers; the destroy type is written to the log and nowhere
        // else.
        imManager.chatRoomActionLiveData.postValue(GroupJoinAction.destroyed(chatRoomId))
        imManager.chatRoomActionSingleLiveData.postValue(GroupJoinAction.destroyed(chatRoomId))
        LogHelper.logMessage("rongIM_tag   ChatRoomAdvancedActionListener onDestroyed  chatRoomId=$chatRoomId  type=$type ")
    }

    override fun onError(chatRoomId: String, code: IRongCoreEnum.CoreErrorCode) {
        // The error code is logged but not carried in the posted action; observers learn only that
        // this room reported an error.
        imManager.chatRoomActionLiveData.postValue(GroupJoinAction.error(chatRoomId))
        imManager.chatRoomActionSingleLiveData.postValue(GroupJoinAction.error(chatRoomId))
        LogHelper.logMessage("rongIM_tag   ChatRoomAdvancedActionListener onError  chatRoomId=$chatRoomId  code=$code ")
    }

    override fun onJoined(roomId: String) {
        imManager.chatRoomActionLiveData.postValue(GroupJoinAction.joined(roomId))
        imManager.chatRoomActionSingleLiveData.postValue(GroupJoinAction.joined(roomId))
        LogHelper.logMessage("rongIM_tag   ChatRoomAdvancedActionListener onJoined  roomId=$roomId ")
    }

    override fun onJoining(roomId: String) {
        LogHelper.logMessage("rongIM_tag   ChatRoomAdvancedActionListener onJoining  roomId=$roomId ")
        // Unlike the other events, joining is logged before it is posted.
        imManager.chatRoomActionLiveData.postValue(GroupJoinAction.joining(roomId))
        imManager.chatRoomActionSingleLiveData.postValue(GroupJoinAction.joining(roomId))
    }

    override fun onReset(roomId: String) {
        imManager.chatRoomActionLiveData.postValue(GroupJoinAction.reset(roomId))
        imManager.chatRoomActionSingleLiveData.postValue(GroupJoinAction.reset(roomId))
        LogHelper.logMessage("rongIM_tag   ChatRoomAdvancedActionListener onReset  roomId=$roomId ")
    }
}
