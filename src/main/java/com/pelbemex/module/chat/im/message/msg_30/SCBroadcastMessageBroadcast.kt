/*
 * Defines a persisted chat message type whose payload is a Broadcast entity. It extends the plain
 * message-content base class rather than the user-info variant, and can be built from raw bytes or
 * from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.Broadcast
import io.rong.imlib.MessageTag

/**
 * ISPERSISTED stores received messages of this type locally. The tag string is this type's
 * identifier.
 */
@MessageTag(value = "VC:300_020", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageBroadcast : IMBaseMessageContent<Broadcast> {
    constructor(data: ByteArray) : super(data)

    /**
     * This override hands the base class the runtime Class for the Broadcast type argument.
     */
    override fun getType(): Class<Broadcast> = Broadcast::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageBroadcast> = object : Parcelable.Creator<SCBroadcastMessageBroadcast> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageBroadcast {
                return SCBroadcastMessageBroadcast(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageBroadcast?> {
                return arrayOfNulls(size)
            }
        }
    }

}
