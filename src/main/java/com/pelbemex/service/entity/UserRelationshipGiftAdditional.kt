/*
 * Carries a gift's requirements, decoded from JSON by Gson and passed between Android components
 * as a Parcelable. The parcel constructor reads the four fields in the order writeToParcel writes
 * them: minLevel, type, usage, then tag. isMagicGift is true only when usage equals 2.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRelationshipGiftAdditional(
    /** Minimum level required. */
    @SerializedName("min_level")
    val minLevel: Int = 0,

    @SerializedName("type")
    val type: Int = 0,

    /** 2: Magic Gift. */
    @SerializedName("usage")
    val usage: Int = 0,

    @SerializedName("tag")
    val tag: String? = null,
) : Parcelable {

    /** Whether this is a magic gift. */
    fun isMagicGift(): Boolean {
        return usage == 2
    }

    /**
     * The reads must follow the write order in writeToParcel, since a swap between the three
     * readInt calls would silently exchange minLevel, type and usage.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(minLevel)
        parcel.writeInt(type)
        parcel.writeInt(usage)
        // writeString accepts null, so a tag that is null comes back as null.
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRelationshipGiftAdditional> {
        override fun createFromParcel(parcel: Parcel): UserRelationshipGiftAdditional {
            return UserRelationshipGiftAdditional(parcel)
        }

        override fun newArray(size: Int): Array<UserRelationshipGiftAdditional?> {
            return arrayOfNulls(size)
        }
    }
}
