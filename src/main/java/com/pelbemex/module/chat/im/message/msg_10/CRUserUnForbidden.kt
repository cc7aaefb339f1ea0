/*
 * Defines RongCloud message content, tagged "VC:100_021", with an IMUserUnForbidden payload on top
 * of IMBaseUserInfoAutoParseMessage. It can be decoded from received bytes or rebuilt from a
 * Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMUserUnForbidden
import io.rong.imlib.MessageTag

/**
 * Flag 1 marks the message as stored locally but not counted as unread.
 */
@MessageTag(value = "VC:100_021", flag = 1)
class CRUserUnForbidden : IMBaseUserInfoAutoParseMessage<IMUserUnForbidden> {

    /**
     * This is the byte-array form the RongCloud library invokes when decoding an incoming message
     * with this tag.
     */
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMUserUnForbidden> {
        return IMUserUnForbidden::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRUserUnForbidden?> = object : Parcelable.Creator<CRUserUnForbidden?> {

            override fun createFromParcel(source: Parcel): CRUserUnForbidden {
                return CRUserUnForbidden(source)
            }

            override fun newArray(size: Int): Array<CRUserUnForbidden?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
