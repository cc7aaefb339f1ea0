/*
 * Message tagged "CGC:Dice" that carries a dice result as a string point on top of the base
 * user-info fields. JSON decoding and encoding call the base class first, then handle point. The
 * Parcel constructor and writeToParcel place point after the base fields, so the two must stay in
 * step.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "CGC:Dice", flag = 1)
class CGCDiceMessage : IMBaseUserInfoMessage {

    // 点数
    var point: String? = null

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        point = getAsString(jsonObject, "point")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsString(jsonObject, "point", point)
    }

    override fun toString(): String {
        return "CGCImageMessage(point=$point) ${super.toString()}"
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read after the base fields, matching its position as the last value in writeToParcel.
        point = ParcelUtils.readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, point)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCDiceMessage> = object : Parcelable.Creator<CGCDiceMessage> {
            override fun createFromParcel(parcel: Parcel): CGCDiceMessage {
                return CGCDiceMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCDiceMessage?> = arrayOfNulls(size)
        }
    }
}
