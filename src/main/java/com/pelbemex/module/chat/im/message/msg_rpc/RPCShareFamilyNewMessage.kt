/*
 * Carries a family invitation as seven flat JSON fields after the base class content, and copies
 * the same seven fields through a Parcel. Decode and encode call the base class first and then
 * handle fields by key, so order does not matter there. The Parcel constructor and writeToParcel,
 * however, must list the fields in the same order.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "RPC:FamilyInvite", flag = MessageTag.ISCOUNTED)
@SuppressLint("ParcelCreator")
class RPCShareFamilyNewMessage : IMBaseCustomParseMessage {
    var familyId: Long = 0
    var icon: String? = null
    var name: String? = null
    var inviteUid: Long = 0
    var tier: Int = 0
    var inviteId: Long = 0
    /**
     * This field is in neither the JSON nor the Parcel, so every decoded or unparceled copy starts
     * with false; it lives only on the instance that set it.
     */
    var androidLocalUpdate: Boolean = false
    var frameUrl: String? = null

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        familyId = jsonObject.getAs("familyId")
        // A null from getAs for icon, name or frameUrl is stored as an empty string.
        icon = jsonObject.getAs("icon") ?: ""
        name = jsonObject.getAs("name") ?: ""
        frameUrl = jsonObject.getAs("frameUrl") ?: ""
        inviteUid = jsonObject.getAs("inviteUid")
        tier = jsonObject.getAs("tier")
        inviteId = jsonObject.getAs("inviteId")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("familyId", familyId)
        jsonObject.putAs("icon", icon)
        jsonObject.putAs("name", name)
        jsonObject.putAs("frameUrl", frameUrl)
        jsonObject.putAs("inviteUid", inviteUid)
        jsonObject.putAs("tier", tier)
        jsonObject.putAs("inviteId", inviteId)
    }

    constructor(data: ByteArray) : super(data)
    /**
     * Prints only familyId, icon, name and frameUrl.
     */
    override fun toString(): String {
        return "RPCShareFamilyMessage(familyId=$familyId,  icon=$icon, name=$name,frameUrl=$frameUrl)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCShareFamilyNewMessage> {
            override fun createFromParcel(source: Parcel) = RPCShareFamilyNewMessage(source)
            override fun newArray(size: Int) = arrayOfNulls<RPCShareFamilyNewMessage?>(size)
        }
    }

    /**
     * The read order differs from the declaration order above but matches writeToParcel: familyId,
     * icon, name, frameUrl, inviteUid, tier, inviteId.
     */
    constructor(source: Parcel) : super(source) {
        familyId = ParcelUtils.readLongFromParcel(source)
        icon = ParcelUtils.readFromParcel(source)
        name = ParcelUtils.readFromParcel(source)
        frameUrl = ParcelUtils.readFromParcel(source)
        inviteUid = ParcelUtils.readLongFromParcel(source)
        tier = ParcelUtils.readIntFromParcel(source)
        inviteId = ParcelUtils.readLongFromParcel(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Base class data goes first, because super(source) consumes it first.
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, familyId)
        ParcelUtils.writeToParcel(dest, icon)
        ParcelUtils.writeToParcel(dest, name)
        ParcelUtils.writeToParcel(dest, frameUrl)
        ParcelUtils.writeToParcel(dest, inviteUid)
        ParcelUtils.writeToParcel(dest, tier)
        ParcelUtils.writeToParcel(dest, inviteId)
    }
}
