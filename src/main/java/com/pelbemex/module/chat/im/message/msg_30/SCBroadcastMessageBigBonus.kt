/*
 * Defines a persisted chat message type whose payload type is IMBroadcastBigBonus. The generic
 * base class is given that type, and the message can be built in two ways: from its raw encoded
 * bytes, or rebuilt from a Parcel through CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import io.rong.imlib.MessageTag

/**
 * The tag string identifies this message type. ISPERSISTED means received messages of this type
 * are kept in local storage.
 */
@MessageTag(value = "VC:300_012", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageBigBonus: IMBaseUserInfoAutoParseMessage<IMBroadcastBigBonus> {
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMBroadcastBigBonus> = IMBroadcastBigBonus::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is how Android's Parcelable
        // mechanism finds it.
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageBigBonus> = object : Parcelable.Creator<SCBroadcastMessageBigBonus> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageBigBonus {
                return SCBroadcastMessageBigBonus(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageBigBonus?> {
                return arrayOfNulls(size)
            }
        }
    }

}
