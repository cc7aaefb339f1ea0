/*
 * Declares a persisted IM message, tagged "VC:300_015", whose body is an IMPKStart; all decoding
 * happens in IMBaseMessageContent.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMPKStart

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_015", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessagePKStart : IMBaseMessageContent<IMPKStart> {

    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMPKStart> {
        return IMPKStart::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessagePKStart> {
            // CREATOR only forwards to the Parcel constructor, so any field added to this class
            // would also have to be read there and written in writeToParcel, in the same order.
            override fun createFromParcel(source: Parcel): SCBroadcastMessagePKStart = SCBroadcastMessagePKStart(source)
            override fun newArray(size: Int): Array<SCBroadcastMessagePKStart?> = arrayOfNulls(size)
        }
    }
}
