/*
 * Defines a status chat message type carrying an IMGroupCaptainChanged payload on the plain
 * message-content base class. It can be constructed from raw bytes or restored from a Parcel
 * through CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMGroupCaptainChanged
import io.rong.imlib.MessageTag

/**
 * STATUS means these messages are delivered but not kept in local storage. The 400 range in the
 * tag is shared with the other group-change types in this package.
 */
@MessageTag(value = "VC:400_102", flag = MessageTag.STATUS)
class SCBroadcastMessageGroupCaptainChanged : IMBaseMessageContent<IMGroupCaptainChanged> {
    constructor(data: ByteArray) : super(data)

    /**
     * This override supplies the erased payload type to the generic base class.
     */
    override fun getType(): Class<IMGroupCaptainChanged> = IMGroupCaptainChanged::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageGroupCaptainChanged> = object : Parcelable.Creator<SCBroadcastMessageGroupCaptainChanged> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageGroupCaptainChanged {
                return SCBroadcastMessageGroupCaptainChanged(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageGroupCaptainChanged?> {
                return arrayOfNulls(size)
            }
        }
    }

}
