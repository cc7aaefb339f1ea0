/*
 * Defines a RongCloud message content, tagged "VC:100_027", that carries an IMGroupValueChanged
 * payload on top of IMBaseMessageContent. It can be created from received bytes or rebuilt from a
 * Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGroupValueChanged
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:100_027", flag = 1)
class CRGroupValueChanged : IMBaseMessageContent<IMGroupValueChanged> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMGroupValueChanged> {
        return IMGroupValueChanged::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupValueChanged?> = object : Parcelable.Creator<CRGroupValueChanged?> {

            override fun createFromParcel(source: Parcel): CRGroupValueChanged {
                return CRGroupValueChanged(source)
            }

            override fun newArray(size: Int): Array<CRGroupValueChanged?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
