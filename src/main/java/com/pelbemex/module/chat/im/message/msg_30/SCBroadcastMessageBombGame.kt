/*
 * Defines a persisted chat message type whose payload type is IMBroadcastBombGame. Decoding
 * behaviour is left entirely to the generic user-info base class, and CREATOR restores instances
 * from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import io.rong.imlib.MessageTag

/**
 * The tag string identifies this message type. ISPERSISTED keeps received copies in local storage,
 * unlike the STATUS types elsewhere in this package.
 */
@MessageTag(value = "VC:300_003", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessageBombGame : IMBaseUserInfoAutoParseMessage<IMBroadcastBombGame> {
    constructor(data: ByteArray) : super(data)

    override fun getType(): Class<IMBroadcastBombGame> = IMBroadcastBombGame::class.java

    constructor(source: Parcel) : super(source)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SCBroadcastMessageBombGame> = object : Parcelable.Creator<SCBroadcastMessageBombGame> {
            override fun createFromParcel(parcel: Parcel): SCBroadcastMessageBombGame {
                return SCBroadcastMessageBombGame(parcel)
            }

            // newArray only allocates a slot array filled with nulls, as Parcelable.Creator
            // requires.
            override fun newArray(size: Int): Array<SCBroadcastMessageBombGame?> {
                return arrayOfNulls(size)
            }
        }
    }

}
