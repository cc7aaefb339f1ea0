/*
 * Wraps an IMLuckyGiftComboEffect payload as RongCloud message content tagged "VC:100_260".
 * Instances are built from raw bytes or from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMLuckyGiftComboEffect
import io.rong.imlib.MessageTag

/**
 * Flag 16 makes this a status message, so it is neither persisted nor counted as unread.
 */
@MessageTag(value = "VC:100_260", flag = 16)
open class CRLuckyGiftComboEffectMessage : IMBaseMessageContent<IMLuckyGiftComboEffect> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMLuckyGiftComboEffect> {
        return IMLuckyGiftComboEffect::class.java
    }

    /**
     * The companion object itself acts as the Parcelable creator and is published as the static
     * CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CRLuckyGiftComboEffectMessage> {

        override fun createFromParcel(source: Parcel): CRLuckyGiftComboEffectMessage {
            return CRLuckyGiftComboEffectMessage(source)
        }

        override fun newArray(size: Int): Array<CRLuckyGiftComboEffectMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null Parcel fails at `!!` with NullPointerException.
     */
    constructor(`in`: Parcel?) : super(`in`!!)
}
