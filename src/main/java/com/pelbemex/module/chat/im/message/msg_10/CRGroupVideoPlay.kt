/*
 * Carries a video item (youtubeId, title, url, thumbnail, duration, progress, play and gid) as a
 * custom IM message tagged VC:100_022. onEncode and onDecode map these fields to and from a JSON
 * object under fixed keys, after the base class handles its own part. writeToParcel and the Parcel
 * constructor copy the same fields through an Android Parcel. The Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them, and both run the base class step before
 * the local fields.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

/**
 * The IM library uses the tag value as the object name for matching an incoming payload to this
 * class, so it must stay distinct from the other message classes here (100_022, 100_024, 100_025,
 * 100_040).
 */
@MessageTag(flag = 1, value = "VC:100_022")
class CRGroupVideoPlay : IMBaseCustomParseMessage {

    var youtubeId: String? = null
    var title: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var duration = 0L    //视频时长
    var progress = 0L    //进度
    var play = 0
    var gid = 0L

    constructor(data: ByteArray?) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        youtubeId = jsonObject.getAsString("youtubeId")
        title = jsonObject.getAsString("title")
        url = jsonObject.getAsString("url")
        thumbnail = jsonObject.getAsString("thumbnail")
        // getAs takes its result type from the Long property, so duration and progress are read as
        // Long values.
        duration = jsonObject.getAs("duration")
        progress = jsonObject.getAs("progress")
        play = jsonObject.getAsInt("play")
        gid = jsonObject.getAsLong("gid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAsString("youtubeId", youtubeId)
        jsonObject.putAsString("title", title)
        jsonObject.putAsString("url", url)
        jsonObject.putAsString("thumbnail", thumbnail)
        jsonObject.putAs("duration", duration)
        jsonObject.putAs("progress", progress)
        jsonObject.putAsInt("play", play)
        jsonObject.putAsLong("gid", gid)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, youtubeId)
        ParcelUtils.writeToParcel(parcel, title)
        ParcelUtils.writeToParcel(parcel, url)
        ParcelUtils.writeToParcel(parcel, thumbnail)
        ParcelUtils.writeToParcel(parcel, duration)
        ParcelUtils.writeToParcel(parcel, progress)
        ParcelUtils.writeToParcel(parcel, play)
        ParcelUtils.writeToParcel(parcel, gid)
    }

    constructor(parcel: Parcel) : super(parcel) {
        youtubeId = ParcelUtils.readFromParcel(parcel)
        title = ParcelUtils.readFromParcel(parcel)
        url = ParcelUtils.readFromParcel(parcel)
        thumbnail = ParcelUtils.readFromParcel(parcel)
        duration = ParcelUtils.readLongFromParcel(parcel)
        progress = ParcelUtils.readLongFromParcel(parcel)
        play = ParcelUtils.readIntFromParcel(parcel)
        gid = ParcelUtils.readLongFromParcel(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupVideoPlay> = object : Parcelable.Creator<CRGroupVideoPlay> {
            override fun createFromParcel(parcel: Parcel): CRGroupVideoPlay = CRGroupVideoPlay(parcel)
            override fun newArray(size: Int): Array<CRGroupVideoPlay?> = arrayOfNulls(size)
        }
    }
}
