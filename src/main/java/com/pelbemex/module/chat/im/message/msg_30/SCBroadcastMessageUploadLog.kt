/*
 * Declares a persisted IM message, tagged "VC:300_013", that adds one string field, date, to the
 * user-info base. The field travels as JSON through onDecode and onEncode, and through a Parcel
 * via the Parcel constructor and writeToParcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "VC:300_013", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageUploadLog : IMBaseUserInfoMessage {

    /**
     * Null until onDecode or the Parcel constructor sets it.
     */
    var date: String? = null

    constructor(parcel: Parcel) : super(parcel) {
        date = ParcelUtils.readFromParcel(parcel)
    }
    constructor(data: ByteArray?) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // generic getter shape; only the String branch is taken for this key
        val value: Any = if ("String" != "String") {
            String::class.java.newInstance()
        } else {
            // A null result from getAsString is replaced with an empty string, so date is non-null
            // after decoding.
            getAsString(jsonObject, "date") ?: ""
        }
        log("inline fun getAs jsonKey=date value=$value clazz=String")
        date = value as String
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        val date = this.date
        // A null date is left out of the JSON, and decoding that JSON then yields an empty string.
        if (date != null) {
            putAsString(jsonObject, "date", date)
        } else {
            log("inline fun putAs unknown jsonKey=date value=$date")
        }
        log("inline fun putAs jsonKey=date value=$date clazz=String")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Written after the base state, and the Parcel constructor reads it after super(parcel);
        // the two orders must match.
        ParcelUtils.writeToParcel(parcel, date)
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageUploadLog> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageUploadLog = SCBroadcastMessageUploadLog(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageUploadLog?> = arrayOfNulls(size)
        }
    }

}
