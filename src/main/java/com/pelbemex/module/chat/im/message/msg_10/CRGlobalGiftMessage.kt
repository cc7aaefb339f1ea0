/*
 * Binds the VC:100_203 status tag to a message whose payload is a single IMGift. CRGiftMessage
 * uses the same payload type, but this class sits on the plainer IMBaseMessageContent base.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imlib.MessageTag
import org.json.JSONException

// 全局广播礼物消息
@MessageTag(value = "VC:100_203", flag = 16)
class CRGlobalGiftMessage : IMBaseMessageContent<IMGift> {
    override fun getType(): Class<IMGift> = IMGift::class.java

    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    constructor(`in`: Parcel?) : super(`in`!!)

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, which is
     * the field Android's Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<CRGlobalGiftMessage> {
        override fun createFromParcel(parcel: Parcel): CRGlobalGiftMessage = CRGlobalGiftMessage(parcel)
        override fun newArray(size: Int): Array<CRGlobalGiftMessage?> = arrayOfNulls(size)
    }
}
