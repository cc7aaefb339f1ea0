/*
 * Carries a group broadcast with gid, boxLevel, boxId and openedAt beside the inherited user
 * fields. It parcels them after the base class in one fixed order that the Parcel constructor
 * reads back.
 */
package com.pelbemex.service.entity.im.msg_30

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.service.entity.base.BaseUserInfo

import java.io.Serializable

class IMBroadcastMagicBox : BaseUserInfo, IBroadcast, Serializable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<IMBroadcastMagicBox> = object : Parcelable.Creator<IMBroadcastMagicBox> {
            override fun createFromParcel(parcel: Parcel): IMBroadcastMagicBox {
                return IMBroadcastMagicBox(parcel)
            }

            override fun newArray(size: Int): Array<IMBroadcastMagicBox?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This field is not written to the Parcel, so an instance rebuilt from one always holds the
     * default true.
     */
    var isReplay = true
    var gid: Long = 0
    var boxLevel: Int = 0
    var boxId: Long = 0
    var openedAt: Long = 0

    constructor() : super()

    override fun groupId() = gid

    /**
     * Adding a field means appending it here and reading it at the same spot in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeLong(gid)
        parcel.writeInt(boxLevel)
        parcel.writeLong(boxId)
        parcel.writeLong(openedAt)
    }

    constructor(parcel: Parcel) : super(parcel) {
        gid = parcel.readLong()
        boxLevel = parcel.readInt()
        boxId = parcel.readLong()
        openedAt = parcel.readLong()
    }
}
