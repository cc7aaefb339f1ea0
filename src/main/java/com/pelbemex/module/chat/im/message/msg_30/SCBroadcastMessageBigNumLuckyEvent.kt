/*
 * Defines a persisted chat message type carrying an IMBroadcastBigNumLuckyEvent payload on top of
 * the user-info auto-parse base class. It is created either from raw encoded bytes or from a
 * Parcel through CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigNumLuckyEvent
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_230", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageBigNumLuckyEvent : IMBaseUserInfoAutoParseMessage<IMBroadcastBigNumLuckyEvent> {
    constructor(data: ByteArray) : super(data)

    /**
     * Generic type arguments are erased at run time, so this override supplies the base class with
     * the concrete payload Class.
     */
    override fun getType(): Class<IMBroadcastBigNumLuckyEvent> = IMBroadcastBigNumLuckyEvent::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        // Without @JvmField, Kotlin would hide CREATOR behind the companion object, and Android
        // could not locate it as a static field.
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageBigNumLuckyEvent> = object : Parcelable.Creator<SCBroadcastMessageBigNumLuckyEvent> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageBigNumLuckyEvent {
                return SCBroadcastMessageBigNumLuckyEvent(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageBigNumLuckyEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
