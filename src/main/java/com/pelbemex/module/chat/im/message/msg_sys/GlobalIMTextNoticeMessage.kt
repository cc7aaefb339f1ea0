/*
 * Declares the text notice message type that the RongCloud IM library registers under tag
 * VC:200_005 and stores and counts as unread. All parsing is left to IMBaseMessageContent. This
 * class only names IMTextNotice as its payload class and supplies the Parcelable CREATOR.
 */
package com.pelbemex.module.chat.im.message.msg_sys

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_sys.IMTextNotice

import io.rong.imlib.MessageTag

import org.json.JSONException

/**
 * 文本通知消息
 */
@MessageTag(value = "VC:200_005", flag = (MessageTag.ISPERSISTED or MessageTag.ISCOUNTED))
class GlobalIMTextNoticeMessage: IMBaseMessageContent<IMTextNotice> {
    constructor(parcel: Parcel) : super(parcel)


    /**
     * Returns the same class as the type argument IMTextNotice, so a change to one must be made to
     * the other.
     */
    override fun getType(): Class<IMTextNotice> {
        return IMTextNotice::class.java
    }


    @Throws(JSONException::class)
    constructor(data: ByteArray) : super(data)

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<GlobalIMTextNoticeMessage> = object : Parcelable.Creator<GlobalIMTextNoticeMessage> {


            override fun createFromParcel(parcel: Parcel): GlobalIMTextNoticeMessage {


                return GlobalIMTextNoticeMessage(parcel)
            }


            override fun newArray(i: Int): Array<GlobalIMTextNoticeMessage?> {


                return arrayOfNulls(i)
            }
        }
    }
}
