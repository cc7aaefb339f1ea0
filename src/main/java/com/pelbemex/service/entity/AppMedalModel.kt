/*
 * Holds one medal's state as a mutable data class that can be passed between Android components as
 * a Parcel. writeToParcel writes all fourteen fields in constructor order, and CREATOR reads them
 * back positionally in that same order, so adding, removing or reordering a field means changing
 * both lists together. Booleans are stored as ints.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class AppMedalModel(
    var id: Int = 0,
    var condition: Int = 0,

    var current: Int = 0,

    var desc: String = "",

    var durationDays: Int = 0,

    var icon: String = "",

    var iconN: String = "",

    var iconS: String = "",

    var isActivated: Boolean = false,

    var name: String = "",

    var new: Boolean = false,

    var svga: String = "",

    var wearSort: Int = 0,

    var type: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AppMedalModel> {
            override fun createFromParcel(source: Parcel): AppMedalModel {
                // Arguments are positional, so each read must match the order of the writes in
                // writeToParcel. The !! holds for parcels written by writeToParcel, since every
                // string field here is non-null.
                return AppMedalModel(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readInt() != 0,
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<AppMedalModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A default-constructed medal has id 0, so it counts as empty, as EMPTY below does.
     */
    fun isEmpty(): Boolean {
        return id == 0;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(condition)
        dest.writeInt(current)
        dest.writeString(desc)
        dest.writeInt(durationDays)
        dest.writeString(icon)
        dest.writeString(iconN)
        dest.writeString(iconS)
        // Written as 1 or 0; createFromParcel reads any non-zero int back as true.
        dest.writeInt((if (isActivated) 1 else 0))
        dest.writeString(name)
        dest.writeInt((if (new) 1 else 0))
        dest.writeString(svga)
        dest.writeInt(wearSort)
        dest.writeInt(type)
    }
}

/**
 * A single shared default instance; its fields are var, so a change to it is seen by every holder.
 */
internal val EMPTY = AppMedalModel()

internal val EMPTY_V2 = MedalDetailV2Response()
