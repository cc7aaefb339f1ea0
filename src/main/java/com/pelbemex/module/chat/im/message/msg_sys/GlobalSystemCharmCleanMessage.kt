/*
 * Declares the charm-cleared message type, tagged VC:200_004, which the RongCloud library stores
 * and counts as unread. It reuses CGCTextOnly as its payload through IMBaseMessageContent and adds
 * only the payload class and the Parcelable CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_sys

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly

import io.rong.imlib.MessageTag

import org.json.JSONException

/**
 * 魅力值已被清零
 */
@MessageTag(value = "VC:200_004", flag = (MessageTag.ISPERSISTED or MessageTag.ISCOUNTED))
class GlobalSystemCharmCleanMessage: IMBaseMessageContent<CGCTextOnly> {

    constructor(parcel: Parcel) : super(parcel)


    override fun getType(): Class<CGCTextOnly> {
        return CGCTextOnly::class.java
    }


    @Throws(JSONException::class)
    constructor(data: ByteArray) : super(data)

    companion object {


        // @JvmField exposes CREATOR as a static field, which Android needs in order to find it
        // when it rebuilds this object from a Parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<GlobalSystemCharmCleanMessage> = object : Parcelable.Creator<GlobalSystemCharmCleanMessage> {


            override fun createFromParcel(parcel: Parcel): GlobalSystemCharmCleanMessage {


                return GlobalSystemCharmCleanMessage(parcel)
            }


            override fun newArray(i: Int): Array<GlobalSystemCharmCleanMessage?> {


                return arrayOfNulls(i)
            }
        }
    }


}
