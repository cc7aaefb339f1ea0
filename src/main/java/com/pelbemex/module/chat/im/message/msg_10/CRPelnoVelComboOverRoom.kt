/*
 * Carries a PelnoVelComboOverResponse bean under tag VC:100_240. Decoding is inherited: JSON bytes
 * pass through the base's optional gzip body step before Gson fills contentBean, and ParcelUtils
 * reads parcels into the class from getType. CREATOR rebuilds an instance through the Parcel
 * constructor, and newArray returns a null-filled array of the requested size.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse

import io.rong.imlib.MessageTag

/*
 * 盲盒拼字累计
 */
@MessageTag(value = "VC:100_240", flag = MessageTag.STATUS)
class CRPelnoVelComboOverRoom : IMBaseMessageContent<PelnoVelComboOverResponse> {

    /**
     * Same bean type as CRPelnoVelComboOverAll under a different tag. A STATUS flag means these
     * messages are not stored locally.
     */
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<PelnoVelComboOverResponse> {
        return PelnoVelComboOverResponse::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRPelnoVelComboOverRoom> {
            override fun createFromParcel(`in`: Parcel): CRPelnoVelComboOverRoom {
                return CRPelnoVelComboOverRoom(`in`)
            }

            override fun newArray(size: Int): Array<CRPelnoVelComboOverRoom?> {
                return arrayOfNulls(size)
            }
        }
    }

}
