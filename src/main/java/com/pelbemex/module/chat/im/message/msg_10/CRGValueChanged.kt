/*
 * Decodes an IMGValueChanged bean for tag VC:100_030, flagged ISPERSISTED so RongCloud keeps it in
 * local storage. getType tells the base which class Gson and ParcelUtils build, and both
 * constructors hand their input straight to the base.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGValueChanged

import io.rong.imlib.MessageTag

/*
 * u值,g值,恋爱值 变化
 * VC:100_030
 */
@MessageTag(value = "VC:100_030", flag = MessageTag.ISPERSISTED)
class CRGValueChanged : IMBaseMessageContent<IMGValueChanged> {

    constructor(data: ByteArray?) : super(data)

    override fun getType(): Class<IMGValueChanged> {
        return IMGValueChanged::class.java
    }

    constructor(parcel: Parcel) : super(parcel)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android looks up a
        // Parcelable's creator.
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGValueChanged> {
            override fun createFromParcel(`in`: Parcel): CRGValueChanged {
                return CRGValueChanged(`in`)
            }

            override fun newArray(size: Int): Array<CRGValueChanged?> {
                return arrayOfNulls(size)
            }
        }
    }

}
