/*
 * A RongCloud status message, so it is not stored locally, that carries an IMRoomBan payload typed
 * through getType. The generic base does all decoding and parcelling.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMRoomBan
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_201", flag = MessageTag.STATUS)
class GlobalRoomBanMessage : IMBaseMessageContent<IMRoomBan> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMRoomBan> {
        return IMRoomBan::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalRoomBanMessage> = object : Parcelable.Creator<GlobalRoomBanMessage> {
            // Android rebuilds Parcelable objects through this CREATOR, so it must return this
            // class and not a neighbouring one.
            override fun createFromParcel(source: Parcel): GlobalRoomBanMessage = GlobalRoomBanMessage(source)
            override fun newArray(size: Int): Array<GlobalRoomBanMessage?> = arrayOfNulls(size)
        }
    }
}
