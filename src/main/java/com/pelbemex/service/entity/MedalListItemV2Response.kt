/*
 * Holds one medal entry with its detail list and copies it through Android Parcels. writeToParcel
 * writes the details as a count followed by each item, then the scalar fields in declaration
 * order. Creator.createFromParcel reads them back in that exact order, so adding or reordering a
 * field means changing both sides together.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class MedalListItemV2Response(
    val details: List<MedalDetailV2Response> = emptyList(),
    val gift: Long = 0,
    val giftName: String = "",
    val giftUrl: String = "",
    val link: String = "",
    val medalId: Long = 0,
    val medalKey: String = "",
    val mode: Int = 0,
    val show: Int = 0,
    val subtype: Int = 0,
    val type: Int = 0
) : Parcelable {
    /**
     * A medalId of 0, the default, marks the entry as empty.
     */
    val isEmpty: Boolean get() = medalId == 0L
    /**
     * Both route checks need a non-empty link. A gift of 5 selects this route, a gift of 0 selects
     * the next one, and a negative gift matches neither.
     */
    fun onlyGiftEventRoute(): Boolean = gift > 0 && link.isNotEmpty()
    fun onlyShowEventRoute(): Boolean = gift == 0L && link.isNotEmpty()
    /**
     * Uses show as an index into details. An index outside the list, such as 2 with two details,
     * yields EMPTY_V2 instead of throwing.
     */
    fun showMedalData(): MedalDetailV2Response = runCatching { details[show] }.getOrNull() ?: EMPTY_V2

    class Creator : Parcelable.Creator<MedalListItemV2Response> {
        override fun createFromParcel(parcel: Parcel): MedalListItemV2Response {
            // Details are stored as a count followed by each item.
            val size = parcel.readInt()
            val details = ArrayList<MedalDetailV2Response>(size)
            repeat(size) { details.add(MedalDetailV2Response.CREATOR.createFromParcel(parcel)) }
            return MedalListItemV2Response(
                details,
                parcel.readLong(), parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readLong(), parcel.readString()!!,
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MedalListItemV2Response?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MedalListItemV2Response> = Creator()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(details.size)
        for (detail in details) {
            detail.writeToParcel(dest, flags)
        }
        dest.writeLong(gift)
        dest.writeString(giftName)
        dest.writeString(giftUrl)
        dest.writeString(link)
        dest.writeLong(medalId)
        dest.writeString(medalKey)
        dest.writeInt(mode)
        dest.writeInt(show)
        dest.writeInt(subtype)
        dest.writeInt(type)
    }
}
