/*
 * Declares a persisted IM message, tagged "VC:300_221", that carries an IMBroadcastLuckyGift
 * payload; the generic base handles decoding, and getType names the class to build.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyGift

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_221", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageLuckyGiftNew : IMBaseUserInfoAutoParseMessage<IMBroadcastLuckyGift> {

    constructor(parcel: Parcel?) : super(parcel!!)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMBroadcastLuckyGift> {
        return IMBroadcastLuckyGift::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageLuckyGiftNew> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageLuckyGiftNew = SCBroadcastMessageLuckyGiftNew(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageLuckyGiftNew?> = arrayOfNulls(size)
        }
    }

}
