/*
 * A persisted IM message reporting a change in bet state, with a single SudBetInfo payload under
 * the "data" key. It is decoded from JSON text with Gson and encoded back with toJsonSafe, and it
 * is parcelled as that one object after the base class data.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.SudBetInfo
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

/**
 * 下注状态改变
 */
@MessageTag(flag = MessageTag.ISPERSISTED, value = "VC:100_048")
class CRGroupSudGameBetChanged : IMBaseCustomParseMessage {
    var data: SudBetInfo? = null


    /**
     * Reads the single field that writeToParcel writes after the base data.
     */
    constructor(parcel: Parcel) : super(parcel) {
        data = ParcelUtils.readFromParcel(parcel, SudBetInfo::class.java)
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // getString throws a JSONException when "data" is absent, so this message requires that
        // key to decode.
        data = GsonUtils.fromJson(jsonObject.getString("data"), SudBetInfo::class.java)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        // Stores the payload as serialised text under "data", the key onDecode parses back.
        putAs(jsonObject, "data", data.toJsonSafe())
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, data)
    }

    constructor(data: ByteArray?) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupSudGameBetChanged> =
            object : Parcelable.Creator<CRGroupSudGameBetChanged> {
                override fun createFromParcel(source: Parcel): CRGroupSudGameBetChanged {
                    return CRGroupSudGameBetChanged(source)
                }

                override fun newArray(size: Int): Array<CRGroupSudGameBetChanged?> {
                    return arrayOfNulls(size)
                }
            }
    }


}
