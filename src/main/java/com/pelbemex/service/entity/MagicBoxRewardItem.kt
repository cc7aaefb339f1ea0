/*
 * Holds a user's score and a list of reward entries on top of the fields from BaseUserInfo, and
 * moves them across Android Parcels. The parcel constructor reads the base fields first, then the
 * score, then the list. This is the same order in which writeToParcel writes them.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo
import io.rong.common.ParcelUtils

class MagicBoxRewardItem : BaseUserInfo, IGroupChat {
    var score: Long = 0
    var rewardInfo: List<MagicBoxRewardInfo>? = null
    
    companion object CREATOR : Parcelable.Creator<MagicBoxRewardItem> {
        override fun createFromParcel(parcel: Parcel): MagicBoxRewardItem {
            return MagicBoxRewardItem(parcel)
        }

        override fun newArray(size: Int): Array<MagicBoxRewardItem?> {
            return arrayOfNulls(size)
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        score = parcel.readLong()
        // The list is read after the score because writeToParcel writes it after the score.
        // Changing either order shifts every later field.
        rewardInfo = ParcelUtils.readListFromParcel(parcel, MagicBoxRewardInfo::class.java)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(score)
        ParcelUtils.writeListToParcel(parcel, rewardInfo)
    }

    override fun describeContents(): Int {
        return 0
    }
}
