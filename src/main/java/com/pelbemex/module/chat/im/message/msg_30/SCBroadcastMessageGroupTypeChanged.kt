/*
 * Defines a status chat message type whose payload type is IMGroupTypeChanged, on the plain
 * message-content base class. It can be built from raw bytes or rebuilt from a Parcel through
 * CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMGroupTypeChanged
import io.rong.imlib.MessageTag

/**
 * STATUS means received messages of this type are not saved locally. The tag string is the
 * identifier for this type.
 */
@MessageTag(value = "VC:400_100", flag = MessageTag.STATUS)
class SCBroadcastMessageGroupTypeChanged : IMBaseMessageContent<IMGroupTypeChanged> {
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMGroupTypeChanged> = IMGroupTypeChanged::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        // @JvmField is required so that CREATOR appears as the static field Android reads when
        // unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageGroupTypeChanged> = object : Parcelable.Creator<SCBroadcastMessageGroupTypeChanged> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageGroupTypeChanged {
                return SCBroadcastMessageGroupTypeChanged(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageGroupTypeChanged?> {
                return arrayOfNulls(size)
            }
        }
    }

}
