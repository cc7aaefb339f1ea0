/*
 * A persisted RongCloud message typed to an IMInviteMicOn payload. It differs from its neighbours
 * only in tag and payload class, leaving everything else to the generic base.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_002", flag = MessageTag.ISPERSISTED)
class GlobalInviteMicOn : IMBaseMessageContent<IMInviteMicOn> {
    constructor(parcel: Parcel) : super(parcel)

    override fun getType(): Class<IMInviteMicOn> {
        return IMInviteMicOn::class.java
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalInviteMicOn> = object : Parcelable.Creator<GlobalInviteMicOn> {
            override fun createFromParcel(source: Parcel): GlobalInviteMicOn = GlobalInviteMicOn(source)
            // Returns an array of nulls of the requested size, as the Parcelable contract expects
            // for typed arrays.
            override fun newArray(size: Int): Array<GlobalInviteMicOn?> = arrayOfNulls(size)
        }
    }
}
