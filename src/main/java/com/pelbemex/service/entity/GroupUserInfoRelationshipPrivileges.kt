/*
 * Carries a relationship type, its level and an optional list of privileges, and moves them
 * through an Android Parcel. writeToParcel and createFromParcel must keep the same order: two
 * ints, a presence flag, then a count and each item. Because of the flag, a null list comes back
 * as null rather than as an empty list.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupUserInfoRelationshipPrivileges(
    @SerializedName("relationshipType")
    val relationshipType: Int = 0,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("privileges")
    val privileges: List<UserRelationshipPrivileges>? = arrayListOf()
) : Parcelable {

    /**
     * Only a positive own type can match, so 0 never matches, not even another 0; for example, 2
     * against 2 gives true and 0 against 0 gives false.
     */
    fun isSameRelationshipType(relationshipTypeOuter: Int?): Boolean {
        return relationshipType > 0 && relationshipTypeOuter != null && relationshipType == relationshipTypeOuter
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(relationshipType)
        dest.writeInt(level)
        // presence flag, then size, then the items
        if (privileges == null) {
            // A 0 flag marks a null list, and nothing else follows it.
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(privileges.size)
        for (item in privileges) {
            item.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupUserInfoRelationshipPrivileges> {
        override fun createFromParcel(parcel: Parcel): GroupUserInfoRelationshipPrivileges {
            val relationshipType = parcel.readInt()
            val level = parcel.readInt()
            val privileges: ArrayList<UserRelationshipPrivileges>?
            if (parcel.readInt() == 0) {
                privileges = null
            } else {
                // The count comes before the items, so the list can be presized and filled in
                // write order.
                val size = parcel.readInt()
                privileges = ArrayList(size)
                for (i in 0 until size) {
                    privileges.add(UserRelationshipPrivileges.CREATOR.createFromParcel(parcel))
                }
            }
            return GroupUserInfoRelationshipPrivileges(relationshipType, level, privileges)
        }

        override fun newArray(size: Int): Array<GroupUserInfoRelationshipPrivileges?> {
            return arrayOfNulls(size)
        }
    }

}
