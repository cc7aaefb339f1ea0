/*
 * Message tagged "CGC:Image" that carries one image address on top of the base user-info fields.
 * onDecode and onEncode let the base class handle its JSON first, then read or write imageUrl. The
 * Parcel constructor and writeToParcel place imageUrl after the base fields, so their orders must
 * match. toString adds the image address in front of the base description.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "CGC:Image", flag = 1)
class CGCImageMessage : IMBaseUserInfoMessage {

    // 图片地址
    var imageUrl: String? = null

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // Read through the base helper getAsString; imageUrl stays null until this runs or a
        // Parcel read sets it.
        imageUrl = getAsString(jsonObject, "imageUrl")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsString(jsonObject, "imageUrl", imageUrl)
    }

    override fun toString(): String {
        return "CGCImageMessage(imageUrl=$imageUrl) ${super.toString()}"
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Read after super has consumed the base fields, matching its last position in
        // writeToParcel.
        imageUrl = ParcelUtils.readFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCImageMessage> = object : Parcelable.Creator<CGCImageMessage> {
            override fun createFromParcel(parcel: Parcel): CGCImageMessage {
                return CGCImageMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCImageMessage?> = arrayOfNulls(size)
        }
    }
}
