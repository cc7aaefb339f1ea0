/*
 * Declares the vote result message type, tag VC:200_003, which the RongCloud library stores and
 * counts as unread. It carries a CGCVoteResult payload handled by IMBaseMessageContent and adds
 * only the payload class and the Parcelable CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_sys

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_cgc.CGCVoteResult

import io.rong.imlib.MessageTag

import org.json.JSONException

/**
 * 投票结果消息
 */
@MessageTag(value = "VC:200_003", flag = (MessageTag.ISPERSISTED or MessageTag.ISCOUNTED))
class GlobalSystemVoteResultMessage: IMBaseMessageContent<CGCVoteResult> {
    constructor(parcel: Parcel) : super(parcel)


    override fun getType(): Class<CGCVoteResult> {
        return CGCVoteResult::class.java
    }


    @Throws(JSONException::class)
    constructor(data: ByteArray) : super(data)

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSystemVoteResultMessage> =
            object : Parcelable.Creator<GlobalSystemVoteResultMessage> {


                // Delegates to the Parcel constructor. That constructor passes the whole read to
                // the base class, since this class has no fields of its own.
                override fun createFromParcel(parcel: Parcel): GlobalSystemVoteResultMessage {


                    return GlobalSystemVoteResultMessage(parcel)
                }


                override fun newArray(i: Int): Array<GlobalSystemVoteResultMessage?> {


                    return arrayOfNulls(i)
                }
            }
    }
}
