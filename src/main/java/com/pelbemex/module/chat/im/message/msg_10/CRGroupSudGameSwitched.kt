/*
 * Carries one SudPlatformGameSwitched in a persisted group chat message and converts it to and
 * from JSON and an Android Parcel. Each conversion runs the IMBaseCustomParseMessage step first
 * and then handles data under the single "data" key. The Parcel read and write sides must stay in
 * the same order.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.SudPlatformGameSwitched
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

@MessageTag(
    value = "VC:100_046",
    flag = MessageTag.ISPERSISTED
)
class CRGroupSudGameSwitched : IMBaseCustomParseMessage {
    var data: SudPlatformGameSwitched? = null

    constructor(parcel: Parcel) : super(parcel) {
        // Must mirror writeToParcel: base fields first via super, then data.
        data = ParcelUtils.readFromParcel(parcel, SudPlatformGameSwitched::class.java)
    }

    override fun onDecode(json: JSONObject) {
        super.onDecode(json)

        val _data = json.getString("data")
        data = GsonUtils.fromJson(_data, SudPlatformGameSwitched::class.java)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        // onDecode reads this same "data" key back, so renaming it on one side breaks the other.
        jsonObject.putAs("data", AppSingleton.encode(data))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, data)
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupSudGameSwitched?> =
            object : Parcelable.Creator<CRGroupSudGameSwitched?> {
                override fun createFromParcel(source: Parcel): CRGroupSudGameSwitched? {
                    return CRGroupSudGameSwitched(source)
                }

                override fun newArray(size: Int): Array<CRGroupSudGameSwitched?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
