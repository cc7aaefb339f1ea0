/*
 * Base for messages that switch off automatic bean handling, so the base code leaves contentBean
 * unset and subclasses parse JSON in onDecode and manage parcel fields themselves.
 */
package com.pelbemex.module.chat.im.message.base

import android.os.Parcel

import com.pelbemex.service.entity.im.IMNothing

/*
 * 自定义类Bean，需要重新解析
 */
abstract class IMBaseCustomParseMessage : IMBaseMessageContent<IMNothing> {

    constructor(parcel: Parcel) : super(parcel)

    constructor(data: ByteArray?) : super(data)

    override fun useAutoParcelable(): Boolean {
        return false
    }

    override fun getType(): Class<IMNothing> {
        return IMNothing::class.java
    }

}
