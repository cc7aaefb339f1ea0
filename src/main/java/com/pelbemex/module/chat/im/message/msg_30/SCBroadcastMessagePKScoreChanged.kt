/*
 * Declares a persisted IM message, tagged "VC:300_016", with an IMPKScoreChanged body that the
 * generic IMBaseMessageContent base builds.
 */
package com.pelbemex.module.chat.im.message.msg_30

import android.os.Parcel

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_30.IMPKScoreChanged

import io.rong.imlib.MessageTag

@MessageTag(value = "VC:300_016", flag = MessageTag.ISPERSISTED)
class SCBroadcastMessagePKScoreChanged : IMBaseMessageContent<IMPKScoreChanged> {

    /**
     * There are two entry points: this one restores an instance from a Parcel via CREATOR, and the
     * ByteArray one below builds it from encoded message bytes.
     */
    constructor(parcel: Parcel) : super(parcel)
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMPKScoreChanged> {
        return IMPKScoreChanged::class.java
    }


    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<SCBroadcastMessagePKScoreChanged> {
            override fun createFromParcel(source: Parcel): SCBroadcastMessagePKScoreChanged = SCBroadcastMessagePKScoreChanged(source)
            override fun newArray(size: Int): Array<SCBroadcastMessagePKScoreChanged?> = arrayOfNulls(size)
        }
    }
}
