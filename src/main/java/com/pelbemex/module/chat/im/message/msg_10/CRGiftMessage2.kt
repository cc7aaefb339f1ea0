/*
 * Binds the VC:100_201 tag to a message content that holds an IMGiftList. Flag 16 matches
 * MessageTag.STATUS in the RongCloud library. The class adds only the payload type, the
 * constructors and the Parcelable creator.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGiftList
import io.rong.imlib.MessageTag
import org.json.JSONException

// 整合礼物消息
@MessageTag(value = "VC:100_201", flag = 16)
class CRGiftMessage2 : IMBaseMessageContent<IMGiftList> {
    /**
     * Returns the runtime Class for the payload, because the generic type argument is erased at
     * run time.
     */
    override fun getType(): Class<IMGiftList> = IMGiftList::class.java

    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    constructor(`in`: Parcel?) : super(`in`!!)

    companion object CREATOR : Parcelable.Creator<CRGiftMessage2> {
        override fun createFromParcel(parcel: Parcel): CRGiftMessage2 = CRGiftMessage2(parcel)
        override fun newArray(size: Int): Array<CRGiftMessage2?> = arrayOfNulls(size)
    }
}
