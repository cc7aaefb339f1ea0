/*
 * Carries a CP invitation as a custom chat message registered under the tag RPC:CPInvitation. The
 * fields are filled either from the message JSON in onDecode or from a Parcel in the Parcel
 * constructor. They are written back out by onEncode and writeToParcel. Each pair must keep the
 * same keys and the same field order, after the base class has handled its own part.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.IMBaseBackground
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

/**
 *
 * CP邀请
 *
 */
@MessageTag(
    value = "RPC:CPInvitation",
    flag = 3
)
@SuppressLint("ParcelCreator")
class RPCCPInvitaion : IMBaseCustomParseMessage {

    var title: String? = null
    var inviteId: Long = 0
    var content: String? = null
    var background: IMBaseBackground? = null
    var relationshipType: Long = 0

    /**
     * 构造函数，传入二进制数组。
     *
     * @param data 二进制数组。
     */
    constructor(data: ByteArray) : super(data)

    /**
     * Reads the fields in exactly the order writeToParcel writes them, after the base constructor
     * has consumed the base part. Reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = ParcelUtils.readFromParcel(parcel)
        inviteId = ParcelUtils.readLongFromParcel(parcel)
        content = ParcelUtils.readFromParcel(parcel)
        background = ParcelUtils.readFromParcel(parcel, IMBaseBackground::class.java)
        relationshipType = ParcelUtils.readLongFromParcel(parcel)
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        title = jsonObject.getAs("title")
        inviteId = jsonObject.getAs("inviteId")
        content = jsonObject.getAs("content")

        // The background is optional. It is parsed by Gson into IMBaseBackground through the type
        // token only when the key exists; otherwise the field stays null.
        if (jsonObject.has("background")) {
            background = GsonUtils.fromJson(jsonObject.getString("background"), RPCCPInvitaionBackgroundType().type)
        }

        relationshipType = jsonObject.getAs("relationshipType")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("title", title)
        jsonObject.putAs("inviteId", inviteId)
        jsonObject.putAs("content", content)

        // Skipped when background is null, so the key is absent and the has() check in onDecode
        // leaves the field null on the receiving side.
        background?.let { jsonObject.put("background", it.toJsonSafe()) }

        jsonObject.putAs("relationshipType", relationshipType)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, inviteId)
        ParcelUtils.writeToParcel(dest, content)

        ParcelUtils.writeToParcel(dest, background)

        ParcelUtils.writeToParcel(dest, relationshipType)
    }

    companion object {
        /**
         * 初始化接口实例
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCCPInvitaion?> {
            override fun createFromParcel(source: Parcel): RPCCPInvitaion {
                return RPCCPInvitaion(source)
            }

            override fun newArray(size: Int): Array<RPCCPInvitaion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
