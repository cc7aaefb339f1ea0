/*
 * Defines a RongCloud message content, tagged "VC:100_020", that holds an IMGroupViewerChanged
 * payload. Its constructors accept received bytes or a Parcel, and CREATOR routes unparcelling to
 * the Parcel constructor.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGroupViewerChanged
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:100_020", flag = 1)
class CRGroupViewerChanged : IMBaseMessageContent<IMGroupViewerChanged> {

    override fun getType(): Class<IMGroupViewerChanged> {
        return IMGroupViewerChanged::class.java
    }

    /**
     * This is the byte-array constructor form that the RongCloud library calls when it decodes an
     * incoming message carrying this tag.
     */
    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupViewerChanged?> = object : Parcelable.Creator<CRGroupViewerChanged?> {
            override fun createFromParcel(source: Parcel): CRGroupViewerChanged {
                return CRGroupViewerChanged(source)
            }

            override fun newArray(size: Int): Array<CRGroupViewerChanged?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Called only through CREATOR.createFromParcel, which forwards the Parcel to the base class.
     */
    constructor(`in`: Parcel) : super(`in`)
}
