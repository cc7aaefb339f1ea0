/*
 * Carries an IMGift payload as a single JSON string under the "data" key. onEncode serializes
 * contentBean with Gson, and onDecode parses it back into contentBean. The byte-array and Parcel
 * constructors pass straight to the base class.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

@MessageTag(value = "RPC:100_203", flag = MessageTag.ISCOUNTED)
class RPCPrivateGlobalGiftMessage : IMBaseMessageContent<IMGift> {
    override fun getType(): Class<IMGift> = IMGift::class.java

    override fun onDecode(jsonObject: JSONObject) {
        val jsonRaw = getAsString(jsonObject, KEY_DATA)

        // A missing or empty "data" value hands the whole JSON object to the base class decoding
        // instead.
        if (jsonRaw.isNullOrEmpty()) {
            super.onDecode(jsonObject)
            return
        }
        // Any Gson parse failure leaves contentBean null rather than throwing.
        contentBean = runCatching { GsonUtils.fromJson(jsonRaw, getType()) }.getOrNull()
    }

    override fun onEncode(jsonObject: JSONObject) {
        // The Gson output is stored as a string value, which is the form onDecode reads back.
        val jsonRaw = GsonUtils.toJson(contentBean)
        putAsString(jsonObject, KEY_DATA, jsonRaw)
    }

    companion object {
        private const val KEY_DATA = "data"

        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCPrivateGlobalGiftMessage> {
            override fun createFromParcel(source: Parcel) = RPCPrivateGlobalGiftMessage(source)
            override fun newArray(size: Int) = arrayOfNulls<RPCPrivateGlobalGiftMessage?>(size)
        }
    }

    constructor(data: ByteArray): super(data)
    constructor(source: Parcel): super(source)
}
