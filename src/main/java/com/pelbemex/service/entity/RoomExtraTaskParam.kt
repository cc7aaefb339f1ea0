/*
 * Carries the parameters of a room task as a Parcelable, where type -1 marks an instance that was
 * never filled in. writeToParcel and the Parcel constructor must keep the same field order,
 * because the reads are positional.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class RoomExtraTaskParam(var type:Int = -1,val url:String = "",
                              var width: Float = 0f,
                              var height: Float = 0f,
                              var categoryType: Int = 0,
                              var giftId: Int = 0,
                              var webGameId: Int = 0,
                              var pelnoVelId: Int = 0,
                              var source: Int = 0,
                              var index: Int = 0) : Parcelable {
    /**
     * A default-constructed instance has type -1 and returns false; any other value, including 0,
     * counts as initialized.
     */
    fun isInit():Boolean{
        return type != -1
    }

    override fun describeContents(): Int=0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(type)
        // url is non-null, so this write always leaves a string for the constructor's
        // readString()!! to read back.
        parcel.writeString(url)
        parcel.writeFloat(width)
        parcel.writeFloat(height)
        parcel.writeInt(categoryType)
        parcel.writeInt(giftId)
        parcel.writeInt(webGameId)
        parcel.writeInt(pelnoVelId)
        parcel.writeInt(source)
        parcel.writeInt(index)
    }


    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomExtraTaskParam> {
            override fun createFromParcel(source: Parcel): RoomExtraTaskParam = RoomExtraTaskParam(source)
            override fun newArray(size: Int): Array<RoomExtraTaskParam?> = arrayOfNulls(size)
        }
    }

    /**
     * The ten reads mirror the ten writes: an int, a string, two floats, then six ints.
     */
    constructor(source: Parcel) : this(source.readInt(),source.readString()!!,source.readFloat(),
        source.readFloat(), source.readInt(), source.readInt(), source.readInt(),
        source.readInt(), source.readInt(), source.readInt())
}
