/*
 * Carries a broadcast message with a group id, a string id named dgid, a box type and a box id, on
 * top of what IMBaseUserInfoMessage holds. onDecode lets the base class read its part of the JSON
 * first and then fills the four fields, and onEncode writes them back under the same keys.
 * writeToParcel and the Parcel constructor move the same fields in one fixed order, after the base
 * class's part. CREATOR is how Android rebuilds the object from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

/**
 * The IM library uses this tag value to match an incoming message to this class, so it has to stay
 * distinct from the tags of other message classes.
 */
@MessageTag(flag = 1, value = "VC:300_010")
class SCBroadcastMessageMagicBox : IMBaseUserInfoMessage {


    /**
     *Set/Get region
     */
    var gid: Long = 0

    var dgid: String? = null

    var boxType: Int = 0

    var boxId: Long = 0

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        this.gid = jsonObject.getAs<Long>("gid")
        this.dgid = jsonObject.getAs<String?>("dgid")
        this.boxType = jsonObject.getAs<Int>("boxType")
        this.boxId = jsonObject.getAs<Long>("boxId")
    }

    /**
     * The order gid, dgid, boxType, boxId must match the Parcel constructor exactly, because a
     * Parcel is read back by position and not by key.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, this.gid)
        ParcelUtils.writeToParcel(parcel, this.dgid)
        ParcelUtils.writeToParcel(parcel, this.boxType)
        ParcelUtils.writeToParcel(parcel, this.boxId)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("gid", this.gid)
        jsonObject.putAs("dgid", this.dgid)
        jsonObject.putAs("boxType", this.boxType)
        jsonObject.putAs("boxId", this.boxId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageMagicBox> = object : Parcelable.Creator<SCBroadcastMessageMagicBox> {
            override fun newArray(size: Int): Array<SCBroadcastMessageMagicBox?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageMagicBox {
                return SCBroadcastMessageMagicBox(parcel)
            }

        }

    }

    /**
     * super(parcel) reads the base class's data first, so the reads below start where this class's
     * writes began and follow the same order.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.gid = ParcelUtils.readLongFromParcel(parcel)
        this.dgid = ParcelUtils.readFromParcel(parcel)
        this.boxType = ParcelUtils.readIntFromParcel(parcel)
        this.boxId = ParcelUtils.readLongFromParcel(parcel)
    }

}
