/*
 * Carries a PelnoVelCombo bean under tag VC:100_241; the STATUS flag marks it as a transient
 * status message that is not stored. getType names the class the base decodes JSON and parcels
 * into, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.PelnoVelCombo

import io.rong.imlib.MessageTag

/*
 * 盲盒拼字累计
 */
@MessageTag(value = "VC:100_241", flag = MessageTag.STATUS)
class CRPelnoVelCombo : IMBaseMessageContent<PelnoVelCombo> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<PelnoVelCombo> {
        return PelnoVelCombo::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRPelnoVelCombo> {
            override fun createFromParcel(`in`: Parcel): CRPelnoVelCombo {
                return CRPelnoVelCombo(`in`)
            }

            override fun newArray(size: Int): Array<CRPelnoVelCombo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
