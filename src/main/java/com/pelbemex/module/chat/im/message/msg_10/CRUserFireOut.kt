/*
 * Defines RongCloud message content, tagged "VC:100_012", that carries an IMUserFireOut payload
 * and extends IMBaseUserInfoAutoParseMessage. It is built from received bytes or from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMUserFireOut
import io.rong.imlib.MessageTag

/**
 * Flag 1 stores the message locally but leaves the unread count unchanged.
 */
@MessageTag(value = "VC:100_012", flag = 1)
class CRUserFireOut : IMBaseUserInfoAutoParseMessage<IMUserFireOut> {

    override fun getType(): Class<IMUserFireOut> {
        return IMUserFireOut::class.java
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRUserFireOut> = object : Parcelable.Creator<CRUserFireOut> {
            override fun createFromParcel(source: Parcel): CRUserFireOut {
                return CRUserFireOut(source)
            }

            override fun newArray(size: Int): Array<CRUserFireOut?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
