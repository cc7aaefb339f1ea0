/*
 * Carries the same video fields as the play message plus vType, tagged VC:100_025, and moves them
 * between JSON and Parcel form. onDecode and onEncode let the base class go first and then use one
 * fixed key per field. writeToParcel and the Parcel constructor copy the fields in one fixed
 * order, with base fields ahead of local ones. A new field has to be added to all four methods, at
 * the same position in both Parcel methods, or later fields are read into the wrong properties.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(flag = 1, value = "VC:100_025")
class CRGroupVideoPositionChanged : IMBaseCustomParseMessage {

    var youtubeId: String? = null
    var title: String? = null
    var url: String? = null
    var thumbnail: String? = null
    var duration = 0L    //视频时长
    var progress = 0L    //进度
    var play = 0
    var vType = 0        //默认0
    var gid = 0L

    constructor(data: ByteArray?) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        youtubeId = jsonObject.getAsString("youtubeId")
        title = jsonObject.getAsString("title")
        url = jsonObject.getAsString("url")
        thumbnail = jsonObject.getAsString("thumbnail")
        duration = jsonObject.getAs("duration")
        progress = jsonObject.getAs("progress")
        play = jsonObject.getAsInt("play")
        // Peers must use the key vType exactly as spelled here; a message that is built locally
        // and never set sends the property default of 0.
        vType = jsonObject.getAsInt("vType")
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
        jsonObject.putAsInt("vType", vType)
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
        ParcelUtils.writeToParcel(parcel, vType)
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
        // vType is read between play and gid because writeToParcel writes it there; reading it
        // anywhere else would shift gid into the wrong slot.
        vType = ParcelUtils.readIntFromParcel(parcel)
        gid = ParcelUtils.readLongFromParcel(parcel)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupVideoPositionChanged> =
            object : Parcelable.Creator<CRGroupVideoPositionChanged> {
                override fun createFromParcel(parcel: Parcel): CRGroupVideoPositionChanged =
                    CRGroupVideoPositionChanged(parcel)

                override fun newArray(size: Int): Array<CRGroupVideoPositionChanged?> = arrayOfNulls(size)
            }
    }
}
