/*
 * Registers an IMPKInviteUser payload as RongCloud message content under the tag "VC:100_036",
 * extending IMBaseUserInfoAutoParseMessage. Instances come from raw bytes or, through CREATOR,
 * from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMPKInviteUser
import io.rong.imlib.MessageTag

/**
 * Flag 1 means the message is persisted locally but is not counted as unread.
 */
@MessageTag(value = "VC:100_036", flag = 1)
class CRPKInviteUser : IMBaseUserInfoAutoParseMessage<IMPKInviteUser> {

    override fun getType(): Class<IMPKInviteUser> {
        return IMPKInviteUser::class.java
    }

    /**
     * The RongCloud library builds incoming messages of this tag through the byte-array
     * constructor.
     */
    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRPKInviteUser?> = object : Parcelable.Creator<CRPKInviteUser?> {

            override fun createFromParcel(source: Parcel): CRPKInviteUser {
                return CRPKInviteUser(source)
            }

            override fun newArray(size: Int): Array<CRPKInviteUser?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
