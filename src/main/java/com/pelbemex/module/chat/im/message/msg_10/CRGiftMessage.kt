/*
 * Binds the VC:100_001 message tag to an IMBaseUserInfoAutoParseMessage that carries an IMGift.
 * The class adds only the payload type, its two constructors and the Parcelable creator.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imlib.MessageTag
import org.json.JSONException

// 拆包礼物消息
@MessageTag(value = "VC:100_001", flag = 16)
class CRGiftMessage : IMBaseUserInfoAutoParseMessage<IMGift> {
    override fun getType(): Class<IMGift> = IMGift::class.java

    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    /**
     * A null parcel fails here with a NullPointerException before the base constructor runs.
     */
    constructor(`in`: Parcel?) : super(`in`!!)

    companion object CREATOR : Parcelable.Creator<CRGiftMessage> {

        override fun createFromParcel(parcel: Parcel): CRGiftMessage = CRGiftMessage(parcel)

        override fun newArray(size: Int): Array<CRGiftMessage?> = arrayOfNulls(size)
    }
}
