/*
 * Carries only gid as a custom IM message tagged VC:100_024, storing it under the JSON key gid and
 * as a single Long after the base class's Parcel data.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(flag = 1, value = "VC:100_024")
class CRGroupVideoSuggestChanged : IMBaseCustomParseMessage {

    var gid = 0L

    constructor(data: ByteArray?) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        gid = jsonObject.getAsLong("gid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAsLong("gid", gid)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // One Long follows the base fields, matching the single readLongFromParcel in the Parcel
        // constructor.
        ParcelUtils.writeToParcel(parcel, gid)
    }

    constructor(parcel: Parcel) : super(parcel) {
        // super(parcel) has already consumed the base fields, so the next value in the Parcel is
        // the Long that writeToParcel appended.
        gid = ParcelUtils.readLongFromParcel(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupVideoSuggestChanged> =
            object : Parcelable.Creator<CRGroupVideoSuggestChanged> {
                override fun createFromParcel(parcel: Parcel): CRGroupVideoSuggestChanged =
                    CRGroupVideoSuggestChanged(parcel)

                override fun newArray(size: Int): Array<CRGroupVideoSuggestChanged?> = arrayOfNulls(size)
            }
    }
}
