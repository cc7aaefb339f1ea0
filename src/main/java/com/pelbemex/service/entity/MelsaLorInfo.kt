/*
 * Holds one game entry's descriptive fields and lets it be passed between Android components as a
 * Parcelable. writeToParcel writes the fields in declaration order. The Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so both must change together
 * whenever a field is added, removed or reordered.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class MelsaLorInfo(
    var gameToken: String? = null,
    var height: Float = 0f,
    var id: Long = 0,
    var image: String? = null,
    var isHot: Int = 0,
    var language: String? = null,
    var link: String? = null,
    var merchantAppId: String? = null,
    var merchantChannel: String? = null,
    var needRtc: Boolean = false,
    var name: String? = null,
    var squareImage: String? = null,
    var type: Int = 0,
    var gsp:Int = 0,
    var sceneMode:Int = 0,
    var currencyIcon: String? = null,
) : Parcelable {

    override fun describeContents(): Int=0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        with(parcel){
            writeString(gameToken)
            writeFloat(height)
            writeLong(id)
            writeString(image)
            writeInt(isHot)
            writeString(language)
            writeString(link)
            writeString(merchantAppId)
            writeString(merchantChannel)
            // Parcel has no boolean write here, so true is stored as 1 and false as 0; the reading
            // constructor treats any non-zero int as true.
            writeInt(if (needRtc) 1 else 0)
            writeString(name)
            writeString(squareImage)
            writeInt(type)
            writeInt(gsp)
            writeInt(sceneMode)
            writeString(currencyIcon)

        }

    }

    companion object{

        const val DEBUG_GSP = 101

        @JvmField
        val CREATOR = object : Parcelable.Creator<MelsaLorInfo> {
            override fun createFromParcel(source: Parcel): MelsaLorInfo = MelsaLorInfo(source)
            override fun newArray(size: Int): Array<MelsaLorInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads are positional: the sixteen reads match the sixteen writes type for type, so one
     * mismatch shifts every later field.
     */
    constructor(source: Parcel) : this(source.readString(),source.readFloat(),source.readLong(),
        source.readString(),source.readInt(), source.readString(), source.readString(),
        source.readString(), source.readString(), source.readInt() != 0,
        source.readString(), source.readString(),source.readInt(),source.readInt(),source.readInt(),source.readString())
}
