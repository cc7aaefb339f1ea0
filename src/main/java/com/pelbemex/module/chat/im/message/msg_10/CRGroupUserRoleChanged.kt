/*
 * Defines a RongCloud message content, tagged "VC:100_011", that carries an IMGroupUserRoleChanged
 * payload and extends IMBaseUserInfoAutoParseMessage. It is built from received raw bytes or
 * restored from a Parcel through CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMGroupUserRoleChanged
import io.rong.imlib.MessageTag

/**
 * Flag 1 is the library's persisted flag: the message is stored locally but not counted as unread.
 */
@MessageTag(value = "VC:100_011", flag = 1)
class CRGroupUserRoleChanged : IMBaseUserInfoAutoParseMessage<IMGroupUserRoleChanged> {

    constructor(data: ByteArray) : super(data)

    /**
     * Generic type arguments are erased at runtime, so the base class can get the payload's Class
     * only from this override.
     */
    override fun getType(): Class<IMGroupUserRoleChanged> {
        return IMGroupUserRoleChanged::class.java
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRGroupUserRoleChanged> = object : Parcelable.Creator<CRGroupUserRoleChanged> {

            override fun createFromParcel(source: Parcel): CRGroupUserRoleChanged {
                return CRGroupUserRoleChanged(source)
            }

            override fun newArray(size: Int): Array<CRGroupUserRoleChanged?> {
                return arrayOfNulls(size)
            }

        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
