/*
 * A persisted RongCloud message on the auto-parsing user-info base, with its payload class
 * IMUserInfoChange supplied by getType. Bytes and parcels are handled by the base constructors.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_40.IMUserInfoChange
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_005", flag = MessageTag.ISPERSISTED)
class GlobalUserInfoChanged : IMBaseUserInfoAutoParseMessage<IMUserInfoChange> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMUserInfoChange> {
        return IMUserInfoChange::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalUserInfoChanged> = object : Parcelable.Creator<GlobalUserInfoChanged> {
            override fun createFromParcel(source: Parcel): GlobalUserInfoChanged = GlobalUserInfoChanged(source)
            override fun newArray(size: Int): Array<GlobalUserInfoChanged?> = arrayOfNulls(size)
        }
    }


    /**
     * Called by CREATOR. All reading is done by the base, so the base's write order governs the
     * Parcel layout.
     */
    constructor(parcel: Parcel) : super(parcel)
}
