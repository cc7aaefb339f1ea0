/*
 * Carries a PelnoVelPuzzleItem bean under tag VC:300_224 with the STATUS flag. getType gives the
 * base the class for both Gson decoding of incoming JSON and ParcelUtils reads. The companion
 * CREATOR, exposed statically by @JvmField, rebuilds instances through the Parcel constructor.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem

import io.rong.imlib.MessageTag

/*
 * 盲盒集齐所有碎片
 */
@MessageTag(value = "VC:300_224", flag = MessageTag.STATUS)
class CRPelnoVelFrgColl : IMBaseMessageContent<PelnoVelPuzzleItem> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<PelnoVelPuzzleItem> {
        return PelnoVelPuzzleItem::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRPelnoVelFrgColl> {
            override fun createFromParcel(`in`: Parcel): CRPelnoVelFrgColl {
                return CRPelnoVelFrgColl(`in`)
            }

            override fun newArray(size: Int): Array<CRPelnoVelFrgColl?> {
                return arrayOfNulls(size)
            }
        }
    }

}
