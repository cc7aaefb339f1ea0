/*
 * Passes a URL and a status bar height as a Parcelable. writeToParcel stores url and then
 * statusBarHeight, and the Parcel constructor reads them back in that order straight into the
 * primary constructor. Because of this, CREATOR needs no extra setup. Both fields take part in
 * equals and hashCode.
 */
package com.pelbemex.service.entity.page

import android.os.Parcel
import android.os.Parcelable

data class PageWebViewParam(
    var url:String?,
    var statusBarHeight:Int
):Parcelable{

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt()) {
    }

    override fun toString(): String {
        return "PageWebViewParam(url=$url, statusBarHeight=$statusBarHeight)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(statusBarHeight)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageWebViewParam) return false

        if (url != other.url) return false
        if (statusBarHeight != other.statusBarHeight) return false

        return true
    }

    override fun hashCode(): Int {
        // A null url contributes 0. For example, a null url with a height of 24 gives 31*0+24 =
        // 24.
        var result = url?.hashCode() ?: 0
        result = 31 * result + statusBarHeight
        return result
    }

    companion object CREATOR : Parcelable.Creator<PageWebViewParam> {
        override fun createFromParcel(parcel: Parcel): PageWebViewParam {
            return PageWebViewParam(parcel)
        }

        override fun newArray(size: Int): Array<PageWebViewParam?> {
            return arrayOfNulls(size)
        }
    }


}
