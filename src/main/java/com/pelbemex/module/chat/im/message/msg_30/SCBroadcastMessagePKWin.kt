/*
 * Declares a persisted IM message, tagged "VC:300_017", with an IMPKWin body. It adds no fields,
 * so the base handles all parcelling and JSON work.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMPKWin

import io.rong.imlib.MessageTag

/**
 * The tag value must be unique among registered message types, since it is what maps an incoming
 * message to this class.
 */
@MessageTag(value = "VC:300_017", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessagePKWin : IMBaseMessageContent<IMPKWin> {

    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMPKWin> {
        return IMPKWin::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessagePKWin> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessagePKWin = SCBroadcastMessagePKWin(source)
            override fun newArray(size: Int): Array<SCBroadcastMessagePKWin?> = arrayOfNulls(size)
        }
    }
}
