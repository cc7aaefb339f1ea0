/*
 * Holds a word, a picture string, a level and an optional flag, and moves them through an Android
 * Parcel via the CREATOR companion. Both sides use one fixed field order, so they must change
 * together.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class DogHeadRainModel(
    val word: String?, val pic: String?,
    val lv: Int,
    val able: Boolean?,
) : Parcelable {
    /**
     * Not written to the parcel, so it is 0 again after a round trip.
     */
    var base: Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(pic)
        dest.writeInt(lv)
        // The nullable flag is stored as a presence int, then the value: null writes 0, true
        // writes 1,1 and false writes 1,0.
        able?.run {
            dest.writeInt(1)
            dest.writeInt(if (this) 1 else 0)
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DogHeadRainModel> {
        override fun createFromParcel(parcel: Parcel): DogHeadRainModel {
            return DogHeadRainModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DogHeadRainModel?> {
            return arrayOfNulls(size)
        }
    }
}
