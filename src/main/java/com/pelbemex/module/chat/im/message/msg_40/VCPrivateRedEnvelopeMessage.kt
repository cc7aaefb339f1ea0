/*
 * A RongCloud message that is stored locally and counted toward unread totals, carrying an
 * IMPrivateRedEnvelope payload. Only its tag, flags and payload class are set here, while the
 * generic base does the decoding, encoding and parcelling.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMPrivateRedEnvelope
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:401_001", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class VCPrivateRedEnvelopeMessage : IMBaseMessageContent<IMPrivateRedEnvelope> {
    constructor(parcel: Parcel) : super(parcel)

    /**
     * The Class value stands in for the erased type argument, so the base can tell which payload
     * type to expect.
     */
    override fun getType(): Class<IMPrivateRedEnvelope> {
        return IMPrivateRedEnvelope::class.java
    }

    constructor(data: ByteArray) : super(data)


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VCPrivateRedEnvelopeMessage> = object : Parcelable.Creator<VCPrivateRedEnvelopeMessage> {
            override fun createFromParcel(source: Parcel): VCPrivateRedEnvelopeMessage = VCPrivateRedEnvelopeMessage(source)
            override fun newArray(size: Int): Array<VCPrivateRedEnvelopeMessage?> = arrayOfNulls(size)
        }
    }
}
