/*
 * Carries one SmokeBaseModel in a persisted group chat message. JSON decoding and encoding, and
 * parcel writing and reading, each let IMBaseCustomParseMessage process its own fields before
 * data. The byte constructor only hands the raw payload to the base class.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.SmokeBaseModel
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

@MessageTag(
    value = "VC:100_050",
    flag = MessageTag.ISPERSISTED
)
class CRGroupSudGameSmokeChanged : IMBaseCustomParseMessage {
    /**
     * Starts as null, and within this class only the Parcel constructor and onDecode assign it, so
     * readers must allow for null.
     */
    var data: SmokeBaseModel? = null

    constructor(parcel: Parcel) : super(parcel) {
        data = ParcelUtils.readFromParcel(parcel, SmokeBaseModel::class.java)
    }

    override fun onDecode(json: JSONObject) {
        super.onDecode(json)

        val _data = json.getString("data")
        data = GsonUtils.fromJson(_data, SmokeBaseModel::class.java)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("data", AppSingleton.encode(data))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the base fields, matching the Parcel constructor, which reads data only
        // after super has read them.
        ParcelUtils.writeToParcel(dest, data)
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupSudGameSmokeChanged?> =
            object : Parcelable.Creator<CRGroupSudGameSmokeChanged?> {
                override fun createFromParcel(source: Parcel): CRGroupSudGameSmokeChanged? {
                    return CRGroupSudGameSmokeChanged(source)
                }

                override fun newArray(size: Int): Array<CRGroupSudGameSmokeChanged?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
