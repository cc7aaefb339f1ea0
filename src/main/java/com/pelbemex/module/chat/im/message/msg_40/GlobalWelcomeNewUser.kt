/*
 * Carries a group message that welcomes a new user: a group id, the name and uid of the user being
 * addressed, and a text body, on top of what IMBaseUserInfoMessage holds. onDecode and onEncode
 * move these fields to and from JSON after the base class has handled its own. writeToParcel and
 * the Parcel constructor move them through an Android Parcel in one fixed order, and CREATOR lets
 * Android rebuild the object from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(flag = 1, value = "VC:400_020")
class GlobalWelcomeNewUser : IMBaseUserInfoMessage {


    /**
     *Set/Get region
     */

    var gid: Long = 0

    var atUserName: String? = null

    var atUserUid: Long = 0

    var content: String? = null

    constructor(data: ByteArray) : super(data)

    /**
     * gid and atUserName are read through getAsLong and getAsString, while atUserUid and content
     * use getAs, so a change to how absent or mistyped keys are handled has to be made in both
     * kinds of helper.
     */
    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)

        this.gid = getAsLong(jsonObject, "gid")
        this.atUserName = getAsString(jsonObject, "atUserName")
        this.atUserUid = jsonObject.getAs<Long>("atUserUid")
        this.content = jsonObject.getAs<String?>("content")
    }

    /**
     * Write order gid, atUserName, atUserUid, content must match the Parcel constructor, since a
     * Parcel holds no keys and each read takes the next value in sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        ParcelUtils.writeToParcel(parcel, this.gid)
        ParcelUtils.writeToParcel(parcel, this.atUserName)
        ParcelUtils.writeToParcel(parcel, this.atUserUid)
        ParcelUtils.writeToParcel(parcel, this.content)
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)

        jsonObject.putAs("gid", this.gid)
        jsonObject.putAs("atUserName", this.atUserName)
        jsonObject.putAs("atUserUid", this.atUserUid)
        jsonObject.putAs("content", this.content)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GlobalWelcomeNewUser> = object : Parcelable.Creator<GlobalWelcomeNewUser> {
            override fun newArray(size: Int): Array<GlobalWelcomeNewUser?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(`in`: Parcel): GlobalWelcomeNewUser {
                return GlobalWelcomeNewUser(`in`)
            }

        }

    }

    /**
     * The base constructor has already read its part of the parcel, so these reads pick up right
     * after it in writeToParcel's order.
     */
    constructor(parcel: Parcel) : super(parcel) {

        this.gid = ParcelUtils.readLongFromParcel(parcel)
        this.atUserName = ParcelUtils.readFromParcel(parcel)
        this.atUserUid = ParcelUtils.readLongFromParcel(parcel)
        this.content = ParcelUtils.readFromParcel(parcel)
    }

}
