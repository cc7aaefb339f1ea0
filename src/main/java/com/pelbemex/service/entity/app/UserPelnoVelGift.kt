/*
 * Models one collectible gift entry whose fields Gson fills from the JSON keys named in each
 * annotation, and lets the entry pass between Android components as a Parcelable. writeToParcel
 * puts the eleven fields into the parcel in declaration order, and the nested Creator reads them
 * back in that same order, so both lists must change together.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserPelnoVelGift(
    // 盲盒ID
    @SerializedName("pelnoVelId") val pelnoVelId: Int = 0,
    @SerializedName("cardType") val cardType: String = "",
    @SerializedName("collectTime") val collectTime: Long = 0,
    @SerializedName("collectionNum") val collectionNum: Int = 0,
    @SerializedName("targetCollectionNum") val targetCollectionNum: Int = 0,
    @SerializedName("collectionScore") val collectionScore: Long = 0,
    @SerializedName("gold") val gold: Long = 0,
    @SerializedName("image") val image: String = "",
    @SerializedName("isCollected") val isCollected: Boolean = false,
    @SerializedName("name") val name: String = "",
    @SerializedName("isCollection") val isCollection: Int = 0,// 是否收集：0-否 1-是
) : Parcelable {

    /**
     * True only when isCollection is exactly 1; a value of 2 or -1 gives false.
     */
    fun showCollection(): Boolean {
        return isCollection == 1
    }

    class Creator : Parcelable.Creator<UserPelnoVelGift> {
        override fun createFromParcel(parcel: Parcel): UserPelnoVelGift {
            // Each read matches one write in writeToParcel by position; readString()!! throws if
            // the parcel holds a null string at that spot.
            return UserPelnoVelGift(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserPelnoVelGift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPelnoVelGift> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pelnoVelId)
        dest.writeString(cardType)
        dest.writeLong(collectTime)
        dest.writeInt(collectionNum)
        dest.writeInt(targetCollectionNum)
        dest.writeLong(collectionScore)
        dest.writeLong(gold)
        dest.writeString(image)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isCollected) 1 else 0)
        dest.writeString(name)
        dest.writeInt(isCollection)
    }

}
