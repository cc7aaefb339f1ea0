/*
 * Defines a status chat message type whose payload type is IMGroupGameChanged, built on the plain
 * message-content base class. It can be built from raw bytes or rebuilt from a Parcel via CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMGroupGameChanged
import io.rong.imlib.MessageTag

/**
 * STATUS keeps this message type out of local storage. The tag string must stay unique among the
 * registered message types.
 */
@MessageTag(value = "VC:400_101", flag = MessageTag.STATUS)
class SCBroadcastMessageGroupGameChanged : IMBaseMessageContent<IMGroupGameChanged> {
    constructor(data: ByteArray) : super(data)

    /**
     * The generic base class receives the concrete payload Class from here, because type arguments
     * are erased at run time.
     */
    override fun getType(): Class<IMGroupGameChanged> = IMGroupGameChanged::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageGroupGameChanged> = object : Parcelable.Creator<SCBroadcastMessageGroupGameChanged> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageGroupGameChanged {
                return SCBroadcastMessageGroupGameChanged(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageGroupGameChanged?> {
                return arrayOfNulls(size)
            }
        }
    }

}
