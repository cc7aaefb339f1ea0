/*
 * Extends BaseUserInfo with rank value and group fields, and appends them after the parent's
 * Parcel data. The parcel constructor and writeToParcel must handle the same fields in the same
 * order, after the superclass part.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

import com.google.gson.annotations.SerializedName

class RankItemModel : BaseUserInfo {
    /**
     * Maps the JSON key val, which is a Kotlin keyword, onto value.
     */
    @SerializedName("val")
    var value:Long = 0
    var logourl: String? = null // 家族相关
    var gid: Long = 0
    var dgid: String? = null
    var name: String? = null

    /**
     * Leaves every field at its default, with value and gid at zero and the strings null.
     */
    constructor(){}
    constructor(parcel: Parcel) : super(parcel) {
        value = parcel.readLong()
        logourl = parcel.readString()
        gid = parcel.readLong()
        dgid = parcel.readString()
        name = parcel.readString()
    }

    /**
     * True only when gid is positive and logourl has text, so gid 5 with an empty logourl gives
     * false.
     */
    val isGroupRank: Boolean
        get() = gid > 0 && !logourl.isNullOrEmpty()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parent fields go first, because the parcel constructor calls super(parcel) before it
        // reads these fields.
        super.writeToParcel(parcel, flags)
        parcel.writeLong(value)
        parcel.writeString(logourl)
        parcel.writeLong(gid)
        parcel.writeString(dgid)
        parcel.writeString(name)
    }
    companion object {
        @JvmField val CREATOR : Parcelable.Creator<RankItemModel> = object : Parcelable.Creator<RankItemModel> {
            override fun createFromParcel(source: Parcel): RankItemModel {
                return RankItemModel(source)
            }

            override fun newArray(size: Int): Array<RankItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }


}
