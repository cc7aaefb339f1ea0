/*
 * Defines RongCloud message content with an IMRelationshipEntry payload under the tag
 * "VC:100_252". It is created from raw bytes or from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMRelationshipEntry
import io.rong.imlib.MessageTag

/**
 * Flag 16 marks a status message, so it is neither saved locally nor counted.
 */
@MessageTag(value = "VC:100_252", flag = 16)
open class CRRelationshipEntryMessage : IMBaseMessageContent<IMRelationshipEntry> {

    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMRelationshipEntry> {
        return IMRelationshipEntry::class.java
    }

    /**
     * Naming the companion CREATOR produces the static field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<CRRelationshipEntryMessage> {

        override fun createFromParcel(source: Parcel): CRRelationshipEntryMessage {
            return CRRelationshipEntryMessage(source)
        }

        override fun newArray(size: Int): Array<CRRelationshipEntryMessage?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A null Parcel throws NullPointerException at `!!`.
     */
    constructor(`in`: Parcel?) : super(`in`!!)
}
