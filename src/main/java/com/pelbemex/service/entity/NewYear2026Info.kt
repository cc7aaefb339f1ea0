/*
 * Carries two optional firework items plus a countdown, a flag and an animation string, and copies
 * them through a Parcel. writeToParcel and CREATOR must agree field by field, because the Parcel
 * holds values in order with no names or tags.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class NewYear2026Info(
    var normalFirework: NewYear2026Item?, // 飞的烟花
    var advancedFirework: NewYear2026Item?, // 红包雨的广告牌(幸运烟花)
    var countDown: Long = 0,
    var isZeroTenSec: Boolean = false,
    var countdownAnimation: String? = null
):Parcelable{

    override fun describeContents(): Int = 0

    /**
     * Each nullable item is written as an int flag (0 for null, 1 for present) followed by its
     * fields inline, and without a class name, so the reader must know the type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (normalFirework == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            normalFirework!!.writeToParcel(parcel, flags)
        }

        if (advancedFirework == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            advancedFirework!!.writeToParcel(parcel, flags)
        }

        parcel.writeLong(countDown)
        // A Parcel has no portable boolean here, so the flag travels as 1 or 0.
        parcel.writeInt(if (isZeroTenSec) 1 else 0)
        parcel.writeString(countdownAnimation)
    }

    companion object CREATOR : Parcelable.Creator<NewYear2026Info> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads run in exactly the
         * order writeToParcel wrote them. Reordering either side shifts every later value.
         */
        override fun createFromParcel(parcel: Parcel): NewYear2026Info {
            return NewYear2026Info(
                if (parcel.readInt() == 0) null else NewYear2026Item.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NewYear2026Item.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewYear2026Info?> {
            return arrayOfNulls(size)
        }
    }
}
