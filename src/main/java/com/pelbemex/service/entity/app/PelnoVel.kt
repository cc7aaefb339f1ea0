/*
 * Holds an item with an id, an image string, a map of names and an svga string. Gson fills it from
 * JSON keys, and it passes between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must use the same field order: id, image, the count-prefixed name
 * pairs, then svga.
 */
package com.pelbemex.service.entity.app

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PelnoVel(
    @SerializedName("pelnoVelId") val pelnoVelId: Int = 0,
    @SerializedName("image") val image: String = "",
    @SerializedName("name") val name: Map<String, String> = emptyMap(),
    @SerializedName("svga") val svga: String = "",
) : Parcelable {
    /**
     * A zero id, which is also the default, marks an instance that carries no data.
     */
    fun isEmpty() = pelnoVelId == 0

    companion object CREATOR : Parcelable.Creator<PelnoVel> {
        /**
         * Reads fields in exactly the order writeToParcel wrote them, so reordering either side
         * shifts every later read. The !! calls throw if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel) = PelnoVel(
            parcel.run {
                readInt()
            },
            parcel.run {
                readString()
            }!!,
            parcel.run {
                mutableMapOf<String, String>().apply {
                    // The map is stored as its size followed by key, value pairs, so an empty map
                    // takes a single 0.
                    repeat(readInt()) {
                        set(readString()!!, readString()!!)
                    }
                }
            },
            parcel.run {
                readString()
            }!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<PelnoVel>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(pelnoVelId)
        writeString(image)
        writeInt(name.size)
        name.forEach {
            writeString(it.key)
            writeString(it.value)
        }
        writeString(svga)
    }

    override fun toString() =
        "PelnoVel(pelnoVelId=$pelnoVelId, image=$image, name=$name, svga=$svga)"

    /**
     * Combines the same four fields that equals compares, each step multiplying by 31, so equal
     * instances always hash equally.
     */
    override fun hashCode(): Int {
        var result = pelnoVelId.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + svga.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelnoVel) return false

        if (pelnoVelId != other.pelnoVelId) return false
        if (image != other.image) return false
        if (name != other.name) return false
        if (svga != other.svga) return false

        return true
    }
}
