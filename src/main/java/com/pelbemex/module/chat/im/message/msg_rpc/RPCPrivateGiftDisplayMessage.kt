/*
 * Carries a personal gift effect message tagged RPC:PrivateGiftDisplay with an IMGift payload.
 * Incoming JSON may hold the gift as text under the data key, or in whatever layout the base class
 * decodes.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGift
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

/**
 * 个人礼物特效消息
 *
 */
@MessageTag(
    value = "RPC:PrivateGiftDisplay",
    flag = 3
)
class RPCPrivateGiftDisplayMessage : IMBaseMessageContent<IMGift> {

    override fun getType(): Class<IMGift> = IMGift::class.java

    constructor(data: ByteArray?) : super(data) {
    }

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Takes the data path when the key has text; otherwise it hands the whole object to the base
     * decoding. On the data path, a Gson failure sets contentBean to null rather than throwing.
     */
    override fun onDecode(jsonObject: JSONObject) {
        val json = getAsString(jsonObject, KEY_DATA)
        if (json.isNullOrEmpty()) {
            super.onDecode(jsonObject)
            return
        }

        val value = kotlin.runCatching {
            GsonUtils.fromJson(json, getType())
        }

        contentBean = value.getOrNull()
    }

    /**
     * Always writes the data form, so a message decoded through the base fallback is re-encoded in
     * the other layout.
     */
    override fun onEncode(jsonObject: JSONObject) {
        putAsString(jsonObject, KEY_DATA, GsonUtils.toJson(contentBean))
    }

    companion object {

        /**
         * 初始化接口实例
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCPrivateGiftDisplayMessage?> {
            override fun createFromParcel(source: Parcel): RPCPrivateGiftDisplayMessage {
                return RPCPrivateGiftDisplayMessage(source)
            }

            override fun newArray(size: Int): Array<RPCPrivateGiftDisplayMessage?> {
                return arrayOfNulls(size)
            }
        }


        private const val KEY_DATA = "data"
    }
}
