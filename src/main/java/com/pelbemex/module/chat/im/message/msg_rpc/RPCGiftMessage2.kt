/*
 * Carries a gift list message tagged RPC:100_201 with MessageTag.NONE, whose payload type is
 * IMGiftList. Neither onDecode nor onEncode is overridden, so reading and writing the payload stay
 * entirely with IMBaseMessageContent. This class only supplies the payload class through getType,
 * plus the two constructors.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGiftList
import io.rong.imlib.MessageTag

/**
 * 礼物列表消息
 *
 */
@MessageTag(
    value = "RPC:100_201",
    flag = MessageTag.NONE
)
class RPCGiftMessage2 : IMBaseMessageContent<IMGiftList> {

    override fun getType(): Class<IMGiftList> = IMGiftList::class.java

    constructor(data: ByteArray?) : super(data) {
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {

        /**
         * 初始化接口实例
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RPCGiftMessage2> {

            override fun createFromParcel(source: Parcel): RPCGiftMessage2 {
                return RPCGiftMessage2(source)
            }

            override fun newArray(size: Int): Array<RPCGiftMessage2?> {
                return arrayOfNulls(size)
            }
        }
    }
}
