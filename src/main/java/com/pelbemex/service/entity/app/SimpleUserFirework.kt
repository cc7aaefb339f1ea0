/*
 * Carries a firework's type and name along with the user's avatar, nickname and uid, mapped from
 * JSON by Gson. It is passed between Android components as a Parcelable through the static CREATOR
 * field.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SimpleUserFirework(
    @SerializedName("firework_type")
    val firework_type: Int = 0,
    @SerializedName("firework_name")
    val firework_name: String = "",
    @SerializedName("avatarurl")
    val avatarurl: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    @SerializedName("uid")
    val uid: Long = 0
) : Parcelable {

    /**
     * The order is int, three strings, then long. The Creator reads the same sequence, so a
     * mismatch would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firework_type)
        dest.writeString(firework_name)
        dest.writeString(avatarurl)
        dest.writeString(nickname)
        dest.writeLong(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SimpleUserFirework> {
        override fun createFromParcel(parcel: Parcel): SimpleUserFirework {
            // The non-null assertions hold because the fields are non-null Strings, so
            // writeToParcel never writes a null string.
            return SimpleUserFirework(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<SimpleUserFirework?> {
            return arrayOfNulls<SimpleUserFirework>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleUserFirework> = Creator()
    }

}
