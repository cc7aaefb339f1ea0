/*
 * Wraps a list of PelnoVelComboItem, mapped by Gson from the "list" key. In a Parcel, the items
 * are written as a count followed by each item. The parcel constructor reads the count and then
 * builds that many items in order.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PelnoVelCombo(
    @SerializedName("list") val list: List<PelnoVelComboItem> = emptyList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { PelnoVelComboItem.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count comes first so the reader knows how many items to decode; an empty list writes
        // just 0.
        dest.writeInt(list.size)
        list.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = StringBuilder().apply {
        append("PelnoVelCombo(")
        append("list=$list")
        append(")")
    }.toString()

    companion object CREATOR : Parcelable.Creator<PelnoVelCombo> {
        override fun createFromParcel(parcel: Parcel): PelnoVelCombo = PelnoVelCombo(parcel)
        override fun newArray(size: Int): Array<PelnoVelCombo?> = arrayOfNulls(size)
    }
}
