/*
 * Binds the persisted VC:100_232 tag to an IMBaseUserInfoAutoParseMessage that holds an
 * IMRoomRedPacket. CRGroupLuckyBag also carries a room red packet, but it keeps its data in
 * explicit fields rather than a typed payload.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMRoomRedPacket
import io.rong.imlib.MessageTag
import org.json.JSONException

// 房间红包
@MessageTag(value = "VC:100_232", flag = 1)
class CRGroupRedPacketMessage : IMBaseUserInfoAutoParseMessage<IMRoomRedPacket> {
    override fun getType(): Class<IMRoomRedPacket> = IMRoomRedPacket::class.java

    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)
    /**
     * The nullable Parcel is forced non-null, so passing null throws a NullPointerException before
     * the base constructor is reached.
     */
    constructor(`in`: Parcel?): super(`in`!!)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupRedPacketMessage> {
            override fun createFromParcel(parcel: Parcel): CRGroupRedPacketMessage = CRGroupRedPacketMessage(parcel)
            override fun newArray(size: Int): Array<CRGroupRedPacketMessage?> = arrayOfNulls(size)
        }
    }
}
