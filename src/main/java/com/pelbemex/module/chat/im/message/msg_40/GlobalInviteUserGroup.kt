/*
 * A persisted RongCloud message whose payload class is IMUserInvite. It hands byte decoding and
 * Parcel handling to the generic base constructors.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMUserInvite
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_015", flag = MessageTag.ISPERSISTED)
class GlobalInviteUserGroup : IMBaseMessageContent<IMUserInvite> {
    constructor(parcel: Parcel) : super(parcel)

    /**
     * Returning the wrong class here would make the base treat the payload as another type, since
     * the generic argument is erased at run time.
     */
    override fun getType(): Class<IMUserInvite> {
        return IMUserInvite::class.java
    }

    constructor(data: ByteArray) : super(data)


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalInviteUserGroup> = object : Parcelable.Creator<GlobalInviteUserGroup> {
            override fun createFromParcel(source: Parcel): GlobalInviteUserGroup = GlobalInviteUserGroup(source)
            override fun newArray(size: Int): Array<GlobalInviteUserGroup?> = arrayOfNulls(size)
        }
    }
}
