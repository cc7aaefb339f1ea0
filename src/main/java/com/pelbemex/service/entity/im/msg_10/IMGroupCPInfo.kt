/*
 * Extends BaseUserInfo with three group fields and appends them to the parent's Parcel data. Both
 * writing and reading handle the parent part first.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

class IMGroupCPInfo : BaseUserInfo {

    var chickLoveId: Long = 0

    var dgid: String = ""

    var gid: Long = 0


    constructor() : super()

    /**
     * Must read in the same order writeToParcel writes: the parent fields, then chickLoveId, dgid
     * and gid. A null dgid becomes an empty string.
     */
    constructor(parcel: Parcel) : super(parcel) {
        chickLoveId = parcel.readLong()
        dgid = parcel.readString() ?: ""
        gid = parcel.readLong()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(chickLoveId)
        parcel.writeString(dgid)
        parcel.writeLong(gid)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMGroupCPInfo> {
            override fun createFromParcel(`in`: Parcel): IMGroupCPInfo {
                return IMGroupCPInfo(`in`)
            }

            override fun newArray(size: Int): Array<IMGroupCPInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
