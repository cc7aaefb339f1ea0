/*
 * Declares a persisted IM message, tagged "VC:300_228", whose payload is an IMBroadcastLuckyEvent.
 * The generic base does the parsing; this class only supplies the payload class and a Parcelable
 * CREATOR so Android can rebuild it from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyEvent

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_228", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageLuckyEvent : IMBaseUserInfoAutoParseMessage<IMBroadcastLuckyEvent> {

    /**
     * A null Parcel fails here with a NullPointerException from !!, before the base constructor
     * runs.
     */
    constructor(parcel: Parcel?) : super(parcel!!)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMBroadcastLuckyEvent> {
        return IMBroadcastLuckyEvent::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageLuckyEvent> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageLuckyEvent = SCBroadcastMessageLuckyEvent(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageLuckyEvent?> = arrayOfNulls(size)
        }
    }

}
