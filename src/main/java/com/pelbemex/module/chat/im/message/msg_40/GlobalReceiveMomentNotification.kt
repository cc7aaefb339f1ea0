/*
 * A persisted but uncounted RongCloud message built on the user-info base class. Its decode,
 * encode and parcel overrides only call super, so the base alone decides what is read from JSON
 * and what goes into a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "VC:400_018", flag = MessageTag.ISPERSISTED)
class GlobalReceiveMomentNotification : IMBaseUserInfoMessage {

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
    }

    /**
     * Anything written here after super must be read back in the same order by the Parcel
     * constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }


    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalReceiveMomentNotification> = object : Parcelable.Creator<GlobalReceiveMomentNotification> {
            override fun createFromParcel(source: Parcel): GlobalReceiveMomentNotification = GlobalReceiveMomentNotification(source)
            override fun newArray(size: Int): Array<GlobalReceiveMomentNotification?> = arrayOfNulls(size)
        }
    }
}
