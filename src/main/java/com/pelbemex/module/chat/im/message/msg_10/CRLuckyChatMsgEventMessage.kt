/*
 * Defines RongCloud message content with an IMLuckyBigNumEvent payload under the tag "VC:100_262".
 * CRLuckyNumEventMessage parses the same entity type under a different tag, so the two arrive as
 * distinct message types.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMLuckyBigNumEvent
import io.rong.imlib.MessageTag

/**
 * Flag 16 is the status flag: such messages are neither stored locally nor counted as unread.
 */
@MessageTag(value = "VC:100_262", flag = 16)
open class CRLuckyChatMsgEventMessage : IMBaseUserInfoAutoParseMessage<IMLuckyBigNumEvent> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMLuckyBigNumEvent> {
        return IMLuckyBigNumEvent::class.java
    }

    companion object CREATOR : Parcelable.Creator<CRLuckyChatMsgEventMessage> {

        override fun createFromParcel(source: Parcel): CRLuckyChatMsgEventMessage {
            return CRLuckyChatMsgEventMessage(source)
        }

        override fun newArray(size: Int): Array<CRLuckyChatMsgEventMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The `!!` throws NullPointerException on a null Parcel before the base constructor runs.
     */
    constructor(`in`: Parcel?) : super(`in`!!)
}
