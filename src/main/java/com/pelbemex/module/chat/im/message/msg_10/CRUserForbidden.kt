/*
 * Registers an IMUserForbidden payload as RongCloud message content under the tag "VC:100_013",
 * extending IMBaseUserInfoAutoParseMessage. Instances come from raw bytes or from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMUserForbidden
import io.rong.imlib.MessageTag

/**
 * With flag 1, the message is persisted locally and not counted as unread.
 */
@MessageTag(value = "VC:100_013", flag = 1)
class CRUserForbidden : IMBaseUserInfoAutoParseMessage<IMUserForbidden> {

    /**
     * Generic types are erased at runtime, so the base class reads the payload type from this
     * override.
     */
    override fun getType(): Class<IMUserForbidden> {
        return IMUserForbidden::class.java
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRUserForbidden?> = object : Parcelable.Creator<CRUserForbidden?> {

            override fun createFromParcel(source: Parcel): CRUserForbidden {
                return CRUserForbidden(source)
            }

            override fun newArray(size: Int): Array<CRUserForbidden?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
