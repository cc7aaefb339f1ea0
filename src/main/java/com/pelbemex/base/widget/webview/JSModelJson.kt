/*
 * Serializes a success reply with code 0, the given message and a null result.
 */
package com.pelbemex.base.widget.webview

import com.blankj.utilcode.util.GsonUtils

fun successJson(msg: String?): String = GsonUtils.toJson(JSModel<Any?>(0, msg, null))
