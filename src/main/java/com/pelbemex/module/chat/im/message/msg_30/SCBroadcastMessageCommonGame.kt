/*
 * Defines a chat message type carrying a GameBroadcastResponse payload on the plain
 * message-content base class. It is flagged as a status message, and CREATOR rebuilds it from a
 * Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.GameBroadcastResponse
import io.rong.imlib.MessageTag

/**
 * STATUS marks this as a status message: it is not saved to local message storage, so a missed one
 * cannot be read back later.
 */
@MessageTag(value = "VC:300_226", flag = MessageTag.STATUS)
class SCBroadcastMessageCommonGame : IMBaseMessageContent<GameBroadcastResponse> {
    constructor(data: ByteArray) : super(data)

    /**
     * The payload Class is returned explicitly because the base class's type argument is erased at
     * run time.
     */
    override fun getType(): Class<GameBroadcastResponse> = GameBroadcastResponse::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageCommonGame> = object : Parcelable.Creator<SCBroadcastMessageCommonGame> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageCommonGame {
                return SCBroadcastMessageCommonGame(parcel)
            }

            override fun newArray(size: Int): Array<SCBroadcastMessageCommonGame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
