/*
 * Carries a persisted lucky-bag broadcast as eight individual properties instead of a generic
 * payload. onDecode and onEncode move these properties between a JSONObject and the object, always
 * after the base class has handled its own keys. The Parcel constructor and writeToParcel copy the
 * same eight values in one fixed order, so the object survives being passed through a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "VC:300_018", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageLuckyBag : IMBaseUserInfoMessage {
    constructor(data: ByteArray) : super(data)

    /**
     * Every numeric property starts at zero until onDecode or the Parcel constructor assigns it.
     */
    var bagid: Long = 0L
    var gid: Long = 0L
    var bagNum: Int = 0
    var utype: Int = 0
    var state: Int = 0
    var countDown: Int = 0
    var bagGold: Long = 0L
    /**
     * password can be null, for example after a Parcel read or direct assignment; onEncode handles
     * that case separately.
     */
    var password: String? = null

    override fun onDecode(jsonObject: JSONObject) {
        // The base class reads its own keys from the same JSONObject first; the lucky-bag
        // properties are then read by their own key names.
        super.onDecode(jsonObject)
        bagid = jsonObject.getAsLong("bagid")
        log("inline fun getAs jsonKey=bagid value=$bagid clazz=Long")
        gid = jsonObject.getAsLong("gid")
        log("inline fun getAs jsonKey=gid value=$gid clazz=Long")
        bagNum = jsonObject.getAsInt("bagNum")
        log("inline fun getAs jsonKey=bagNum value=$bagNum clazz=Integer")
        utype = jsonObject.getAsInt("utype")
        log("inline fun getAs jsonKey=utype value=$utype clazz=Integer")
        state = jsonObject.getAsInt("state")
        log("inline fun getAs jsonKey=state value=$state clazz=Integer")
        countDown = jsonObject.getAsInt("countDown")
        log("inline fun getAs jsonKey=countDown value=$countDown clazz=Integer")
        bagGold = jsonObject.getAsLong("bagGold")
        log("inline fun getAs jsonKey=bagGold value=$bagGold clazz=Long")
        // A null result is stored as an empty string, so password is never null right after
        // decoding.
        password = jsonObject.getAsString("password") ?: ""
        // The password value is kept out of the log
        log("inline fun getAs jsonKey=password clazz=String")
    }

    override fun onEncode(jsonObject: JSONObject) {
        // Calling super first lets the base class add its keys to the same object before the
        // lucky-bag keys are written.
        super.onEncode(jsonObject)
        jsonObject.putAsLong("bagid", bagid)
        log("inline fun putAs jsonKey=bagid value=$bagid clazz=Long")
        jsonObject.putAsLong("gid", gid)
        log("inline fun putAs jsonKey=gid value=$gid clazz=Long")
        jsonObject.putAsInt("bagNum", bagNum)
        log("inline fun putAs jsonKey=bagNum value=$bagNum clazz=Integer")
        jsonObject.putAsInt("utype", utype)
        log("inline fun putAs jsonKey=utype value=$utype clazz=Integer")
        jsonObject.putAsInt("state", state)
        log("inline fun putAs jsonKey=state value=$state clazz=Integer")
        jsonObject.putAsInt("countDown", countDown)
        log("inline fun putAs jsonKey=countDown value=$countDown clazz=Integer")
        jsonObject.putAsLong("bagGold", bagGold)
        log("inline fun putAs jsonKey=bagGold value=$bagGold clazz=Long")
        val currentPassword = password
        // A null password is left out of the JSON instead of being written. Decoding that JSON
        // here would then give an empty string, so the value does not round-trip as null.
        if (currentPassword != null) {
            jsonObject.putAsString("password", currentPassword)
        } else {
            log("inline fun putAs unknown jsonKey=password value=null")
        }
        // The password value is kept out of the log
        log("inline fun putAs jsonKey=password clazz=String")
    }

    /**
     * Reads must mirror writeToParcel exactly. super(source) consumes the base fields first, then
     * the values come in the order bagid, gid, bagNum, utype, state, countDown, bagGold, password.
     * If a value is added on only one side, every later read shifts: a new value written after
     * bagGold would end up in password.
     */
    constructor(source: Parcel) : super(source) {
        bagid = ParcelUtils.readLongFromParcel(source)
        gid = ParcelUtils.readLongFromParcel(source)
        bagNum = ParcelUtils.readIntFromParcel(source)
        utype = ParcelUtils.readIntFromParcel(source)
        state = ParcelUtils.readIntFromParcel(source)
        countDown = ParcelUtils.readIntFromParcel(source)
        bagGold = ParcelUtils.readLongFromParcel(source)
        password = ParcelUtils.readFromParcel(source)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The base fields are written first to match the super(source) call at the start of the
        // Parcel constructor.
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, bagid)
        ParcelUtils.writeToParcel(dest, gid)
        ParcelUtils.writeToParcel(dest, bagNum)
        ParcelUtils.writeToParcel(dest, utype)
        ParcelUtils.writeToParcel(dest, state)
        ParcelUtils.writeToParcel(dest, countDown)
        ParcelUtils.writeToParcel(dest, bagGold)
        ParcelUtils.writeToParcel(dest, password)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageLuckyBag> = object : Parcelable.Creator<SCBroadcastMessageLuckyBag> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageLuckyBag {
                return SCBroadcastMessageLuckyBag(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageLuckyBag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
