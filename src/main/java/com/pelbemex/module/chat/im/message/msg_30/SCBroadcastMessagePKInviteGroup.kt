/*
 * Declares a persisted IM message, tagged "VC:300_014", whose body is an IMPKInviteGroup. It
 * extends IMBaseMessageContent rather than the user-info base and adds only the payload class and
 * the Parcelable CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMPKInviteGroup

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_014", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessagePKInviteGroup : IMBaseMessageContent<IMPKInviteGroup> {

    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMPKInviteGroup> {
        return IMPKInviteGroup::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessagePKInviteGroup> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessagePKInviteGroup = SCBroadcastMessagePKInviteGroup(source)
            // Returns an array of nulls of the requested size, as the Parcelable.Creator contract
            // requires for typed arrays.
            override fun newArray(size: Int): Array<SCBroadcastMessagePKInviteGroup?> = arrayOfNulls(size)
        }
    }
}
