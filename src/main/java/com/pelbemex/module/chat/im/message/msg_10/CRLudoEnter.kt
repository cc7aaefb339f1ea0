/*
 * Carries gid, two flags, gameName and mg_id as a custom IM message tagged VC:100_040, built on
 * the user-info base message. JSON keeps the flags as Booleans, while the Parcel form stores each
 * one as an Int. writeToParcel and the Parcel constructor must therefore agree on that encoding as
 * well as on field order.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(flag = 1, value = "VC:100_040")
class CRLudoEnter : IMBaseUserInfoMessage {

    var gid = 0L
    var open: Boolean = false
    var gameName: String? = null
    var pop: Boolean = false
    var mg_id: String? = null

    constructor(data: ByteArray?) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        gid = jsonObject.getAsLong("gid")
        open = jsonObject.getAsBoolean("open")
        gameName = jsonObject.getAsString("gameName")
        pop = jsonObject.getAsBoolean("pop")
        mg_id = jsonObject.getAsString("mg_id")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAsLong("gid", gid)
        jsonObject.putAsBoolean("open", open)
        jsonObject.putAsString("gameName", gameName)
        jsonObject.putAsBoolean("pop", pop)
        jsonObject.putAsString("mg_id", mg_id)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, gid)
        // Booleans go into the Parcel as Int 1 or 0; for example, open = true writes 1 and pop =
        // false writes 0.
        ParcelUtils.writeToParcel(parcel, if (open) 1 else 0)
        ParcelUtils.writeToParcel(parcel, gameName)
        ParcelUtils.writeToParcel(parcel, if (pop) 1 else 0)
        ParcelUtils.writeToParcel(parcel, mg_id)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = ParcelUtils.readLongFromParcel(parcel)
        // Only an exact 1 yields true; 0 or any other Int read here yields false, which matches
        // the 1/0 encoding on the write side.
        open = ParcelUtils.readIntFromParcel(parcel) == 1
        gameName = ParcelUtils.readFromParcel(parcel)
        pop = ParcelUtils.readIntFromParcel(parcel) == 1
        mg_id = ParcelUtils.readFromParcel(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRLudoEnter> = object : Parcelable.Creator<CRLudoEnter> {
            override fun createFromParcel(parcel: Parcel): CRLudoEnter = CRLudoEnter(parcel)
            override fun newArray(size: Int): Array<CRLudoEnter?> = arrayOfNulls(size)
        }
    }
}
