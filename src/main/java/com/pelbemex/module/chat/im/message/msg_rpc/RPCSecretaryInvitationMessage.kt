/*
 * Registers the "RPC:100_300" message tag for an IMSecretaryInvitation payload and supplies only
 * the payload class through getType; JSON, byte-array and Parcel handling are all inherited from
 * IMBaseMessageContent.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_rpc.IMSecretaryInvitation
import io.rong.imlib.MessageTag

@MessageTag(value = "RPC:100_300", flag = MessageTag.ISCOUNTED)
class RPCSecretaryInvitationMessage: IMBaseMessageContent<IMSecretaryInvitation> {
    override fun getType(): Class<IMSecretaryInvitation> = IMSecretaryInvitation::class.java

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCSecretaryInvitationMessage> {
            override fun createFromParcel(source: Parcel) = RPCSecretaryInvitationMessage(source)
            override fun newArray(size: Int) = arrayOfNulls<RPCSecretaryInvitationMessage?>(size)
        }
    }

    constructor(data: ByteArray): super(data)
    constructor(source: Parcel): super(source)
}
