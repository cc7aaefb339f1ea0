/*
 * Message tagged "CGC:Number" that carries one number as a string on top of the base user-info
 * fields. JSON decoding and encoding call the base class first, then handle the number key. The
 * Parcel constructor and writeToParcel append number after the base fields in matching order.
 * toString adds the number in front of the base description.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "CGC:Number", flag = 1)
class CGCNumberMessage : IMBaseUserInfoMessage {

    /**
     * Stored as a String, so formatting such as leading zeros is passed through unchanged.
     */
    var number: String? = null

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        number = getAsString(jsonObject, "number")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsString(jsonObject, "number", number)
    }

    override fun toString(): String {
        return "CGCImageMessage(number=$number) ${super.toString()}"
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read after super has consumed the base fields, matching its position as the last value
        // written in writeToParcel.
        number = ParcelUtils.readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, number)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCNumberMessage> = object : Parcelable.Creator<CGCNumberMessage> {
            override fun createFromParcel(parcel: Parcel): CGCNumberMessage {
                return CGCNumberMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCNumberMessage?> = arrayOfNulls(size)
        }
    }
}
