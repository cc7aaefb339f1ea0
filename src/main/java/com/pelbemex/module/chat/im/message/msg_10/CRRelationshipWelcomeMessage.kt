/*
 * Wraps an IMRelationshipEntryWelcome payload as RongCloud message content tagged "VC:100_253".
 * Its constructors cover decoding from bytes and restoring from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntryWelcome
import io.rong.imlib.MessageTag

/**
 * Flag 16 is the status flag: the message is neither persisted nor counted as unread.
 */
@MessageTag(value = "VC:100_253", flag = 16)
open class CRRelationshipWelcomeMessage : IMBaseMessageContent<IMRelationshipEntryWelcome> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMRelationshipEntryWelcome> {
        return IMRelationshipEntryWelcome::class.java
    }

    /**
     * The companion object serves as the creator itself, and its name yields the static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<CRRelationshipWelcomeMessage> {

        override fun createFromParcel(source: Parcel): CRRelationshipWelcomeMessage {
            return CRRelationshipWelcomeMessage(source)
        }

        override fun newArray(size: Int): Array<CRRelationshipWelcomeMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The `!!` rejects a null Parcel with NullPointerException.
     */
    constructor(`in`: Parcel?) : super(`in`!!)
}
