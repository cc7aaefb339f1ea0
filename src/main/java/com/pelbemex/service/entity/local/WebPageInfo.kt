/*
 * Wraps a single web URL so it can be passed between Android components as a Parcelable.
 */
package com.pelbemex.service.entity.local

import android.os.Parcel
import android.os.Parcelable

data class WebPageInfo(
    val webUrl: String,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(webUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WebPageInfo> {
        override fun createFromParcel(parcel: Parcel): WebPageInfo {
            // The !! holds because writeToParcel always writes the non-null webUrl, so a written
            // object reads back intact.
            return WebPageInfo(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WebPageInfo?> {
            return arrayOfNulls(size)
        }
    }
}
