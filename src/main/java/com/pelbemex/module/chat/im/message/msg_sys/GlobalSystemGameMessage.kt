/*
 * Declares the game notice message type, tagged VC:500_002, which the RongCloud library stores and
 * counts as unread, with GameNoticeMessage as its payload. Decoding, encoding and parceling are
 * inherited from IMBaseMessageContent. The class only adds the payload class and a CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_sys

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.GameNoticeMessage

import io.rong.imlib.MessageTag

import org.json.JSONException

@MessageTag(value = "VC:500_002", flag = (MessageTag.ISPERSISTED or MessageTag.ISCOUNTED))
class GlobalSystemGameMessage: IMBaseMessageContent<GameNoticeMessage> {

    @Throws(JSONException::class)
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<GameNoticeMessage> {
        return GameNoticeMessage::class.java
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSystemGameMessage> = object : Parcelable.Creator<GlobalSystemGameMessage> {
            override fun createFromParcel(parcel: Parcel): GlobalSystemGameMessage {
                return GlobalSystemGameMessage(parcel)
            }

            // Returns an array of the given size filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<GlobalSystemGameMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel)
}
