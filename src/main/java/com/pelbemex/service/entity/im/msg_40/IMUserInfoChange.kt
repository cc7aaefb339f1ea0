/*
 * Carries a profile-change push that adds no fields of its own, so all parcel writing and reading
 * is done by BaseUserInfo, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.pelbemex.service.entity.im.msg_40

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

/**
 * @Description：VC 修改个人资料
 */
class IMUserInfoChange: BaseUserInfo {

    constructor(): super()

    /**
     * This reads only what BaseUserInfo wrote, so any field added here needs a matching
     * writeToParcel override.
     */
    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMUserInfoChange> = object : Parcelable.Creator<IMUserInfoChange> {
            override fun createFromParcel(parcel: Parcel): IMUserInfoChange {
                return IMUserInfoChange(parcel)
            }

            override fun newArray(size: Int): Array<IMUserInfoChange?> {
                return arrayOfNulls(size)
            }
        }
    }
}
