/*
 * Describes one relationship with another user, decoded by Gson and passed around as a Parcelable.
 * Both match helpers compare relationshipType with a type the caller passes in, and a null
 * argument or a relationshipType of zero or less is never a match. Parceling writes the scalar
 * fields, then lets the nested targetUser write itself, and the parcel constructor reads back in
 * exactly that order.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 特殊关系
 */
data class UserRelationshipItem(
    @SerializedName("days")
    val days: Int = 0,

    @SerializedName("decaying")
    val decaying: Boolean = false,

    /** 当前级别 */
    @SerializedName("level")
    val level: Int = 0,

    @SerializedName("relationshipId")
    val relationshipId: Int = 0,

    /** 关系类型 */
    @SerializedName("relationshipType")
    val relationshipType: Int = 0,

    /** 对方id */
    @SerializedName("targetUid")
    val targetUid: Long = 0L,

    /** 用户 */
    @SerializedName("targetUser")
    val targetUser: UserRelationshipTargetUser = UserRelationshipTargetUser(),

    @SerializedName("workspaceRouter")
    val workspaceRouter: String = "",
) : Parcelable {

    /** 关系相同，且达到目标等级 */
    fun isMatchRelationship(relationshipTypeOuter: Int?, minLevel: Int): Boolean {
        // Example: with relationshipType 3 and level 2, isMatchRelationship(3, 2) is true,
        // isMatchRelationship(3, 3) is false because level is below minLevel, and every call is
        // false when relationshipType is 0.
        return relationshipType > 0 && relationshipTypeOuter != null
                && relationshipType == relationshipTypeOuter && level >= minLevel
    }

    /** 是相同的关系类型 */
    fun isSameRelationshipType(relationshipTypeOuter: Int?): Boolean {
        // Same type test as isMatchRelationship, but level plays no part.
        return relationshipType > 0 && relationshipTypeOuter != null
                && relationshipType == relationshipTypeOuter
    }

    /**
     * decaying is stored as 1 or 0, and any nonzero int reads back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcelableCreator<UserRelationshipTargetUser>().createFromParcel(parcel),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(days)
        parcel.writeInt(if (decaying) 1 else 0)
        parcel.writeInt(level)
        parcel.writeInt(relationshipId)
        parcel.writeInt(relationshipType)
        parcel.writeLong(targetUid)
        // The nested user is written inline with no presence marker, so the reader must call that
        // type's creator at exactly this position.
        targetUser.writeToParcel(parcel, flags)
        parcel.writeString(workspaceRouter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRelationshipItem> {
        override fun createFromParcel(parcel: Parcel): UserRelationshipItem {
            return UserRelationshipItem(parcel)
        }

        override fun newArray(size: Int): Array<UserRelationshipItem?> {
            return arrayOfNulls(size)
        }
    }
}
