/*
 * Defines a persisted chat message type carrying an IMBroadcastGift payload through the user-info
 * auto-parse base class. Instances come from raw encoded bytes or from a Parcel via CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastGift
import io.rong.imlib.MessageTag

/**
 * The tag string identifies this message type, and ISPERSISTED keeps received copies in local
 * storage.
 */
@MessageTag(value = "VC:300_001", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageGift : IMBaseUserInfoAutoParseMessage<IMBroadcastGift> {
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMBroadcastGift> = IMBroadcastGift::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        // @JvmField makes CREATOR a real static field, which Android's Parcelable mechanism looks
        // up by name.
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageGift> = object : Parcelable.Creator<SCBroadcastMessageGift> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageGift {
                return SCBroadcastMessageGift(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageGift?> {
                return arrayOfNulls(size)
            }
        }
    }

}
