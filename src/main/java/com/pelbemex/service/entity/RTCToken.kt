/*
 * Wraps one nullable token string so it can be passed through a Parcel. writeToParcel and CREATOR
 * must agree on this single-string layout.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class RTCToken(val token: String?) : Parcelable {
    override fun describeContents(): Int { return 0 }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RTCToken> = object : Parcelable.Creator<RTCToken> {
            override fun createFromParcel(source: Parcel): RTCToken {
                // Reads back the one string that writeToParcel wrote, so a null token comes back
                // as null.
                return RTCToken(source.readString())
            }

            override fun newArray(size: Int): Array<RTCToken?> {
                return arrayOfNulls(size)
            }
        }
    }
}
