/*
 * A persisted RongCloud message built on the auto-parsing user-info base with an IMUserInviteShow
 * payload. The payload class comes from getType, and the base handles both bytes and parcels.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_40.IMUserInviteShow
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_014", flag = MessageTag.ISPERSISTED)
class GlobalInviteUserGroupShow : IMBaseUserInfoAutoParseMessage<IMUserInviteShow> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMUserInviteShow> {
        return IMUserInviteShow::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalInviteUserGroupShow> = object : Parcelable.Creator<GlobalInviteUserGroupShow> {
            override fun createFromParcel(source: Parcel): GlobalInviteUserGroupShow = GlobalInviteUserGroupShow(source)
            override fun newArray(size: Int): Array<GlobalInviteUserGroupShow?> = arrayOfNulls(size)
        }
    }

    /**
     * This constructor sits after the companion, but CREATOR relies on it to rebuild instances, so
     * it must keep taking a single Parcel.
     */
    constructor(parcel: Parcel) : super(parcel)
}
