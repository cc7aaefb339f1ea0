/*
 * Defines a message type tagged "VC:100_041" that carries a game's id, name, state, icon link,
 * jump link and mg_id on top of the base user-info message. The fields are filled either from a
 * JSON payload in onDecode or from a Parcel in the parcel constructor. onEncode and writeToParcel
 * send them back out the same two ways. Each path first hands control to the base class, then
 * handles this type's six fields in a fixed order.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag(value = "VC:100_041", flag = 1)
class CRLudoStateChanged : IMBaseUserInfoMessage {
    var gid = 0L //游戏id
    var gameName: String? = null //游戏名
    var state = 0
    var iconUrl: String? = null //游戏icon
    var gameUrl: String? = null //游戏跳转链接
    var mg_id: String? = null

    constructor(data: ByteArray?) : super(data)

    /**
     * super.onDecode runs first so the base class reads its own keys before these. Any string
     * field that getAsString returns as null is stored as "", so after decoding the four strings
     * are never null. gid and state keep whatever getAsLong and getAsInt return.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        val gidValue = getAsLong(jsonObject, "gid")
        log("inline fun getAs jsonKey=gid value=$gidValue clazz=Long")
        gid = gidValue

        val gameNameValue = getAsString(jsonObject, "gameName") ?: ""
        log("inline fun getAs jsonKey=gameName value=$gameNameValue clazz=String")
        gameName = gameNameValue

        val stateValue = getAsInt(jsonObject, "state")
        log("inline fun getAs jsonKey=state value=$stateValue clazz=Integer")
        state = stateValue

        val iconUrlValue = getAsString(jsonObject, "iconUrl") ?: ""
        log("inline fun getAs jsonKey=iconUrl value=$iconUrlValue clazz=String")
        iconUrl = iconUrlValue

        val gameUrlValue = getAsString(jsonObject, "gameUrl") ?: ""
        log("inline fun getAs jsonKey=gameUrl value=$gameUrlValue clazz=String")
        gameUrl = gameUrlValue

        val mgIdValue = getAsString(jsonObject, "mg_id") ?: ""
        log("inline fun getAs jsonKey=mg_id value=$mgIdValue clazz=String")
        mg_id = mgIdValue
    }

    /**
     * A null string field is left out of the JSON and only logged. Because onDecode turns a
     * missing string into "", a gameName that was never set arrives on the other side as "".
     */
    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        val gid = this.gid
        putAsLong(jsonObject, "gid", gid)
        log("inline fun putAs jsonKey=gid value=$gid clazz=Long")

        val gameName = this.gameName
        if (gameName is String) {
            putAsString(jsonObject, "gameName", gameName)
        } else {
            log("inline fun putAs unknown jsonKey=gameName value=$gameName")
        }
        log("inline fun putAs jsonKey=gameName value=$gameName clazz=String")

        // the state is sent under the key "state", the one onDecode reads
        val state = this.state
        putAsInt(jsonObject, "state", state)
        log("inline fun putAs jsonKey=state value=$state clazz=Integer")

        val iconUrl = this.iconUrl
        if (iconUrl is String) {
            putAsString(jsonObject, "iconUrl", iconUrl)
        } else {
            log("inline fun putAs unknown jsonKey=iconUrl value=$iconUrl")
        }
        log("inline fun putAs jsonKey=iconUrl value=$iconUrl clazz=String")

        val gameUrl = this.gameUrl
        if (gameUrl is String) {
            putAsString(jsonObject, "gameUrl", gameUrl)
        } else {
            log("inline fun putAs unknown jsonKey=gameUrl value=$gameUrl")
        }
        log("inline fun putAs jsonKey=gameUrl value=$gameUrl clazz=String")

        val mg_id = this.mg_id
        if (mg_id is String) {
            putAsString(jsonObject, "mg_id", mg_id)
        } else {
            log("inline fun putAs unknown jsonKey=mg_id value=$mg_id")
        }
        log("inline fun putAs jsonKey=mg_id value=$mg_id clazz=String")
    }

    /**
     * A Parcel holds values by position, not by key, so this order must match the parcel
     * constructor exactly. Swapping two same-typed lines, such as iconUrl and gameUrl, would
     * silently swap their values when read back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, gid)
        ParcelUtils.writeToParcel(dest, gameName)
        ParcelUtils.writeToParcel(dest, state)
        ParcelUtils.writeToParcel(dest, iconUrl)
        ParcelUtils.writeToParcel(dest, gameUrl)
        ParcelUtils.writeToParcel(dest, mg_id)
    }

    /**
     * super(parcel) reads the base class's data first, so the reads below start where
     * writeToParcel began writing this class's fields.
     */
    constructor(parcel: Parcel) : super(parcel) {
        gid = ParcelUtils.readLongFromParcel(parcel)
        gameName = ParcelUtils.readFromParcel(parcel)
        state = ParcelUtils.readIntFromParcel(parcel)
        iconUrl = ParcelUtils.readFromParcel(parcel)
        gameUrl = ParcelUtils.readFromParcel(parcel)
        mg_id = ParcelUtils.readFromParcel(parcel)
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<CRLudoStateChanged?> =
            object : Parcelable.Creator<CRLudoStateChanged?> {
                override fun createFromParcel(source: Parcel): CRLudoStateChanged {
                    return CRLudoStateChanged(source)
                }

                // Returns an array of the requested size holding only nulls, for the caller to
                // fill.
                override fun newArray(size: Int): Array<CRLudoStateChanged?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
