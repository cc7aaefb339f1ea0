/*
 * Declares a persisted IM message, tagged "VC:300_222", with an IMBroadcastRedPacket payload on
 * the user-info auto-parse base. The class is open so subclasses may extend it, but CREATOR always
 * builds this exact class.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_222", flag = MessageTag.ISPERSISTED)
open class SCBroadcastMessageRedPacket : IMBaseUserInfoAutoParseMessage<IMBroadcastRedPacket> {

    /**
     * The !! turns a null Parcel into a NullPointerException before the base receives it.
     */
    constructor(parcel: Parcel?) : super(parcel!!)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMBroadcastRedPacket> {
        return IMBroadcastRedPacket::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageRedPacket> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageRedPacket = SCBroadcastMessageRedPacket(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageRedPacket?> = arrayOfNulls(size)
        }
    }

}
