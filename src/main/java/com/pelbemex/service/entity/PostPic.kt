/*
 * Describes a post image by URL, size, MIME type and image string, and makes it Parcelable through
 * an explicit Creator exposed as the static CREATOR field that Android looks up.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.File

data class PostPic(
    val url: String,
    val width: Int,
    val height: Int,
    val mimeType: String,
    val image: String
): Parcelable {
    /**
     * These body properties sit outside equals, hashCode and the Parcel, so an unparceled copy
     * gets null and the default 1 again.
     */
    var loadUrl: String? = null
    var cornerState = 1//0左上，1右上 ，2右下，3左下
    var outFile: File? = null


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(mimeType)
        dest.writeString(image)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PostPic> = Creator()
    }

    class Creator : Parcelable.Creator<PostPic> {

        override fun createFromParcel(parcel: Parcel) = PostPic(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(i: Int) = arrayOfNulls<PostPic>(i)
    }
}
