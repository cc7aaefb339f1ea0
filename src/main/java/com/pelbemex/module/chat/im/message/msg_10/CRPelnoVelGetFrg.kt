/*
 * Carries a PelnoVelPuzzleFrg bean under tag VC:300_225 with the STATUS flag. Both constructors
 * defer to the base class, which fills contentBean by Gson from JSON bytes or by ParcelUtils from
 * a parcel. newArray returns a null-filled array of the requested size for Android's Parcelable
 * machinery.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.PelnoVelPuzzleFrg

import io.rong.imlib.MessageTag

/*
 * 盲盒获得碎片
 */
@MessageTag(value = "VC:300_225", flag = MessageTag.STATUS)
class CRPelnoVelGetFrg : IMBaseMessageContent<PelnoVelPuzzleFrg> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<PelnoVelPuzzleFrg> {
        return PelnoVelPuzzleFrg::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRPelnoVelGetFrg> {
            override fun createFromParcel(`in`: Parcel): CRPelnoVelGetFrg {
                return CRPelnoVelGetFrg(`in`)
            }

            override fun newArray(size: Int): Array<CRPelnoVelGetFrg?> {
                return arrayOfNulls(size)
            }
        }
    }

}
