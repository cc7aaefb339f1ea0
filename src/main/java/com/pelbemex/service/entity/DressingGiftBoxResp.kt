/*
 * Wraps a list of gift-bag items and parcels it as a count followed by each item's own parcel
 * form, which createFromParcel reads back in that order.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.app.UserPelnoVelGiftBag

data class DressingGiftBoxResp(
    val items: List<UserPelnoVelGiftBag> = ArrayList()
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Items are written as a count followed by each element's own parcel form
        dest.writeInt(items.size)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DressingGiftBoxResp> {
        override fun createFromParcel(parcel: Parcel): DressingGiftBoxResp {
            // The count comes first and sizes the list; a count of 0 gives an empty list and reads
            // nothing more.
            val size = parcel.readInt()
            return DressingGiftBoxResp(
                ArrayList<UserPelnoVelGiftBag>(size).apply {
                    repeat(size) { add(UserPelnoVelGiftBag.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<DressingGiftBoxResp?> {
            return arrayOfNulls(size)
        }
    }
}
