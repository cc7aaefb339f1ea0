/*
 * Registers an IMGValueNumChanged payload as RongCloud message content under the tag "VC:100_042".
 * The two constructors and CREATOR cover building it from raw message bytes and from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGValueNumChanged
import io.rong.imlib.MessageTag

/**
 * With flag 1, the message is kept in local storage and does not raise the unread count.
 */
@MessageTag(value = "VC:100_042", flag = 1)
class CRGroupValueNumChanged : IMBaseMessageContent<IMGValueNumChanged> {

    constructor(data: ByteArray) : super(data)

    /**
     * Because of type erasure, this Class object is the only runtime view the base class has of
     * the payload type.
     */
    override fun getType(): Class<IMGValueNumChanged> {
        return IMGValueNumChanged::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupValueNumChanged?> = object : Parcelable.Creator<CRGroupValueNumChanged?> {

            override fun createFromParcel(source: Parcel): CRGroupValueNumChanged {
                return CRGroupValueNumChanged(source)
            }

            override fun newArray(size: Int): Array<CRGroupValueNumChanged?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
