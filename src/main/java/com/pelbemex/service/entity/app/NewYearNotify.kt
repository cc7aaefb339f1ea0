/*
 * Carries a link, an svga string and an optional DynamicItem read from JSON under the
 * SerializedName keys, and can be passed in a Parcel as a Parcelable. The write and read halves
 * below must list the fields in the same order, because a Parcel is read by position.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.service.entity.DynamicItem
import com.google.gson.annotations.SerializedName

data class NewYearNotify(
    @SerializedName("link") val link: String = "",
    @SerializedName("svga") val svga: String = "",
    @SerializedName("dynamic") val dynamic: DynamicItem? = null
) : Parcelable {
    override fun hashCode(): Int {
        var result = link.hashCode()
        result = 31 * result + svga.hashCode()
        // A null dynamic adds 0, consistent with equals, where two null dynamics compare equal.
        result = 31 * result + (dynamic?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewYearNotify) return false

        if (link != other.link) return false
        if (svga != other.svga) return false
        if (dynamic != other.dynamic) return false

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(link)
            writeString(svga)
            // When dynamic is null, writeParcelable stores a null marker, which readParcelable
            // turns back into null.
            writeParcelable(dynamic, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewYearNotify> {
        override fun createFromParcel(parcel: Parcel): NewYearNotify {
            // Reads link, svga and dynamic in the order they were written; the !! throws if a
            // string slot yields null.
            return NewYearNotify(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(NewYearNotify::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<NewYearNotify?> {
            return arrayOfNulls(size)
        }
    }
}
