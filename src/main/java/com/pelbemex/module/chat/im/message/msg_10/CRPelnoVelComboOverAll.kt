/*
 * Carries a PelnoVelComboOverResponse bean under tag VC:300_223 with the STATUS flag. The
 * ByteArray constructor hands JSON to the base, which reads the user, mention and bubble keys and
 * fills contentBean through Gson. The Parcel constructor restores only the bean. CREATOR rebuilds
 * instances from a Parcel.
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
@MessageTag(value = "VC:300_223", flag = MessageTag.STATUS)
class CRPelnoVelComboOverAll : IMBaseMessageContent<PelnoVelComboOverResponse> {

    /**
     * Shares PelnoVelComboOverResponse with CRPelnoVelComboOverRoom. Only the tag differs, so the
     * tag alone decides which class decodes a message.
     */
    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<PelnoVelComboOverResponse> {
        return PelnoVelComboOverResponse::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRPelnoVelComboOverAll> {
            override fun createFromParcel(`in`: Parcel): CRPelnoVelComboOverAll {
                return CRPelnoVelComboOverAll(`in`)
            }

            override fun newArray(size: Int): Array<CRPelnoVelComboOverAll?> {
                return arrayOfNulls(size)
            }
        }
    }

}
