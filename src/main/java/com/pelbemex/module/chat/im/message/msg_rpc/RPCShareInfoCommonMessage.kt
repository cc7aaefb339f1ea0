/*
 * Defines the "RPC:PrivateChatShareCommon" custom message, a generic share made of a link, title,
 * content text and image, all nullable strings. JSON conversion uses the getAs and putAs extension
 * helpers on JSONObject after the base class reads or writes its own part. Parcel transport writes
 * and reads the four strings in one fixed order.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@SuppressLint("ParcelCreator")
@MessageTag(value = "RPC:PrivateChatShareCommon", flag = 3)
class RPCShareInfoCommonMessage : IMBaseCustomParseMessage {
    var link: String? = null
    var title: String? = null
    var content: String? = null
    var image: String? = null

    constructor(data: ByteArray?) : super(data)

    /**
     * The order must mirror writeToParcel: base data, then link, title, content and image.
     * Swapping two reads silently swaps their values.
     */
    constructor(parcel: Parcel) : super(parcel) {
        link = ParcelUtils.readFromParcel(parcel)
        title = ParcelUtils.readFromParcel(parcel)
        content = ParcelUtils.readFromParcel(parcel)
        image = ParcelUtils.readFromParcel(parcel)
    }

    override fun toString(): String {
        return "RPCShareFamilyMessage( title=$title, content=$content, image=$image, link=$link)"
    }

    /**
     * The super call comes first, so the base class takes its shared keys before the four share
     * fields are filled.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        link = jsonObject.getAs("link")
        title = jsonObject.getAs("title")
        content = jsonObject.getAs("content")
        image = jsonObject.getAs("image")
    }


    /**
     * The keys here must match the ones onDecode reads, or a round trip loses the field.
     */
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("link", link)
        jsonObject.putAs("title", title)
        jsonObject.putAs("content", content)
        jsonObject.putAs("image", image)
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, link)
        ParcelUtils.writeToParcel(parcel, title)
        ParcelUtils.writeToParcel(parcel, content)
        ParcelUtils.writeToParcel(parcel, image)
    }
    companion object {
        /**
         * CREATOR is the static field Android uses to rebuild this message from a Parcel. newArray
         * only allocates null slots.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RPCShareInfoCommonMessage> = object : Parcelable.Creator<RPCShareInfoCommonMessage> {
            override fun createFromParcel(`in`: Parcel): RPCShareInfoCommonMessage {
                return RPCShareInfoCommonMessage(`in`)
            }

            override fun newArray(size: Int): Array<RPCShareInfoCommonMessage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
