/*
 * Declares a persisted IM message, tagged "VC:300_229", whose body is a SwitchRTC object. The
 * generic base decodes it, and this class only names the payload class and provides CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.SwitchRTC

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_229", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageSwitchRTC : IMBaseMessageContent<SwitchRTC> {

    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    /**
     * Must stay in step with the generic argument; the return type Class<SwitchRTC> makes a
     * mismatch fail to compile.
     */
    override fun getType(): Class<SwitchRTC> {
        return SwitchRTC::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageSwitchRTC> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageSwitchRTC = SCBroadcastMessageSwitchRTC(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageSwitchRTC?> = arrayOfNulls(size)
        }
    }


}
