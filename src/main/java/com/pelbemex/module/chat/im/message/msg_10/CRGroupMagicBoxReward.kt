/*
 * Binds the persisted VC:100_032 tag to a message content that carries an IMGroupMagicBoxReward.
 * Decoding from bytes or from a Parcel goes through IMBaseMessageContent, and this class only
 * names the payload type.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGroupMagicBoxReward
import io.rong.imlib.MessageTag
import org.json.JSONException

// 魔法盒子奖励
@MessageTag(value = "VC:100_032", flag = 1)
class CRGroupMagicBoxReward : IMBaseMessageContent<IMGroupMagicBoxReward> {
    /**
     * The base cannot recover the erased IMGroupMagicBoxReward type argument on its own, so this
     * method hands it over as a Class object.
     */
    override fun getType(): Class<IMGroupMagicBoxReward> = IMGroupMagicBoxReward::class.java

    constructor(parcel: Parcel): super(parcel)
    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupMagicBoxReward> {
            override fun createFromParcel(`in`: Parcel): CRGroupMagicBoxReward = CRGroupMagicBoxReward(`in`)
            override fun newArray(size: Int): Array<CRGroupMagicBoxReward?> = arrayOfNulls(size)
        }
    }
}
