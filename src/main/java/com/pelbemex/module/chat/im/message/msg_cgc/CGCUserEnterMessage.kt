/*
 * Defines the message announcing that a user has entered, tagged "CGC:UserEnter" and persisted. It
 * adds a mount id, a mount URL and a group id to the user-info base. The JSON methods and the
 * Parcel pair each handle horseid, horseUrl and gid in that order, after the base class does its
 * part.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag("CGC:UserEnter", flag = MessageTag.ISPERSISTED)
class CGCUserEnterMessage : IMBaseUserInfoMessage {

    /**
     * 坐骑ID
     */
    var horseid: Int = 0

    /**
     * 坐骑地址
     */
    var horseUrl: String? = null

    /**
     * 座驾展示群ID
     */
    var gid: Long = 0L

    constructor(data: ByteArray) : super(data)

    /**
     * Must read in the order writeToParcel writes: base data, horseid, horseUrl, then gid. A null
     * int or long read becomes 0.
     */
    constructor(parcel: Parcel) : super(parcel) {
        horseid = ParcelUtils.readIntFromParcel(parcel) ?: 0
        horseUrl = ParcelUtils.readFromParcel(parcel)
        gid = ParcelUtils.readLongFromParcel(parcel) ?: 0L
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        horseid = getAsInt(jsonObject, "horseid")
        horseUrl = getAsString(jsonObject, "horseUrl")
        gid = getAsLong(jsonObject, "gid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsInt(jsonObject, "horseid", horseid)
        putAsString(jsonObject, "horseUrl", horseUrl)
        putAsLong(jsonObject, "gid", gid)
    }

    /**
     * Changing this order requires the same change in the Parcel constructor, or every later field
     * is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, horseid)
        ParcelUtils.writeToParcel(parcel, horseUrl)
        ParcelUtils.writeToParcel(parcel, gid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CGCUserEnterMessage> {
            override fun createFromParcel(parcel: Parcel): CGCUserEnterMessage {
                return CGCUserEnterMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCUserEnterMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
