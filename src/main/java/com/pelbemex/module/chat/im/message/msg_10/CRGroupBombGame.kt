/*
 * Binds the VC:100_033 tag to a message content that carries an IMGroupBombGame payload, and
 * leaves all encoding to the base. Flag 1 matches MessageTag.ISPERSISTED.
 */
package com.pelbemex.module.chat.im.message.msg_10

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseMessageContent
import com.pelbemex.service.entity.im.msg_10.IMGroupBombGame
import io.rong.imlib.MessageTag
import org.json.JSONException

// 房间丢炸弹游戏
@MessageTag(value = "VC:100_033", flag = 1)
class CRGroupBombGame : IMBaseMessageContent<IMGroupBombGame> {
    override fun getType(): Class<IMGroupBombGame> = IMGroupBombGame::class.java
    constructor(parcel: Parcel): super(parcel)
    @Throws(JSONException::class)
    constructor(data: ByteArray?): super(data)

    companion object {
        // @JvmField exposes CREATOR as a plain static field instead of a getter, which is what
        // Parcelable unmarshalling requires.
        @JvmField
        val CREATOR = object : Parcelable.Creator<CRGroupBombGame> {
            override fun createFromParcel(`in`: Parcel): CRGroupBombGame = CRGroupBombGame(`in`)
            override fun newArray(size: Int): Array<CRGroupBombGame?> = arrayOfNulls(size)
        }
    }
}
