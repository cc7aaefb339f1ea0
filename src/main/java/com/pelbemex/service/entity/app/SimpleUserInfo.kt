/*
 * Represents a user's avatar, country icon and id, duid, gender, nickname and uid as a Gson-mapped
 * value that can also be parcelled. writeToParcel and the nested Creator share one fixed field
 * order, and CREATOR is the static entry point Android looks up when unparcelling.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimpleUserInfo(
    @SerializedName("avatarurl")
    val avatarurl: String = "",
    @SerializedName("countryIcon")
    val countryIcon: String = "",
    @SerializedName("countryId")
    val countryId: Int = 0,
    @SerializedName("duid")
    val duid: String = "",
    @SerializedName("gender")
    val gender: Int = 0,
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("uid")
    val uid: Long = 0
) : Parcelable {

    /**
     * The sequence is string, string, int, string, int, string, long. It matches the constructor
     * parameter order that createFromParcel passes positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarurl)
        dest.writeString(countryIcon)
        dest.writeInt(countryId)
        dest.writeString(duid)
        dest.writeInt(gender)
        dest.writeString(nickname)
        dest.writeLong(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimpleUserInfo> {
        override fun createFromParcel(parcel: Parcel): SimpleUserInfo {
            return SimpleUserInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SimpleUserInfo?> {
            return arrayOfNulls<SimpleUserInfo>(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field on the Java class, which is how the
         * Parcelable mechanism finds it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleUserInfo> = Creator()
    }

}
