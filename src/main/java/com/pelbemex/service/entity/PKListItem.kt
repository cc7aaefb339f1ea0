/*
 * Holds one PK entry with two optional PKUserInfo sides and converts it to and from an Android
 * Parcel. Fields are written and read in one fixed order, with an int presence marker before each
 * side, and CREATOR rebuilds items through the parcel constructor. redInfo and blueInfo choose a
 * side by launchInfo's color.
 */
package com.pelbemex.service.entity

import android.os.Parcel
import android.os.Parcelable

data class PKListItem(
    /**
     * pk的id
     */
    var pkid: Int ,

    /**
     * PK类型
     */
    var pkType: Int,

    /**
     * 奖品ID
     */
    var winId: Long,

    /**
     * 礼物图片url
     */
    var giftImage: String?,

    /**
     * pk的状态
     */
    var pkState: Int,

    /**
     * 开始时间, 这里是毫秒时间戳
     */
    var pktimets: Long,

    /**
     * 剩余时间
     */
    var remainingSeconds: Long,

    /**
     * 发起方信息
     */
    var launchInfo: PKUserInfo?,

    /**
     * 参与方信息
     */
    var joinInfo: PKUserInfo?,
): Parcelable {
    /**
     * Returns launchInfo when its color is 1, otherwise joinInfo without checking joinInfo's
     * color; a null launchInfo yields joinInfo, which may also be null.
     */
    fun redInfo(): PKUserInfo? {
        return if (launchInfo != null && launchInfo!!.color == 1) {
            launchInfo
        } else {
            joinInfo
        }
    }

    /**
     * Same rule with color 2: a launchInfo color of 1 returns joinInfo here, and any launchInfo
     * color other than 1 or 2 makes both methods return joinInfo.
     */
    fun blueInfo(): PKUserInfo? {
        return if (launchInfo != null && launchInfo!!.color == 2) {
            launchInfo
        } else {
            joinInfo
        }
    }

    /**
     * Reads must follow writeToParcel's order exactly; a nonzero marker means a nested PKUserInfo
     * follows, zero means that side is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() != 0) PKUserInfo.CREATOR.createFromParcel(parcel) else null,
        if (parcel.readInt() != 0) PKUserInfo.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pkid)
        parcel.writeInt(pkType)
        parcel.writeLong(winId)
        parcel.writeString(giftImage)
        parcel.writeInt(pkState)
        parcel.writeLong(pktimets)
        parcel.writeLong(remainingSeconds)
        if (launchInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            launchInfo!!.writeToParcel(parcel, flags)
        }
        if (joinInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            joinInfo!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<PKListItem> {
        override fun createFromParcel(parcel: Parcel): PKListItem {
            return PKListItem(parcel)
        }

        override fun newArray(size: Int): Array<PKListItem?> {
            return arrayOfNulls(size)
        }
    }
}
