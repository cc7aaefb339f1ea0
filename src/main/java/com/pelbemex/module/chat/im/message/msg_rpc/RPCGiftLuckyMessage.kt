/*
 * Carries a lucky gift message tagged RPC:LuckyGift whose payload is a PrivateIMLuckyGift held as
 * JSON text under the data key. Decoding and encoding are both overridden here to read and write
 * only that key, without calling the base class versions.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.PrivateIMLuckyGift
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

/**
 * 幸运礼物消息
 *
 */
@MessageTag(
    value = "RPC:LuckyGift",
    flag = 3
)
class RPCGiftLuckyMessage : IMBaseUserInfoAutoParseMessage<PrivateIMLuckyGift> {

    override fun getType(): Class<PrivateIMLuckyGift> = PrivateIMLuckyGift::class.java

    constructor(data: ByteArray?) : super(data)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Leaves contentBean untouched when data is missing or empty. A payload Gson cannot parse is
     * caught by runCatching and sets contentBean to null instead of throwing out of decoding.
     */
    override fun onDecode(jsonObject: JSONObject) {
        val json = getAsString(jsonObject, KEY_DATA)
        if (json.isNullOrEmpty()) return

        val value = kotlin.runCatching {
            GsonUtils.fromJson(json, getType())
        }

        contentBean = value.getOrNull()
    }

    override fun onEncode(jsonObject: JSONObject) {
        putAsString(jsonObject, KEY_DATA, GsonUtils.toJson(contentBean))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCGiftLuckyMessage?> {
            override fun createFromParcel(source: Parcel): RPCGiftLuckyMessage {
                return RPCGiftLuckyMessage(source)
            }

            override fun newArray(size: Int): Array<RPCGiftLuckyMessage?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Key shared by onDecode and onEncode.
         */
        private const val KEY_DATA = "data"
    }
}
