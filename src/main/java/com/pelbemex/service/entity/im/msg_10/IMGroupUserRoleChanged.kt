/*
 * Holds a group id, a new and an old role int, and an operator's id and nickname on top of the
 * fields inherited from BaseUserInfo, and flattens them into an Android Parcel and back. The
 * parent part comes first both ways, through super(parcel) and super.writeToParcel. The Parcel
 * constructor must read the five fields in exactly the order writeToParcel writes them.
 */
package com.pelbemex.service.entity.im.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

class IMGroupUserRoleChanged : BaseUserInfo {
    var gid: Long = 0
    var groupRole: Int = 0
    var oGroupRole: Int = 0
    var opUid: Long = 0
    var opNickname: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        groupRole = parcel.readInt()
        oGroupRole = parcel.readInt()
        opUid = parcel.readLong()
        opNickname = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(groupRole)
        parcel.writeInt(oGroupRole)
        parcel.writeLong(opUid)
        parcel.writeString(opNickname)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IMGroupUserRoleChanged> = object : Parcelable.Creator<IMGroupUserRoleChanged> {
            override fun createFromParcel(parcel: Parcel): IMGroupUserRoleChanged {
                return IMGroupUserRoleChanged(parcel)
            }

            override fun newArray(size: Int): Array<IMGroupUserRoleChanged?> {
                return arrayOfNulls(size)
            }
        }
    }


}
