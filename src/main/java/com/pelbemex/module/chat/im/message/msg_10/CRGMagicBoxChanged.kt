/*
 * Message content registered under tag VC:100_231 with the ISPERSISTED flag, carrying an
 * IMMagicBoxChanged bean. Incoming JSON bytes and parcels both go through the base constructors,
 * which fill contentBean by Gson or ParcelUtils using the class from getType. The companion
 * CREATOR rebuilds instances from a Parcel through the Parcel constructor.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMMagicBoxChanged

import io.rong.imlib.MessageTag

/*
 * 魔法盒子转折变化
 * VC:100_231
 */
@MessageTag(value = "VC:100_231", flag = MessageTag.ISPERSISTED)
class CRGMagicBoxChanged : IMBaseMessageContent<IMMagicBoxChanged> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMMagicBoxChanged> {
        return IMMagicBoxChanged::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGMagicBoxChanged> {
            override fun createFromParcel(`in`: Parcel): CRGMagicBoxChanged {
                return CRGMagicBoxChanged(`in`)
            }

            override fun newArray(size: Int): Array<CRGMagicBoxChanged?> {
                return arrayOfNulls(size)
            }
        }
    }

}
