/*
 * Carries one SudGameOptions in a persisted group chat message. JSON decoding and encoding, parcel
 * writing and reading, and the byte constructor each run the IMBaseCustomParseMessage step before
 * touching data. The RongCloud library identifies this message type by the tag value, and
 * ISPERSISTED keeps the message in local history.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.SudGameOptions
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

@MessageTag(
    value = "VC:100_047",
    flag = MessageTag.ISPERSISTED
)
class CRGroupSudGameOptionsChanged : IMBaseCustomParseMessage {
    var data: SudGameOptions? = null

    constructor(parcel: Parcel) : super(parcel) {
        data = ParcelUtils.readFromParcel(parcel, SudGameOptions::class.java)
    }

    override fun onDecode(json: JSONObject) {
        super.onDecode(json)

        val _data = json.getString("data")
        data = GsonUtils.fromJson(_data, SudGameOptions::class.java)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        // Writes under "data", the same key that onDecode reads back.
        jsonObject.putAs("data", AppSingleton.encode(data))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, data)
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is the name Android's Parcel looks up
        // to rebuild this message.
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupSudGameOptionsChanged?> =
            object : Parcelable.Creator<CRGroupSudGameOptionsChanged?> {
                override fun createFromParcel(source: Parcel): CRGroupSudGameOptionsChanged? {
                    return CRGroupSudGameOptionsChanged(source)
                }

                override fun newArray(size: Int): Array<CRGroupSudGameOptionsChanged?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
