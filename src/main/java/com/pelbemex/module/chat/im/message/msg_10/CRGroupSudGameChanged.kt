/*
 * Wraps a group chat event that carries one SudPlatformGameRound, and converts it between JSON, an
 * Android Parcel and raw bytes. Every path lets IMBaseCustomParseMessage handle its own fields
 * first and only then handles data. So the base fields always come before data in both the JSON
 * and the Parcel form.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.SudPlatformGameRound
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

@MessageTag(
    value = "VC:100_045",
    flag = MessageTag.ISPERSISTED
)
class CRGroupSudGameChanged : IMBaseCustomParseMessage {
    var data: SudPlatformGameRound? = null

    constructor(parcel: Parcel) : super(parcel) {
        // Reads data right after super has consumed the base fields. This order must stay the same
        // as in writeToParcel, or every field after the first mismatch is misread.
        data = ParcelUtils.readFromParcel(parcel, SudPlatformGameRound::class.java)
    }

    override fun onDecode(json: JSONObject) {
        super.onDecode(json)

        // getString throws JSONException if "data" is missing, so Gson only parses a value that is
        // present.
        val _data = json.getString("data")
        data = GsonUtils.fromJson(_data, SudPlatformGameRound::class.java)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("data", AppSingleton.encode(data))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, data)
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupSudGameChanged?> =
            object : Parcelable.Creator<CRGroupSudGameChanged?> {
                override fun createFromParcel(source: Parcel): CRGroupSudGameChanged? {
                    return CRGroupSudGameChanged(source)
                }

                override fun newArray(size: Int): Array<CRGroupSudGameChanged?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
