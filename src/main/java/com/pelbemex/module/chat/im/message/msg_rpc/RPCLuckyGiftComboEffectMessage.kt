/*
 * Carries a lucky gift combo effect tagged RPC:100_260 with an IMLuckyGiftComboEffect payload. It
 * is registered with MessageTag.STATUS, unlike the flag 3 used by most of the other RPC messages.
 * All payload decoding and encoding is left to IMBaseMessageContent, and this class supplies only
 * the payload class.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMLuckyGiftComboEffect
import io.rong.imlib.MessageTag

/**
 * 幸运礼物连击动画消息
 *
 */
@MessageTag(
    value = "RPC:100_260",
    flag = MessageTag.STATUS
)
class RPCLuckyGiftComboEffectMessage : IMBaseMessageContent<IMLuckyGiftComboEffect> {

    override fun getType(): Class<IMLuckyGiftComboEffect> = IMLuckyGiftComboEffect::class.java

    constructor(data: ByteArray) : super(data)

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        // Android looks up CREATOR as a static field, which @JvmField provides. It rebuilds
        // messages through the Parcel constructor.
        @JvmField
        val CREATOR: Parcelable.Creator<RPCLuckyGiftComboEffectMessage> =
            object : Parcelable.Creator<RPCLuckyGiftComboEffectMessage> {
                override fun createFromParcel(source: Parcel): RPCLuckyGiftComboEffectMessage {
                    return RPCLuckyGiftComboEffectMessage(source)
                }

                override fun newArray(size: Int): Array<RPCLuckyGiftComboEffectMessage?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
