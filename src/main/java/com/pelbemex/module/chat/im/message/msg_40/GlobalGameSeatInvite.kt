/*
 * A persisted RongCloud message whose payload type is IMGameSeatInvite. Building it from bytes or
 * from a Parcel, and all encoding, stay in the generic base class.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMGameSeatInvite
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_103", flag = MessageTag.ISPERSISTED)
class GlobalGameSeatInvite : IMBaseMessageContent<IMGameSeatInvite> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMGameSeatInvite> {
        return IMGameSeatInvite::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        // @JvmField makes CREATOR a static Java field, which the Parcelable mechanism looks up by
        // that exact name.
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalGameSeatInvite> = object : Parcelable.Creator<GlobalGameSeatInvite> {
            override fun createFromParcel(source: Parcel): GlobalGameSeatInvite = GlobalGameSeatInvite(source)
            override fun newArray(size: Int): Array<GlobalGameSeatInvite?> = arrayOfNulls(size)
        }
    }
}
