/*
 * Binds the persisted VC:100_009 tag to a message content whose payload is an
 * IMGroupConfigChanged. It declares nothing beyond the payload type, the constructors and the
 * creator.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import io.rong.imlib.MessageTag
import org.json.JSONException

// 房间(群组)设置发生更改
@MessageTag(value = "VC:100_009", flag = 1)
class CRGroupConfigChanged : IMBaseMessageContent<IMGroupConfigChanged> {
    override fun getType(): Class<IMGroupConfigChanged> = IMGroupConfigChanged::class.java

    /**
     * The byte constructor is declared to throw JSONException, so Java callers see it as a checked
     * exception.
     */
    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupConfigChanged> {
            override fun createFromParcel(`in`: Parcel): CRGroupConfigChanged = CRGroupConfigChanged(`in`)
            override fun newArray(size: Int): Array<CRGroupConfigChanged?> = arrayOfNulls(size)
        }
    }
}
