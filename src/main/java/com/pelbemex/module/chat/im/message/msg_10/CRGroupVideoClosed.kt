/*
 * Carries only a group id, the Long field gid, in a persisted message. It converts gid to and from
 * JSON and an Android Parcel, running the IMBaseCustomParseMessage step first in each direction.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

/**
 * 讨论组 关闭视频
 */
@MessageTag(
    value = "VC:100_026",
    flag = MessageTag.ISPERSISTED
)
class CRGroupVideoClosed : IMBaseCustomParseMessage {
    /**
     * Defaults to 0, which is the value a message keeps if neither onDecode nor the Parcel
     * constructor assigns it.
     */
    var gid = 0L

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        this.gid = jsonObject.getAsLong("gid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAsLong("gid", this.gid)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the base fields, and the Parcel constructor reads it back from that same
        // position.
        ParcelUtils.writeToParcel(dest, gid)
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.gid = ParcelUtils.readLongFromParcel(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupVideoClosed?> =
            object : Parcelable.Creator<CRGroupVideoClosed?> {
                override fun createFromParcel(source: Parcel): CRGroupVideoClosed? {
                    return CRGroupVideoClosed(source)
                }

                override fun newArray(size: Int): Array<CRGroupVideoClosed?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
