/*
 * Parcels a single int that selects between RTC backends, and offers two checks on that value.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable

data class SwitchRTC(
    var rtcType: Int = 0,
) : Parcelable {
    /**
     * Only 0 and 1 match; any other rtcType, such as 2, makes both checks return false, while the
     * default of 0 makes a freshly built instance satisfy switchToAgoraRtc.
     */
    fun switchToAgoraRtc(): Boolean = rtcType == 0
    fun switchToTencentRtc(): Boolean = rtcType == 1
    override fun toString(): String =
        "SwitchRTC(rtcType=$rtcType)"
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rtcType)
    }
    class Creator : Parcelable.Creator<SwitchRTC> {
        override fun createFromParcel(src: Parcel): SwitchRTC = SwitchRTC(
            rtcType = src.readInt(),
        )
        override fun newArray(size: Int): Array<SwitchRTC?> = arrayOfNulls(size)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwitchRTC> = Creator()
    }
}
