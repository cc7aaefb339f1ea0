/*
 * Carries an IMGameFinger bean, a BaseUserInfo subtype, under tag VC:100_028 with the ISPERSISTED
 * flag. All decoding happens in the base: Gson reads JSON bytes and ParcelUtils reads parcels,
 * both into the class returned by getType. CREATOR rebuilds instances from a Parcel.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoAutoParseMessage
import com.pelbemex.service.entity.im.msg_10.IMGameFinger

import io.rong.imlib.MessageTag

/*
 *  游戏猜拳消息
 *  VC:100_028
 */
@MessageTag(value = "VC:100_028", flag = MessageTag.ISPERSISTED)
class CRGameFinger : IMBaseUserInfoAutoParseMessage<IMGameFinger> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMGameFinger> {
        return IMGameFinger::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGameFinger> {
            override fun createFromParcel(`in`: Parcel): CRGameFinger {
                return CRGameFinger(`in`)
            }

            override fun newArray(size: Int): Array<CRGameFinger?> {
                return arrayOfNulls(size)
            }
        }
    }

}
