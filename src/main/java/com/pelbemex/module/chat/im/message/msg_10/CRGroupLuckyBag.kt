/*
 * Carries a room lucky bag as eight explicit fields on top of IMBaseUserInfoMessage, rather than
 * as a typed payload object. Each field travels two ways: under a JSON key equal to its name in
 * onEncode and onDecode, and as a Parcel entry in writeToParcel and the Parcel constructor. The
 * Parcel constructor must read the entries in the same order that writeToParcel writes them.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONException
import org.json.JSONObject

// 房间红包
@MessageTag(value = "VC:100_039", flag = 1)
class CRGroupLuckyBag : IMBaseUserInfoMessage {
    var bagid: Long = 0        // 红包id
    var gid: Long = 0          // 房间id
    var bagNum: Int = 0        // 红包个数
    var utype: Int = 0         // 红包类型
    var state: Int = 0        // 红包状态
    var countDown: Int = 0     // 倒计时
    var password: String? = null // 口令
    var bagGold: Long = 0      // 实际中奖金额

    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    /**
     * Reads in the same order writeToParcel writes: bagid, gid, bagNum, utype, state, countDown,
     * password, bagGold. If the two int writes were swapped, a bag with bagNum 5 and utype 2 would
     * come back as bagNum 2 and utype 5.
     */
    constructor(parcel: Parcel) : super(parcel) {
        bagid = ParcelUtils.readLongFromParcel(parcel)
        gid = ParcelUtils.readLongFromParcel(parcel)
        bagNum = ParcelUtils.readIntFromParcel(parcel)
        utype = ParcelUtils.readIntFromParcel(parcel)
        state = ParcelUtils.readIntFromParcel(parcel)
        countDown = ParcelUtils.readIntFromParcel(parcel)
        password = ParcelUtils.readFromParcel(parcel)
        bagGold = ParcelUtils.readLongFromParcel(parcel)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, JSONException::class)
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // getAs takes its result type from the field being assigned, so each key is read as a
        // Long, Int or String to match its field.
        bagid = getAs(jsonObject, "bagid")
        gid = getAs(jsonObject, "gid")
        bagNum = getAs(jsonObject, "bagNum")
        utype = getAs(jsonObject, "utype")
        state = getAs(jsonObject, "state")
        countDown = getAs(jsonObject, "countDown")
        password = getAs<String>(jsonObject, "password")
        bagGold = getAs(jsonObject, "bagGold")
    }

    @Throws(JSONException::class)
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAs(jsonObject, "bagid", bagid)
        putAs(jsonObject, "gid", gid)
        putAs(jsonObject, "bagNum", bagNum)
        putAs(jsonObject, "utype", utype)
        putAs(jsonObject, "state", state)
        putAs(jsonObject, "countDown", countDown)
        putAs(jsonObject, "password", password)
        putAs(jsonObject, "bagGold", bagGold)
    }

    /**
     * Calling super first keeps the base data ahead of these eight entries. The Parcel constructor
     * relies on this, because it also calls super before reading its own fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, bagid)
        ParcelUtils.writeToParcel(parcel, gid)
        ParcelUtils.writeToParcel(parcel, bagNum)
        ParcelUtils.writeToParcel(parcel, utype)
        ParcelUtils.writeToParcel(parcel, state)
        ParcelUtils.writeToParcel(parcel, countDown)
        ParcelUtils.writeToParcel(parcel, password)
        ParcelUtils.writeToParcel(parcel, bagGold)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupLuckyBag> {
            override fun createFromParcel(`in`: Parcel): CRGroupLuckyBag = CRGroupLuckyBag(`in`)
            override fun newArray(size: Int): Array<CRGroupLuckyBag?> = arrayOfNulls(size)
        }
    }
}
