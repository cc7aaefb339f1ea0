/*
 * Carries a shared family card as seven flat JSON fields alongside whatever the base class
 * encodes, and copies the same fields through a Parcel. onDecode and onEncode each call the base
 * class first, then read or write the fields by key. The Parcel constructor and writeToParcel also
 * let the base class go first, then handle the fields in one fixed order that must stay identical
 * between them.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "RPC:ShareFamily", flag = MessageTag.ISCOUNTED)
@SuppressLint("ParcelCreator")
class RPCShareFamilyMessage : IMBaseCustomParseMessage {
    var familyId: Long = 0
    var uid: Long = 0
    var icon: String? = null
    var name: String? = null
    var sfid: String? = null
    var sfidLv: Int = 0
    var familyLv: Int = 0
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        familyId = jsonObject.getAs("familyId")
        uid = jsonObject.getAs("uid")
        // When getAs returns null for a text field, the field becomes an empty string, so a
        // decoded message holds "" where a freshly built one may hold null.
        icon = jsonObject.getAs("icon") ?: ""
        name = jsonObject.getAs("name") ?: ""
        sfid = jsonObject.getAs("sfid") ?: ""
        sfidLv = jsonObject.getAs("sfidLv")
        familyLv = jsonObject.getAs("familyLv")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("familyId", familyId)
        jsonObject.putAs("uid", uid)
        jsonObject.putAs("icon", icon)
        jsonObject.putAs("name", name)
        jsonObject.putAs("sfid", sfid)
        jsonObject.putAs("sfidLv", sfidLv)
        jsonObject.putAs("familyLv", familyLv)
    }

    constructor(data: ByteArray) : super(data)
    override fun toString(): String {
        return "RPCShareFamilyMessage(familyId=$familyId, uid=$uid, icon=$icon, name=$name, sfid=$sfid, sfidLv=$sfidLv, familyLv=$familyLv)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCShareFamilyMessage> {
            override fun createFromParcel(source: Parcel) = RPCShareFamilyMessage(source)
            override fun newArray(size: Int) = arrayOfNulls<RPCShareFamilyMessage?>(size)
        }
    }

    /**
     * Parcel values are read back in the order they were written, so this sequence must match
     * writeToParcel exactly; adding, removing or swapping one field shifts every value after it.
     */
    constructor(source: Parcel) : super(source) {
        familyId = ParcelUtils.readLongFromParcel(source)
        uid = ParcelUtils.readLongFromParcel(source)
        icon = ParcelUtils.readFromParcel(source)
        name = ParcelUtils.readFromParcel(source)
        sfid = ParcelUtils.readFromParcel(source)
        sfidLv = ParcelUtils.readIntFromParcel(source)
        familyLv = ParcelUtils.readIntFromParcel(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base class writes first, matching super(source), which reads first in the Parcel
        // constructor.
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, familyId)
        ParcelUtils.writeToParcel(dest, uid)
        ParcelUtils.writeToParcel(dest, icon)
        ParcelUtils.writeToParcel(dest, name)
        ParcelUtils.writeToParcel(dest, sfid)
        ParcelUtils.writeToParcel(dest, sfidLv)
        ParcelUtils.writeToParcel(dest, familyLv)
    }
}
