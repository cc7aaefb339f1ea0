/*
 * Carries the acceptance of a CP invitation as a message tagged RPC:CPInvitationAgreed, with two
 * CP users in cp1 and cp2 and an optional background. Values arrive through onDecode from JSON or
 * through the Parcel constructor, and leave through onEncode and writeToParcel. The nested objects
 * are optional in JSON and are parsed by Gson with one type token each. Both Parcel paths share
 * the order title, inviteId, background, cp1, cp2, relationshipType.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import com.pelbemex.service.entity.IMBaseBackground
import com.pelbemex.service.entity.IMBaseCPUser
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

/**
 *
 * CP邀请同意
 *
 */
@MessageTag(
    value = "RPC:CPInvitationAgreed",
    flag = 3
)
@SuppressLint("ParcelCreator")
class RPCCPInvitaionAgreed : IMBaseCustomParseMessage {

    var title: String? = null
    var inviteId: Long = 0
    var background: IMBaseBackground? = null
    var cp1: IMBaseCPUser? = null
    var cp2: IMBaseCPUser? = null
    var relationshipType: Long = 0

    /**
     * 构造函数，传入二进制数组。
     *
     * @param data 二进制数组。
     */
    constructor(data: ByteArray) : super(data)

    /**
     * Must mirror writeToParcel field by field. For example, swapping cp1 and cp2 here would give
     * each user the other's data without any error.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = ParcelUtils.readFromParcel(parcel)
        inviteId = ParcelUtils.readLongFromParcel(parcel)
        background = ParcelUtils.readFromParcel(parcel, IMBaseBackground::class.java)
        cp1 = ParcelUtils.readFromParcel(parcel, IMBaseCPUser::class.java)
        cp2 = ParcelUtils.readFromParcel(parcel, IMBaseCPUser::class.java)
        relationshipType = ParcelUtils.readLongFromParcel(parcel)
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        title = jsonObject.getAs("title")
        inviteId = jsonObject.getAs("inviteId")
        if (jsonObject.has("background")) {
            background = GsonUtils.fromJson(jsonObject.getString("background"), RPCCPInvitaionAgreedBackgroundType().type)
        }

        // cp1 and cp2 are decoded independently, so a message that carries only one of them leaves
        // the other null.
        if (jsonObject.has("cp1")) {
            cp1 = GsonUtils.fromJson(jsonObject.getString("cp1"), RPCCPInvitaionAgreedCp1Type().type)
        }

        if (jsonObject.has("cp2")) {
            cp2 = GsonUtils.fromJson(jsonObject.getString("cp2"), RPCCPInvitaionAgreedCp2Type().type)
        }

        relationshipType = jsonObject.getAs("relationshipType")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("title", title)
        jsonObject.putAs("inviteId", inviteId)

        // Each nested object is written only when non-null, so its key is absent otherwise. The
        // has() checks in onDecode then leave the field null instead of calling getString on a
        // missing key, which throws.
        background?.let { jsonObject.put("background", it.toJsonSafe()) }
        cp1?.let { jsonObject.put("cp1", it.toJsonSafe()) }
        cp2?.let { jsonObject.put("cp2", it.toJsonSafe()) }

        jsonObject.putAs("relationshipType", relationshipType)
    }

    /**
     * Writes the base part first and then the six fields in the order the Parcel constructor reads
     * them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, title)
        ParcelUtils.writeToParcel(dest, inviteId)
        ParcelUtils.writeToParcel(dest, background)
        ParcelUtils.writeToParcel(dest, cp1)
        ParcelUtils.writeToParcel(dest, cp2)
        ParcelUtils.writeToParcel(dest, relationshipType)
    }

    companion object {
        /**
         * 初始化接口实例
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCCPInvitaionAgreed?> {
            override fun createFromParcel(source: Parcel): RPCCPInvitaionAgreed {
                return RPCCPInvitaionAgreed(source)
            }

            override fun newArray(size: Int): Array<RPCCPInvitaionAgreed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
