/*
 * Binds the persisted VC:100_029 tag to an IMBaseUserInfoAutoParseMessage that carries
 * IMGroupCPInfo. Only the payload type and the two ways of constructing the message are defined
 * here.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMGroupCPInfo
import io.rong.imlib.MessageTag
import org.json.JSONException

// 处CP信息消息
@MessageTag(value = "VC:100_029", flag = 1)
class CRGroupCPInfo : IMBaseUserInfoAutoParseMessage<IMGroupCPInfo> {
    override fun getType(): Class<IMGroupCPInfo> = IMGroupCPInfo::class.java

    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    /**
     * This constructor takes a non-null Parcel, unlike the nullable ones in CRGiftMessage and
     * CRGroupRedPacketMessage, so Kotlin checks the argument at the call site.
     */
    constructor(parcel: Parcel): super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupCPInfo> {
            override fun createFromParcel(`in`: Parcel): CRGroupCPInfo = CRGroupCPInfo(`in`)
            override fun newArray(size: Int): Array<CRGroupCPInfo?> = arrayOfNulls(size)
        }
    }
}
