/*
 * Defines RongCloud message content, tagged "VC:100_037", whose payload is an
 * IMPKCreateWithOutTarget on top of IMBaseMessageContent. Received bytes and Parcels both lead to
 * an instance.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMPKCreateWithOutTarget
import io.rong.imlib.MessageTag

/**
 * Flag 1 keeps the message in local storage without adding to the unread count.
 */
@MessageTag(value = "VC:100_037", flag = 1)
class CRPKCreateWithOutTarget : IMBaseMessageContent<IMPKCreateWithOutTarget> {

    /**
     * Generic types are erased at runtime, so this is how the base class learns the payload's
     * Class.
     */
    override fun getType(): Class<IMPKCreateWithOutTarget> {
        return IMPKCreateWithOutTarget::class.java
    }

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CRPKCreateWithOutTarget?> = object : Parcelable.Creator<CRPKCreateWithOutTarget?> {

            override fun createFromParcel(source: Parcel): CRPKCreateWithOutTarget {
                return CRPKCreateWithOutTarget(source)
            }

            override fun newArray(size: Int): Array<CRPKCreateWithOutTarget?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(`in`: Parcel) : super(`in`)
}
