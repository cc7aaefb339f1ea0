/*
 * Defines a message tagged "RPC:AcceptFriend" with the counted flag, whose meaning comes from the
 * tag alone. Every override only calls the base class. The JSON and Parcel contents are therefore
 * only what the base writes, and the Parcel constructor reads nothing beyond that.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import io.rong.imlib.MessageTag
import org.json.JSONObject

@SuppressLint("ParcelCreator")
@MessageTag("RPC:AcceptFriend", flag = MessageTag.ISCOUNTED)
class RPCAcceptFriendMessage : IMBaseCustomParseMessage {
    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RPCAcceptFriendMessage> = object : Parcelable.Creator<RPCAcceptFriendMessage> {
            override fun createFromParcel(parcel: Parcel): RPCAcceptFriendMessage {
                return RPCAcceptFriendMessage(parcel)
            }

            override fun newArray(size: Int): Array<RPCAcceptFriendMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Any field added to this class needs handling here, in onEncode, in writeToParcel and in the
     * Parcel constructor, in one shared order.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    constructor(parcel: Parcel) : super(parcel)
}
