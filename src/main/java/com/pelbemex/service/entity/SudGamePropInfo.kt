/*
 * Carries the Long currentTs and two optional item lists across Android Parcels. The Parcel
 * constructor reads in exactly the order writeToParcel writes: currentTs, then the reroll flag,
 * size and items, then the same for smoke. Changing either side alone misaligns every later read.
 * CREATOR is what callers use to rebuild it.
 */
package com.pelbemex.service.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class SudGamePropInfo(
    val currentTs: Long,
    val reroll: List<ReRollItemModel>?,
    val smoke: List<SmokeItemModel>?
) : Parcelable {
    // Each list is written as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { ReRollItemModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<SmokeItemModel>().createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(currentTs)
        if (reroll == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it reads back as an empty list, not
            // null.
            parcel.writeInt(reroll.size)
            for (item in reroll) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (smoke == null) {
            parcel.writeInt(0)
            // Returning here matches falling through, since nothing is written after the smoke
            // list.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(smoke.size)
        for (item in smoke) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SudGamePropInfo> {
        override fun createFromParcel(parcel: Parcel): SudGamePropInfo {
            return SudGamePropInfo(parcel)
        }

        override fun newArray(size: Int): Array<SudGamePropInfo?> {
            return arrayOfNulls(size)
        }
    }
}
