/*
 * Restricts the bean to BaseUserInfo subtypes and keeps the base class's automatic JSON and parcel
 * decoding unchanged.
 */
package com.pelbemex.module.chat.im.message.base

import android.os.Parcel

import com.pelbemex.service.entity.base.BaseUserInfo

abstract class IMBaseUserInfoAutoParseMessage<T : BaseUserInfo> : IMBaseMessageContent<T> {

    /*
     * 传递json的数组信息
     */
    constructor(data: ByteArray?) : super(data)

    constructor(parcel: Parcel) : super(parcel)
}
