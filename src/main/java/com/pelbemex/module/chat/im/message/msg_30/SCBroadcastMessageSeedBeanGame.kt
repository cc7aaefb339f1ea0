/*
 * Declares an IM message, tagged "VC:300_227", whose body is a SeedBeanGameResponse decoded by
 * IMBaseMessageContent.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.SeedBeanGameResponse

import io.rong.imlib.MessageTag

/**
 * Unlike ISPERSISTED, the STATUS flag marks a status message that the Rong client does not store
 * locally, so it does not appear in message history or count as unread.
 */
@MessageTag(value = "VC:300_227", flag = MessageTag.STATUS)
class SCBroadcastMessageSeedBeanGame : IMBaseMessageContent<SeedBeanGameResponse> {

    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<SeedBeanGameResponse> {
        return SeedBeanGameResponse::class.java
    }

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessageSeedBeanGame> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessageSeedBeanGame = SCBroadcastMessageSeedBeanGame(source)
            override fun newArray(size: Int): Array<SCBroadcastMessageSeedBeanGame?> = arrayOfNulls(size)
        }
    }
}
