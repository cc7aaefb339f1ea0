/*
 * Describes one participant of a PK side and round-trips it through an Android Parcel. The parcel
 * constructor reads eleven values in the same order and types that writeToParcel writes them, so
 * adding or reordering a field means changing both together. CREATOR exposes that constructor to
 * Parcelable consumers such as PKListItem.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class PKUserInfo(
    var ugid: Long,

    var dugid: String?,
    var name: String?,
    var image: String?,
    var gold: Int,
    var color: Int,
    var supportList: List<String>?,

    var gender: Int,
    var headUrl: String?,
    var svgaScale: Float,
    var headid: Int
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt()

    )
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ugid)
        parcel.writeString(dugid)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(gold)
        parcel.writeInt(color)
        // Paired with createStringArrayList in the parcel constructor, so a null supportList
        // round-trips as null rather than an empty list.
        parcel.writeStringList(supportList)
        parcel.writeInt(gender)
        parcel.writeString(headUrl)
        parcel.writeFloat(svgaScale)
        parcel.writeInt(headid)
    }

    companion object CREATOR: Parcelable.Creator<PKUserInfo> {

        override fun createFromParcel(parcel: Parcel): PKUserInfo {
            return PKUserInfo(parcel)
        }

        override fun newArray(size: Int): Array<PKUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
