/*
 * A persisted RongCloud message that is not counted as unread and carries an IMInviteMemberFree
 * payload. All parsing and parcelling are left to the generic base class.
 */
package com.pelbemex.module.chat.im.message.msg_40

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_40.IMInviteMemberFree
import io.rong.imlib.MessageTag

@MessageTag(value = "VC:400_009", flag = MessageTag.ISPERSISTED)
class GlobalInviteMemberFree : IMBaseMessageContent<IMInviteMemberFree> {
    constructor(parcel: Parcel) : super(parcel)

    override fun getType(): Class<IMInviteMemberFree> {
        return IMInviteMemberFree::class.java
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalInviteMemberFree> = object : Parcelable.Creator<GlobalInviteMemberFree> {
            // Rebuilds the message through the Parcel constructor, which must read values in the
            // same order the base writes them.
            override fun createFromParcel(source: Parcel): GlobalInviteMemberFree = GlobalInviteMemberFree(source)
            override fun newArray(size: Int): Array<GlobalInviteMemberFree?> = arrayOfNulls(size)
        }
    }
}
