/*
 * Declares a status IM message, tagged "VC:300_212", whose body is a NewYearNotify.
 * IMBaseMessageContent does the decoding, and this class adds only the payload class and a
 * Parcelable CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.NewYearNotify

import io.rong.imlib.MessageTag

@MessageTag(
    value = "VC:300_212",
    flag = MessageTag.STATUS
)
class SCMessageRoomNewYearNotify : IMBaseMessageContent<NewYearNotify> {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SCMessageRoomNewYearNotify> {
            override fun createFromParcel(source: Parcel): SCMessageRoomNewYearNotify = SCMessageRoomNewYearNotify(source)
            override fun newArray(size: Int): Array<SCMessageRoomNewYearNotify?> = arrayOfNulls(size)
        }
    }
    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<NewYearNotify> = NewYearNotify::class.java
}
