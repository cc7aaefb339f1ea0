/*
 * Binds the VC:100_202 tag to the same shape of message as CRGroupMicChanged, but with a
 * BaseSeatInfo2 payload, so the two tags are parsed into different payload classes.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.BaseSeatInfo2
import io.rong.imlib.MessageTag
import org.json.JSONException

// 房间麦位发生变化消息2
@MessageTag(value = "VC:100_202", flag = 1)
class CRGroupMicChanged2 : IMBaseMessageContent<BaseSeatInfo2> {
    override fun getType(): Class<BaseSeatInfo2> = BaseSeatInfo2::class.java

    constructor(parcel: Parcel): super(parcel)
    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupMicChanged2> {
            override fun createFromParcel(`in`: Parcel): CRGroupMicChanged2 = CRGroupMicChanged2(`in`)
            override fun newArray(size: Int): Array<CRGroupMicChanged2?> = arrayOfNulls(size)
        }
    }
}
