/*
 * Defines a status message tagged "RPC:100_241" whose payload is a PelnoVelCombo, handled by the
 * generic IMBaseMessageContent base. It adds no fields of its own, and building it from bytes or
 * from a Parcel goes straight to the base.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.PelnoVelCombo
import io.rong.imlib.MessageTag

@MessageTag("RPC:100_241", flag = MessageTag.STATUS)
class RPCPelnoVelComboMessage : IMBaseMessageContent<PelnoVelCombo> {
    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPCPelnoVelComboMessage> = object : Parcelable.Creator<RPCPelnoVelComboMessage> {
            override fun createFromParcel(parcel: Parcel): RPCPelnoVelComboMessage {
                return RPCPelnoVelComboMessage(parcel)
            }

            override fun newArray(size: Int): Array<RPCPelnoVelComboMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Supplies the payload class to the base at run time, because the type argument itself is
     * erased.
     */
    override fun getType(): Class<PelnoVelCombo> = PelnoVelCombo::class.java

    constructor(parcel: Parcel) : super(parcel)
}
