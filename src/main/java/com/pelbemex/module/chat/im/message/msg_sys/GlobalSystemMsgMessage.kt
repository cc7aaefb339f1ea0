/*
 * Holds a system message, tag VC:200_002, as seven flat fields: a uid, a title, content, a picture
 * address with its width and height, and a jump address. onEncode and onDecode carry these fields
 * through a JSONObject under matching keys. writeToParcel and the Parcel constructor carry them
 * through a Parcel in one fixed order. Both paths call the base class first, so these fields come
 * after the data IMBaseCustomParseMessage handles itself.
 */
package com.pelbemex.module.chat.im.message.msg_sys

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONException
import org.json.JSONObject

@MessageTag(value = "VC:200_002", flag = (MessageTag.ISPERSISTED or MessageTag.ISCOUNTED))
class GlobalSystemMsgMessage: IMBaseCustomParseMessage {

    /**
     *
     * 用户uid
     */
    var uid: Long = 0

    var title: String? = null

    var content: String? = null
    /**
     *
     * 图片地址
     */
    var pic: String? = null

    /**
     *
     * 跳转地址
     */
    var jumpUrl: String? = null
    /**
     *
     * 图片宽度
     */
    var picWidth = 0

    var picHeight = 0


    /**
     * The reading order must match writeToParcel field for field, starting after the base class
     * read. Moving one field on either side shifts every later value. The !! makes a null read for
     * uid, picWidth or picHeight throw a NullPointerException rather than keep 0.
     */
    constructor(parcel: Parcel) : super(parcel) {
        uid = ParcelUtils.readLongFromParcel(parcel)!!
        title = ParcelUtils.readFromParcel(parcel)
        content = ParcelUtils.readFromParcel(parcel)
        pic = ParcelUtils.readFromParcel(parcel)
        jumpUrl = ParcelUtils.readFromParcel(parcel)
        picWidth = ParcelUtils.readIntFromParcel(parcel)!!
        picHeight = ParcelUtils.readIntFromParcel(parcel)!!
    }




    @Throws(JSONException::class, IllegalAccessException::class, InstantiationException::class)
    override fun onDecode(jsonObj: JSONObject) {
        super.onDecode(jsonObj)
        uid = getAsLong(jsonObj, "uid")
        title = getAsString(jsonObj, "title")
        content = getAsString(jsonObj, "content")
        pic = getAsString(jsonObj, "pic")
        jumpUrl = getAsString(jsonObj, "jumpUrl")
        picWidth = getAsInt(jsonObj, "picWidth")
        picHeight = getAsInt(jsonObj, "picHeight")
    }


    /**
     * Writes under the same seven keys that onDecode reads, so a change to a key name has to be
     * made in both methods.
     */
    @Throws(JSONException::class)
    override fun onEncode(data: JSONObject) {
        super.onEncode(data)
        putAsLong(data, "uid", uid)
        putAsString(data, "title", title)
        putAsString(data, "content", content)
        putAsString(data, "pic", pic)
        putAsString(data, "jumpUrl", jumpUrl)
        putAsInt(data, "picWidth", picWidth)
        putAsInt(data, "picHeight", picHeight)
    }

    override fun toString(): String {
        return "GlobalSystemMsgMessage(uid=$uid, title=$title, content=$content, pic=$pic, jumpUrl=$jumpUrl, picWidth=$picWidth, picHeight=$picHeight)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, uid)
        ParcelUtils.writeToParcel(parcel, title)
        ParcelUtils.writeToParcel(parcel, content)
        ParcelUtils.writeToParcel(parcel, pic)
        ParcelUtils.writeToParcel(parcel, jumpUrl)
        ParcelUtils.writeToParcel(parcel, picWidth)
        ParcelUtils.writeToParcel(parcel, picHeight)
    }


    @Throws(JSONException::class)
    constructor(data: ByteArray) : super(data)

    companion object {

        // CREATOR must be a static field for Android to rebuild this class from a Parcel, and
        // @JvmField provides that.
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSystemMsgMessage> = object : Parcelable.Creator<GlobalSystemMsgMessage> {

            override fun createFromParcel(parcel: Parcel): GlobalSystemMsgMessage {
                return GlobalSystemMsgMessage(parcel)
            }

            override fun newArray(i: Int): Array<GlobalSystemMsgMessage?> {
                return arrayOfNulls(i)
            }
        }
    }

}
