/*
 * Declares a persisted IM message, tagged "VC:300_210", with an IMBroadcastMagicBox payload. Its
 * Parcel constructor takes a non-null Parcel, so CREATOR passes the source straight to the base
 * without a null check.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_210", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageMagicBoxOpen : IMBaseUserInfoAutoParseMessage<IMBroadcastMagicBox> {

    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    /**
     * Must match the generic argument, because the return type is Class<IMBroadcastMagicBox> and a
     * different class would not compile.
     */
    override fun getType(): Class<IMBroadcastMagicBox> {
        return IMBroadcastMagicBox::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageMagicBoxOpen> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageMagicBoxOpen = SCBroadcastMessageMagicBoxOpen(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageMagicBoxOpen?> = arrayOfNulls(size)
        }
    }

}
