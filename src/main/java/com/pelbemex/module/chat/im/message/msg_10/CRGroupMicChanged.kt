/*
 * Binds the persisted VC:100_002 tag to a message content with a BaseSeatInfo payload. Every other
 * behaviour comes from IMBaseMessageContent.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.BaseSeatInfo
import io.rong.imlib.MessageTag
import org.json.JSONException

// 房间麦位发生变化消息
@MessageTag(value = "VC:100_002", flag = 1)
class CRGroupMicChanged : IMBaseMessageContent<BaseSeatInfo> {
    override fun getType(): Class<BaseSeatInfo> = BaseSeatInfo::class.java

    /**
     * The CREATOR below calls this constructor when Android rebuilds the message from a parcel.
     */
    constructor(parcel: Parcel): super(parcel)
    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupMicChanged> {
            override fun createFromParcel(`in`: Parcel): CRGroupMicChanged = CRGroupMicChanged(`in`)
            override fun newArray(size: Int): Array<CRGroupMicChanged?> = arrayOfNulls(size)
        }
    }
}
