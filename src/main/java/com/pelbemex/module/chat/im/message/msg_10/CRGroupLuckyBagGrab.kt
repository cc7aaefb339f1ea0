/*
 * A persisted IM message that carries a group lucky bag grab event. It moves between JSON, through
 * onDecode and onEncode, and the Android Parcel form, through the Parcel constructor and
 * writeToParcel, with the base class handling its own fields first in each direction. The parcel
 * read order must match the write order exactly, field by field. sendUserInfo is the only nested
 * object and is carried as JSON text parsed with Gson.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject
import com.blankj.utilcode.util.GsonUtils

/**
 * 福袋抢红包
 */
@MessageTag(flag = MessageTag.ISPERSISTED, value = "VC:100_044")
class CRGroupLuckyBagGrab : IMBaseUserInfoMessage {
    var bagid: Long = 0
    var gid: Long = 0

    var bagNum = 0

    var utype = 0

    var state = 0

    var countDown = 0 // 倒计时

    var bagGold = 0L


    var password: String? = null

    var sendUserInfo: AbsBaseSimpleUserInfo? = null

    var grabGold = 0

    var broadcast = 0

    /**
     * Reads the fields in the same order writeToParcel writes them, after super has consumed the
     * base fields. If either side is reordered, every later value is read into the wrong field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        bagid = ParcelUtils.readLongFromParcel(parcel)
        gid = ParcelUtils.readLongFromParcel(parcel)
        bagNum = ParcelUtils.readIntFromParcel(parcel)
        utype = ParcelUtils.readIntFromParcel(parcel)
        state = ParcelUtils.readIntFromParcel(parcel)
        countDown = ParcelUtils.readIntFromParcel(parcel)
        bagGold = ParcelUtils.readLongFromParcel(parcel)
        password = ParcelUtils.readFromParcel(parcel)
        // Reads the sender into the class named by the second argument, so it must pair with the
        // writeToParcel call that writes sendUserInfo.
        sendUserInfo = ParcelUtils.readFromParcel(parcel, AbsBaseSimpleUserInfo::class.java)
        grabGold = ParcelUtils.readIntFromParcel(parcel)
        broadcast = ParcelUtils.readIntFromParcel(parcel)
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        bagid = getAs<Long>(jsonObject, "bagid")
        gid = getAs<Long>(jsonObject, "gid")
        bagNum = getAs<Int>(jsonObject, "bagNum")
        utype = getAs<Int>(jsonObject, "utype")
        state = getAs<Int>(jsonObject, "state")
        countDown = getAs<Int>(jsonObject, "countDown")
        bagGold = getAs<Long>(jsonObject, "bagGold")
        password = getAs<String>(jsonObject, "password")
        // The sender is replaced only when the key is present, so a payload without it leaves the
        // current value in place, which is null on a freshly decoded message.
        if (jsonObject.has("sendUserInfo")) {
            // getString returns the nested value as text, and Gson then parses that text into the
            // user info class.
            sendUserInfo = GsonUtils.fromJson(jsonObject.getString("sendUserInfo"), AbsBaseSimpleUserInfo::class.java)
        }
        grabGold = getAs<Int>(jsonObject, "grabGold")
        broadcast = getAs<Int>(jsonObject, "broadcast")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAs(jsonObject, "bagid", bagid)
        putAs(jsonObject, "gid", gid)
        putAs(jsonObject, "bagNum", bagNum)
        putAs(jsonObject, "utype", utype)
        putAs(jsonObject, "state", state)
        putAs(jsonObject, "countDown", countDown)
        putAs(jsonObject, "bagGold", bagGold)
        putAs(jsonObject, "password", password)
        // When sendUserInfo is null the key is left out entirely, which matches the has() check in
        // onDecode.
        sendUserInfo?.let {
            putAs(jsonObject, "sendUserInfo", it.toJsonSafe())
        }
        putAs(jsonObject, "grabGold", grabGold)
        putAs(jsonObject, "broadcast", broadcast)
    }

    /**
     * The write sequence is the contract for the Parcel constructor. Adding a field means
     * appending it at the same position in both places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, bagid)
        ParcelUtils.writeToParcel(dest, gid)
        ParcelUtils.writeToParcel(dest, bagNum)
        ParcelUtils.writeToParcel(dest, utype)
        ParcelUtils.writeToParcel(dest, state)
        ParcelUtils.writeToParcel(dest, countDown)
        ParcelUtils.writeToParcel(dest, bagGold)
        ParcelUtils.writeToParcel(dest, password)
        ParcelUtils.writeToParcel(dest, sendUserInfo)
        ParcelUtils.writeToParcel(dest, grabGold)
        ParcelUtils.writeToParcel(dest, broadcast)
    }

    /**
     * Builds the message from raw message bytes through the base class constructor.
     */
    constructor(data: ByteArray?) : super(data)

    companion object {
        // JvmField exposes CREATOR as a static field, where the Parcelable mechanism looks for it
        // when rebuilding instances.
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupLuckyBagGrab> =
            object : Parcelable.Creator<CRGroupLuckyBagGrab> {
                override fun createFromParcel(source: Parcel): CRGroupLuckyBagGrab {
                    return CRGroupLuckyBagGrab(source)
                }

                override fun newArray(size: Int): Array<CRGroupLuckyBagGrab?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
