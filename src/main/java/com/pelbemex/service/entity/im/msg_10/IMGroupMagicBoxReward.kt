/*
 * Carries a group magic box reward message across Android Parcels. writeToParcel writes tsMill,
 * then the reward list as a null marker followed by its size and items, then gid, boxId and
 * boxType. Creator.createFromParcel reads them back in that exact order, so the two methods must
 * change together. equals and hashCode come from the data class and cover all five constructor
 * fields.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.MagicBoxRewardItem
import com.pelbemex.service.entity.ServiceHelper

data class IMGroupMagicBoxReward(
    val tsMill: Long,
    val list: List<MagicBoxRewardItem>?,
    var gid: Long,
    var boxId: Long,
    var boxType: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tsMill)
        list.also { list ->
            if (list == null) dest.writeInt(0)
            else {
                // writes the non-null marker and the size, then hands back the list's iterator
                val iterator = ServiceHelper.writeListHeader(dest, list, 1)
                for (item in iterator) {
                    dest.writeParcelable(item as Parcelable?, flags)
                }
            }
        }
        dest.writeLong(gid)
        dest.writeLong(boxId)
        dest.writeInt(boxType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IMGroupMagicBoxReward> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): IMGroupMagicBoxReward {
            // If this order differs from writeToParcel's, every field after the mismatch is
            // misread.
            return IMGroupMagicBoxReward(
                parcel.readLong(), // tsMill
                parcel.run {
                    if (readInt() == 0) null
                    else {
                        val size = readInt()
                        ArrayList<MagicBoxRewardItem?>(size).also { list ->
                            for (index in 0 until size) {
                                // Items are read with this class's loader. Null entries are kept,
                                // because the cast below is unchecked.
                                list += readParcelable<MagicBoxRewardItem>(IMGroupMagicBoxReward::class.java.classLoader)
                            }
                        }
                    }
                } as List<MagicBoxRewardItem>?, // list
                parcel.readLong(),        // gid
                parcel.readLong(),        // boxId
                parcel.readInt()        // boxType
            )
        }

        override fun newArray(size: Int): Array<IMGroupMagicBoxReward?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGroupMagicBoxReward> = Creator()
    }
}
