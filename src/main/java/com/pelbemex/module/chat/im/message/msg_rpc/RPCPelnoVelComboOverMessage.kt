/*
 * Carries the combo-over message for the blind box feature, with all JSON and Parcel handling left
 * to IMBaseMessageContent. It adds no fields of its own and uses flag 3.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import io.rong.imlib.MessageTag

/**
 * 盲盒连击结束消息
 *
 */
@MessageTag(
    value = "RPC:100_240",
    flag = 3
)
/**
 * The tag value "RPC:100_240" routes incoming messages with that object name to this class. The
 * payload is decoded into PelnoVelComboOverResponse.
 */
class RPCPelnoVelComboOverMessage : IMBaseMessageContent<PelnoVelComboOverResponse> {

    constructor(data: ByteArray) : super(data)

    constructor(parcel: Parcel) : super(parcel)

    override fun getType(): Class<PelnoVelComboOverResponse> = PelnoVelComboOverResponse::class.java

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPCPelnoVelComboOverMessage?> =
            object : Parcelable.Creator<RPCPelnoVelComboOverMessage?> {
                override fun createFromParcel(source: Parcel): RPCPelnoVelComboOverMessage {
                    return RPCPelnoVelComboOverMessage(source)
                }

                override fun newArray(size: Int): Array<RPCPelnoVelComboOverMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
