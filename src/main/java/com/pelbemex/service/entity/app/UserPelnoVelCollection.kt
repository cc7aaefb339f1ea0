/*
 * Holds one collection entry whose fields Gson fills from the JSON keys in the annotations, and
 * lets it travel between Android components as a Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two methods
 * must always change together. Nested gift bags and gifts are written and read through their own
 * Parcelable code.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserPelnoVelCollection(
    @SerializedName("pelnoVelId")
    val pelnoVelId: Int = 0,
    @SerializedName("collectNum")
    val collectNum: Int = 0,
    @SerializedName("collectTarget")
    val collectTarget: Int = 0,
    @SerializedName("collectionScore")
    val collectionScore: Long = 0L,
    @SerializedName("seriesBackground")
    val seriesBackground: String = "",
    @SerializedName("giftBag")
    val giftBag: List<UserPelnoVelGiftBag> = listOf(),
    @SerializedName("gifts")
    val gifts: List<UserPelnoVelGift> = listOf(),
    @SerializedName("image")
    val image: String = "",
    @SerializedName("isCollected")
    val isCollected: Boolean = false,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("receiveStatus")
    val receiveStatus: Int = 0,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pelnoVelId)
        dest.writeInt(collectNum)
        dest.writeInt(collectTarget)
        dest.writeLong(collectionScore)
        dest.writeString(seriesBackground)
        // Lists are written as their size followed by each item
        dest.writeInt(giftBag.size)
        for (item in giftBag) {
            item.writeToParcel(dest, flags)
        }
        dest.writeInt(gifts.size)
        for (item in gifts) {
            item.writeToParcel(dest, flags)
        }
        dest.writeString(image)
        // Parcel has no boolean write here, so the flag goes out as 1 or 0 and is read back as
        // "not zero".
        dest.writeInt(if (isCollected) 1 else 0)
        dest.writeString(name)
        dest.writeInt(receiveStatus)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<UserPelnoVelCollection> {
        override fun createFromParcel(parcel: Parcel): UserPelnoVelCollection {
            val pelnoVelId = parcel.readInt()
            val collectNum = parcel.readInt()
            val collectTarget = parcel.readInt()
            val collectionScore = parcel.readLong()
            // The `!!` holds because the String properties are non-null, so writeString never
            // wrote a null.
            val seriesBackground = parcel.readString()!!
            val giftBagSize = parcel.readInt()
            // The size read just before sets the list capacity and loop count; a negative size
            // from a malformed parcel makes ArrayList throw.
            val giftBag = ArrayList<UserPelnoVelGiftBag>(giftBagSize)
            for (i in 0 until giftBagSize) {
                giftBag.add(UserPelnoVelGiftBag.CREATOR.createFromParcel(parcel))
            }
            val giftsSize = parcel.readInt()
            val gifts = ArrayList<UserPelnoVelGift>(giftsSize)
            for (i in 0 until giftsSize) {
                gifts.add(UserPelnoVelGift.CREATOR.createFromParcel(parcel))
            }
            // Kotlin evaluates arguments in the order written, so the remaining reads run after
            // the gift lists, in the same order as the writes.
            return UserPelnoVelCollection(
                pelnoVelId = pelnoVelId,
                collectNum = collectNum,
                collectTarget = collectTarget,
                collectionScore = collectionScore,
                seriesBackground = seriesBackground,
                giftBag = giftBag,
                gifts = gifts,
                image = parcel.readString()!!,
                isCollected = parcel.readInt() != 0,
                name = parcel.readString()!!,
                receiveStatus = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserPelnoVelCollection?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserPelnoVelCollection> = Creator()
    }
}
