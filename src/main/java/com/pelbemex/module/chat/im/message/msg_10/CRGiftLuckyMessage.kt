/*
 * Defines a chat message that carries a lucky-gift spin result, registered under the tag
 * "VC:100_051" with flag 16. Each instance can be converted to and from JSON through onDecode and
 * onEncode, and to and from an Android Parcel through writeToParcel and the Parcel constructor.
 * Both paths first hand off to IMBaseUserInfoMessage, then handle the same eleven fields.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "VC:100_051", flag = 16)
class CRGiftLuckyMessage : IMBaseUserInfoMessage {
    /**
     * Android rebuilds instances from a Parcel through this CREATOR; createFromParcel delegates to
     * the Parcel constructor, and newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CRGiftLuckyMessage> {
        override fun createFromParcel(parcel: Parcel) = CRGiftLuckyMessage(parcel)

        override fun newArray(size: Int) = arrayOfNulls<CRGiftLuckyMessage?>(size)
    }

    var gid = 0L         //礼物大转盘公共id
    var giftId = 0       //礼物id
    var giftNum = 0      //礼物数量
    var number = 0       //幸运数字
    var times = 0        //第几次转动
    var luckyNumSvga: String? = null
    var giftName: String? = null     //礼物名称
    var nickName: String? = null // 用户昵称
    var curRuby: Long? = null // 当前红钻值
    var curGold: Long? = null // 当前金币值
    var goldType = 0   //货币类型

    constructor(data: ByteArray) : super(data)

    /**
     * The base class decodes its own fields first. Each key read here must match a key written in
     * onEncode, or that field will not survive a JSON round trip.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        gid = getAs<Long>(jsonObject, "gid")
        giftId = getAs<Int>(jsonObject, "giftId")
        giftNum = getAs<Int>(jsonObject, "giftNum")
        number = getAs<Int>(jsonObject, "number")
        times = getAs<Int>(jsonObject, "times")
        luckyNumSvga = getAs<String>(jsonObject, "luckyNumSvga")
        giftName = getAs<String>(jsonObject, "giftName")
        nickName = getAs<String>(jsonObject, "nickName")
        curRuby = getAs<Long>(jsonObject, "curRuby")
        curGold = getAs<Long>(jsonObject, "curGold")
        goldType = getAs<Int>(jsonObject, "goldType")
    }

    /**
     * The base class writes its fields first, then each field is stored under the same key that
     * onDecode reads.
     */
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAs(jsonObject, "gid", gid)
        putAs(jsonObject, "giftId", giftId)
        putAs(jsonObject, "giftNum", giftNum)
        putAs(jsonObject, "number", number)
        putAs(jsonObject, "times", times)
        putAs(jsonObject, "luckyNumSvga", luckyNumSvga)
        putAs(jsonObject, "giftName", giftName)
        putAs(jsonObject, "nickName", nickName)
        putAs(jsonObject, "curRuby", curRuby)
        putAs(jsonObject, "curGold", curGold)
        putAs(jsonObject, "goldType", goldType)
    }

    /**
     * The fields are written in a fixed order after the base class data, and the Parcel
     * constructor reads them back in exactly this order. Any field that is added, removed or moved
     * must change in both places, or every later value will be read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, gid)
        ParcelUtils.writeToParcel(parcel, giftId)
        ParcelUtils.writeToParcel(parcel, giftNum)
        ParcelUtils.writeToParcel(parcel, number)
        ParcelUtils.writeToParcel(parcel, times)
        ParcelUtils.writeToParcel(parcel, luckyNumSvga)
        ParcelUtils.writeToParcel(parcel, giftName)
        ParcelUtils.writeToParcel(parcel, nickName)
        ParcelUtils.writeToParcel(parcel, curRuby)
        ParcelUtils.writeToParcel(parcel, curGold)
        ParcelUtils.writeToParcel(parcel, goldType)
    }

    /**
     * A null Parcel fails at the !! with a NullPointerException before anything is read. The base
     * class consumes its part of the Parcel first, so reading here starts at gid.
     */
    constructor(`in`: Parcel?) : super(`in`!!) {
        gid = ParcelUtils.readLongFromParcel(`in`)
        giftId = ParcelUtils.readIntFromParcel(`in`)
        giftNum = ParcelUtils.readIntFromParcel(`in`)
        number = ParcelUtils.readIntFromParcel(`in`)
        times = ParcelUtils.readIntFromParcel(`in`)
        // The strings use the generic readFromParcel, which takes its type from the field being
        // assigned.
        luckyNumSvga = ParcelUtils.readFromParcel(`in`)
        giftName = ParcelUtils.readFromParcel(`in`)
        nickName = ParcelUtils.readFromParcel(`in`)
        curRuby = ParcelUtils.readLongFromParcel(`in`)
        curGold = ParcelUtils.readLongFromParcel(`in`)
        goldType = ParcelUtils.readIntFromParcel(`in`)
    }
}
