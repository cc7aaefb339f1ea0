/*
 * Carries one SudReRollModel in a persisted group chat message. It moves the model through JSON
 * via onDecode and onEncode, and through a Parcel via writeToParcel and the Parcel constructor. In
 * each direction the base class handles its shared fields first and data follows, and the two
 * parcel methods must keep that order in step.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.AppSingleton
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.SudReRollModel
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

@MessageTag(
    value = "VC:100_049",
    flag = MessageTag.ISPERSISTED
)
class CRGroupSudGameReRollChanged : IMBaseCustomParseMessage {
    var data: SudReRollModel? = null

    constructor(parcel: Parcel) : super(parcel) {
        data = ParcelUtils.readFromParcel(parcel, SudReRollModel::class.java)
    }

    override fun onDecode(json: JSONObject) {
        super.onDecode(json)

        // A missing "data" key makes getString throw JSONException before Gson runs. A present
        // value is parsed into SudReRollModel.
        val _data = json.getString("data")
        data = GsonUtils.fromJson(_data, SudReRollModel::class.java)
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
        val CREATOR: Parcelable.Creator<CRGroupSudGameReRollChanged?> =
            object : Parcelable.Creator<CRGroupSudGameReRollChanged?> {
                override fun createFromParcel(source: Parcel): CRGroupSudGameReRollChanged? {
                    return CRGroupSudGameReRollChanged(source)
                }

                // Returns an array of the requested size filled with nulls, for example three
                // nulls for size 3.
                override fun newArray(size: Int): Array<CRGroupSudGameReRollChanged?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
