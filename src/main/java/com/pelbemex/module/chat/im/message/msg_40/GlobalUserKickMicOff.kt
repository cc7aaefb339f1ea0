/*
 * A persisted RongCloud message on the auto-parsing user-info base that carries an
 * IMUserKickMicOff payload. It fixes only its tag, flag and payload class and leaves the rest to
 * the base.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_40.IMUserKickMicOff
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_011", flag = MessageTag.ISPERSISTED)
class GlobalUserKickMicOff : IMBaseUserInfoAutoParseMessage<IMUserKickMicOff> {

    /**
     * Builds the message from its raw encoded bytes; the parsing happens in the base constructor.
     */
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMUserKickMicOff> {
        return IMUserKickMicOff::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalUserKickMicOff> = object : Parcelable.Creator<GlobalUserKickMicOff> {
            override fun createFromParcel(source: Parcel): GlobalUserKickMicOff = GlobalUserKickMicOff(source)
            override fun newArray(size: Int): Array<GlobalUserKickMicOff?> = arrayOfNulls(size)
        }
    }


    constructor(parcel: Parcel) : super(parcel)
}
