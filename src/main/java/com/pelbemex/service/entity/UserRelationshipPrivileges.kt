/*
 * Holds one privilege entry from JSON and parcels it as an int for the boolean, an int type and a
 * nullable string, read back in the same order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserRelationshipPrivileges(
    @SerializedName("hasPrivilege")
    val hasPrivilege: Boolean = false,

    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("privilegeParam")
    val privilegeParam: String? = "",
) : Parcelable {

    /**
     * readString can return null here, and the nullable type of privilegeParam accepts that even
     * though its default is an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // hasPrivilege is written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (hasPrivilege) 1 else 0)
        parcel.writeInt(type)
        parcel.writeString(privilegeParam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRelationshipPrivileges> {
        override fun createFromParcel(parcel: Parcel): UserRelationshipPrivileges {
            return UserRelationshipPrivileges(parcel)
        }

        override fun newArray(size: Int): Array<UserRelationshipPrivileges?> {
            return arrayOfNulls(size)
        }
    }
}
