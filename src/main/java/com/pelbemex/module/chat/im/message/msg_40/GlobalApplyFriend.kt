/*
 * A RongCloud message type that is stored locally and counted toward unread totals. Its encoding,
 * decoding and parcelling all defer to the user-info base class, so it adds no fields of its own.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "VC:400_017", flag = MessageTag.ISPERSISTED or MessageTag.ISCOUNTED)
class GlobalApplyFriend : IMBaseUserInfoMessage {

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
    }

    /**
     * Any field added here must be put under the same key that onDecode reads, or it is lost after
     * a round trip.
     */
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }


    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalApplyFriend> = object : Parcelable.Creator<GlobalApplyFriend> {
            override fun createFromParcel(source: Parcel): GlobalApplyFriend = GlobalApplyFriend(source)
            override fun newArray(size: Int): Array<GlobalApplyFriend?> = arrayOfNulls(size)
        }
    }
}
