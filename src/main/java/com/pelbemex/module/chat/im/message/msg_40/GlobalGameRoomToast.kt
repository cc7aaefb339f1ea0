/*
 * A RongCloud status message, so it is not stored locally, whose payload is typed as
 * IMGameRoomToast. It is built from raw bytes or rebuilt from a Parcel through CREATOR, with the
 * generic base doing the work.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMGameRoomToast
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_200", flag = MessageTag.STATUS)
class GlobalGameRoomToast : IMBaseMessageContent<IMGameRoomToast> {

    constructor(data: ByteArray) : super(data)

    /**
     * Generic type arguments are erased at run time, so the base is given this Class value to know
     * the payload type.
     */
    override fun getType(): Class<IMGameRoomToast> {
        return IMGameRoomToast::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalGameRoomToast> = object : Parcelable.Creator<GlobalGameRoomToast> {
            override fun createFromParcel(source: Parcel): GlobalGameRoomToast = GlobalGameRoomToast(source)
            override fun newArray(size: Int): Array<GlobalGameRoomToast?> = arrayOfNulls(size)
        }
    }
}
