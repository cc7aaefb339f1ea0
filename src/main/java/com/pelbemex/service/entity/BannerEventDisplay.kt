/*
 * Bundles a selected banner with a list of banners and moves them through an Android Parcel. Each
 * banner is written inline with Banner.writeToParcel rather than writeParcelable, so Creator must
 * read each one with Banner.CREATOR in the same order: the selected banner first, then a count,
 * then each list entry.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class BannerEventDisplay constructor(
    val selected: Banner = Banner(),
    val bannerList: List<Banner> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        selected.writeToParcel(this, flags)
        writeInt(bannerList.size)
        for (banner in bannerList) {
            banner.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BannerEventDisplay> {
        override fun createFromParcel(parcel: Parcel): BannerEventDisplay = with(parcel) {
            val selected = Banner.CREATOR.createFromParcel(this)
            // With a count of 0 the loop reads nothing and the list comes back empty.
            val itemCount = readInt()
            val list = ArrayList<Banner>(itemCount)
            for (i in 0 until itemCount) {
                list.add(Banner.CREATOR.createFromParcel(this))
            }
            BannerEventDisplay(
                selected,
                list
            )
        }

        override fun newArray(size: Int): Array<BannerEventDisplay?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerEventDisplay> = Creator()
    }
}
