/*
 * Carries a shared group card as the custom "RPC:ShareGroup" IM message. Fields move to and from
 * JSON in onDecode and onEncode, each after the base class has handled its own part. They move to
 * and from a Parcel through the parcel constructor and writeToParcel, which must keep one field
 * order. CREATOR rebuilds instances from a Parcel through that constructor.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

/**
 * Flag 3 is RongCloud's setting for a message that is stored and counted toward unread totals.
 */
@MessageTag(value = "RPC:ShareGroup", flag = 3)
class RPCShareGroupMessage : IMBaseCustomParseMessage {

    var gid: Long = 0L
    var hot: Int = 0
    var dgid: String? = null
    var logourl: String? = null
    var name: String? = null

    constructor(data: ByteArray?) : super(data)

    /**
     * Reads follow the exact order writeToParcel writes: base data first, then gid, hot, dgid,
     * logourl and name. The reads are positional, so reordering either side shifts every later
     * value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        gid = ParcelUtils.readLongFromParcel(parcel)
        hot = ParcelUtils.readIntFromParcel(parcel)
        dgid = ParcelUtils.readFromParcel(parcel)
        logourl = ParcelUtils.readFromParcel(parcel)
        name = ParcelUtils.readFromParcel(parcel)
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        gid = getAsLong(jsonObject, "gid")
        hot = getAsInt(jsonObject, "hot")
        dgid = getAsString(jsonObject, "dgid")
        logourl = getAsString(jsonObject, "logourl")
        name = getAsString(jsonObject, "name")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        // Each typed put helper pairs with the typed get helper that onDecode uses for the same
        // key.
        putAsLong(jsonObject, "gid", gid)
        putAsInt(jsonObject, "hot", hot)
        putAsString(jsonObject, "dgid", dgid)
        putAsString(jsonObject, "logourl", logourl)
        putAsString(jsonObject, "name", name)
    }

    override fun toString(): String {
        return "RPCShareGroupMessage(gid=$gid, hot=$hot, dgid=$dgid, logourl=$logourl, name=$name)"
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPCShareGroupMessage> = object : Parcelable.Creator<RPCShareGroupMessage> {
            override fun createFromParcel(`in`: Parcel): RPCShareGroupMessage {
                return RPCShareGroupMessage(`in`)
            }

            override fun newArray(size: Int): Array<RPCShareGroupMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, gid)
        ParcelUtils.writeToParcel(parcel, hot)
        ParcelUtils.writeToParcel(parcel, dgid)
        ParcelUtils.writeToParcel(parcel, logourl)
        ParcelUtils.writeToParcel(parcel, name)
    }
}
