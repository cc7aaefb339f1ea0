/*
 * Describes one reward (name, type, icon, gold, count) that can be written to and rebuilt from an
 * Android Parcel. Reading must follow writeToParcel's order, three strings then two ints, or
 * values land in the wrong fields.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class MagicBoxRewardInfo(
    var name: String?,
    var rewardType: String?,
    var icon: String?,
    var gold: Int,
    var num: Int,
) :
    Parcelable {
    /**
     * readString can return null, which matches the three nullable String fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Android looks up a static CREATOR to rebuild instances; naming the companion CREATOR
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<MagicBoxRewardInfo> {
        override fun createFromParcel(parcel: Parcel): MagicBoxRewardInfo {
            return MagicBoxRewardInfo(parcel)
        }

        override fun newArray(size: Int): Array<MagicBoxRewardInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "MagicBoxRewardInfo(name=$name, rewardType=$rewardType, icon=$icon, gold=$gold, num=$num)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(rewardType)
        parcel.writeString(icon)
        parcel.writeInt(gold)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        // 0 means no special contents such as file descriptors are flattened.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicBoxRewardInfo) return false

        if (name != other.name) return false
        if (rewardType != other.rewardType) return false
        if (icon != other.icon) return false
        if (gold != other.gold) return false
        if (num != other.num) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: all strings null, gold=2, num=3 gives 0, 0, 0, then 2, then 31*2+3=65.
        var result = name?.hashCode() ?: 0
        result = 31 * result + (rewardType?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + gold
        result = 31 * result + num
        return result
    }
}
