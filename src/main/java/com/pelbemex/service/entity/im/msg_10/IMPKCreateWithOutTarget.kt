/*
 * Carries a PK round's numbers, its gift image and two optional PKUserInfo parties through an
 * Android Parcel. writeToParcel and createFromParcel must handle the fields in the same order.
 * Each nullable party is preceded by an int flag, 0 for absent and 1 for present, which tells the
 * reader whether to call PKUserInfo.CREATOR.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.PKUserInfo

data class IMPKCreateWithOutTarget(
    var pkid: Int = 0,
    var pkType: Int = 0,
    var giftGold: Int = 0,
    var remainingSeconds: Long = 0L,
    var giftImage: String? = null,
    var launchInfo: PKUserInfo? = null,
    var joinInfo: PKUserInfo? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pkid)
        dest.writeInt(pkType)
        dest.writeInt(giftGold)
        dest.writeLong(remainingSeconds)
        dest.writeString(giftImage)
        // A null launchInfo writes only the 0 flag and no PKUserInfo data, so the reader moves
        // straight on to the joinInfo flag.
        if (launchInfo == null) {
            dest.writeInt( 0)
        } else {
            dest.writeInt( 1)
            launchInfo!!.writeToParcel(dest, flags)
        }
        if (joinInfo == null) {
            dest.writeInt( 0)
        } else {
            dest.writeInt( 1)
            joinInfo!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<IMPKCreateWithOutTarget> {
        /**
         * Kotlin evaluates constructor arguments from left to right, which keeps these reads in
         * the same order as the writes above.
         */
        override fun createFromParcel(parcel: Parcel) =
            IMPKCreateWithOutTarget(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PKUserInfo.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    PKUserInfo.CREATOR.createFromParcel(parcel)
                }
            )

        override fun newArray(size: Int) = arrayOfNulls<IMPKCreateWithOutTarget?>(size)
    }
}
