/*
 * Invoked with a picked media item and its file path. It builds a CGCImageMessage for that path
 * and fills sender info through invokeUserInfo. The message is then sent to chat room roomId via
 * RongChatManager.sendMessage, with callbacks keyed to userId and the path.
 */
package com.pelbemex.module.chat.im

import android.os.Parcel
import com.pelbemex.cache.widget.reward.LazyValueProvider
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.module.chat.im.message.msg_cgc.CGCImageMessage
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.model.Conversation

internal class ImageMessageSender(
    private val owner: RongChatManager,
    private val roomId: Long,
    private val userId: Long
) : Function2<LocalMedia, String?, Unit> {
    override fun invoke(localMedia: LocalMedia, filePath: String?) {
        val msg = CGCImageMessage(Parcel.obtain())
        msg.imageUrl = filePath
        // invokeUserInfo receives the message's own current role value.
        owner.invokeUserInfo(msg, msg.role)
        // RoomActionLambda opcode 0 later calls RongChatManager.onSendImageSuccess with owner,
        // filePath and userId (held in its groupId field), plus the Boolean it is invoked with.
        owner.sendMessage(
            Conversation.ConversationType.CHATROOM, roomId.toString(), msg, null, null,
            LazyValueProvider(24), ChatIdCallback(userId, 0),
            FamilyActionHandler(28), RoomActionLambda(owner, filePath, userId, 0),
            null, MessageSendCallback(userId, owner, filePath)
        )
    }
}
