/*
 * Holds a fuller user profile, including levels, country, noble data, icon lists and guild, and
 * moves it through Android Parcels. writeToParcel writes the fields in a fixed sequence, and the
 * Parcel constructor reads them back in exactly that sequence. Adding, removing or reordering a
 * field means changing both places together. The two icon lists are written with writeStringList
 * but read by hand, with a size cap and null handling.
 */
package com.pelbemex.service.entity.base

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.CallSuper

/**
 * 用户相关的一些信息
 */
open class BaseSimpleUserInfo : Parcelable {
    var uid: Long = 0
    var duid: String? = null
    var nickname: String? = null
    var avatarurl: String? = null
    var gender: Int = 0
    var charmLv: Int = 0
    var wealthLv: Int = 0
    var constellation: String? = null
    var constellationIcon: String? = null
    var bio: String? = null
    var countryId: Int = 0
    var countryName: String? = null
    var countryIcon: String? = null
    var countryArea: Int = 0
    var duidlv: Int = 0
    var nobleLvId: Int = 0
    var nobleUrl: String? = null
    var activityLv: Int = 0
    var forbidPower: Int = 0
    var rubyLv: Int = 0
    var vipLv: Int = 0
    var titlesIcon: List<String>? = null
    var activityIcon: List<String>? = null
    var nobleExpireDay: Long = 0
    var charm: Long = 0
    /**
     * region and userType start as empty strings, but a parcel that carried null sets them to
     * null.
     */
    var region: String? = ""
    var guild_id: Long = 0

    var userType: String? = ""


    /**
     * Subclasses that override this must call it, so these fields stay at the front of the stream.
     */
    @CallSuper
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uid)
        parcel.writeString(duid)
        parcel.writeString(nickname)
        parcel.writeString(avatarurl)
        parcel.writeInt(gender)
        parcel.writeInt(charmLv)
        parcel.writeInt(wealthLv)
        parcel.writeString(constellation)
        parcel.writeString(constellationIcon)
        parcel.writeString(bio)
        parcel.writeInt(countryId)
        parcel.writeString(countryName)
        parcel.writeString(countryIcon)
        parcel.writeInt(countryArea)
        parcel.writeInt(duidlv)
        parcel.writeInt(nobleLvId)
        parcel.writeString(nobleUrl)
        parcel.writeInt(activityLv)
        parcel.writeInt(forbidPower)
        parcel.writeInt(rubyLv)
        parcel.writeInt(vipLv)
        // writeStringList writes the list size, or -1 for a null list, followed by each string;
        // the constructor's manual loops rely on this layout.
        parcel.writeStringList(titlesIcon)
        parcel.writeStringList(activityIcon)
        parcel.writeLong(nobleExpireDay)
        parcel.writeLong(charm)
        parcel.writeString(region)
        parcel.writeLong(guild_id)
        parcel.writeString(userType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseSimpleUserInfo> {
        /**
         * This always builds a plain BaseSimpleUserInfo from the parcel.
         */
        override fun createFromParcel(parcel: Parcel): BaseSimpleUserInfo {
            return BaseSimpleUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<BaseSimpleUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Leaves the numeric fields at 0, most strings and lists null, and region and userType as "".
     */
    constructor() {}

    constructor(parcel: Parcel) {
        uid = parcel.readLong()
        duid = parcel.readString()
        nickname = parcel.readString()
        avatarurl = parcel.readString()
        gender = parcel.readInt()
        charmLv = parcel.readInt()
        wealthLv = parcel.readInt()
        constellation = parcel.readString()
        constellationIcon = parcel.readString()
        bio = parcel.readString()
        countryId = parcel.readInt()
        countryName = parcel.readString()
        countryIcon = parcel.readString()
        countryArea = parcel.readInt()
        duidlv = parcel.readInt()
        nobleLvId = parcel.readInt()
        nobleUrl = parcel.readString()
        activityLv = parcel.readInt()
        forbidPower = parcel.readInt()
        rubyLv = parcel.readInt()
        vipLv = parcel.readInt()
        // This mirrors writeStringList. A negative size gives a null list, and a size of 3 reads
        // three strings into a new list.
        try {
            val length: Int = parcel.readInt()
            if (length < 0) {
                this.titlesIcon = null
            } else {
                val result = ArrayList<String>()
                this.titlesIcon = result
                // A size of 0xFFFF (65535) or more sets titlesIcon to null instead of reading the
                // strings.
                if (length < 0xFFFF) {
                    var i = length
                    while (i > 0) {
                        // A null element is stored as "", so the list never contains null.
                        result.add(parcel.readString() ?: "")
                        i--
                    }
                } else {
                    this.titlesIcon = null
                }
            }
        } catch (e: OutOfMemoryError) {
        }

        // activityIcon follows titlesIcon in the stream and is decoded the same way.
        try {
            val length: Int = parcel.readInt()
            if (length < 0) {
                this.activityIcon = null
            } else {
                val result = ArrayList<String>()
                this.activityIcon = result
                if (length < 0xFFFF) {
                    var i = length
                    while (i > 0) {
                        result.add(parcel.readString() ?: "")
                        i--
                    }
                } else {
                    this.activityIcon = null
                }
            }
        } catch (e: OutOfMemoryError) {
        }
        // These remaining fields are read after the two lists, in the order writeToParcel wrote
        // them.
        nobleExpireDay = parcel.readLong()
        charm = parcel.readLong()
        region = parcel.readString()
        guild_id = parcel.readLong()
        userType = parcel.readString()
    }
}
