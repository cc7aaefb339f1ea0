/*
 * Declares a status IM message, tagged "VC:300_211", whose body is an EventReward decoded by
 * IMBaseMessageContent. The CREATOR is placed before the constructors but only forwards to the
 * Parcel one.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.EventReward

import io.rong.imlib.MessageTag

/**
 * With STATUS, the client does not store this message locally, so it cannot be fetched from
 * history later.
 */
@MessageTag(
    value = "VC:300_211",
    flag = MessageTag.STATUS
)
class SCMessageRoomEventWin : IMBaseMessageContent<EventReward> {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SCMessageRoomEventWin> {
            override fun createFromParcel(source: Parcel): SCMessageRoomEventWin = SCMessageRoomEventWin(source)
            override fun newArray(size: Int): Array<SCMessageRoomEventWin?> = arrayOfNulls(size)
        }
    }
    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<EventReward> = EventReward::class.java
}
