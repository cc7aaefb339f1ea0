/*
 * Defines RongCloud message content with an IMLuckyBigNumEvent payload and the tag "VC:100_261".
 * It extends IMBaseUserInfoAutoParseMessage and is created from bytes or a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMLuckyBigNumEvent
import io.rong.imlib.MessageTag

/**
 * Flag 16 marks a status message, which is neither stored nor counted as unread.
 */
@MessageTag(value = "VC:100_261", flag = 16)
open class CRLuckyNumEventMessage : IMBaseUserInfoAutoParseMessage<IMLuckyBigNumEvent> {

    constructor(data: ByteArray) : super(data)

    /**
     * This override supplies the runtime Class that type erasure removes from the generic
     * parameter.
     */
    override fun getType(): Class<IMLuckyBigNumEvent> {
        return IMLuckyBigNumEvent::class.java
    }

    companion object CREATOR : Parcelable.Creator<CRLuckyNumEventMessage> {

        override fun createFromParcel(source: Parcel): CRLuckyNumEventMessage {
            return CRLuckyNumEventMessage(source)
        }

        override fun newArray(size: Int): Array<CRLuckyNumEventMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The `!!` turns a null Parcel into an immediate NullPointerException.
     */
    constructor(`in`: Parcel?) : super(`in`!!)
}
