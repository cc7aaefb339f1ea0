package com.pelbemex.base.exts

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.talsavel.languages.LanguageManager

/**
 * App-wide answers about layout direction, language and build, and the JSON form of message data.
 */
object AppSingleton {
    fun isRtl(): Boolean = com.pelbemex.base.exts.isRtl()

    fun isArabic(): Boolean = LanguageManager.getLanguage2() == "ar"

    fun isDebug(): Boolean = AppUtils.isAppDebug()

    /**
     * The Gson JSON text of data; message decoders read it back with GsonUtils.fromJson.
     */
    fun encode(data: Any?): String = GsonUtils.toJson(data)
}
