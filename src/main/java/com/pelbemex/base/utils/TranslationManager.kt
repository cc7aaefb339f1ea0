/*
 * Keeps one TranslationManager, created on first use through the holder object and reached through
 * instance.
 */
package com.pelbemex.base.utils

import java.io.Serializable

class TranslationManager private constructor() : Serializable {

    private val TAG = "IMTranslationManager"
    
    /**
     * 检查是否支持翻译
     */
    fun isSupportTranslation(): Boolean {
        return false
    }
    
    /**
     * 翻译
     */
    fun translate(text: String, targetLanguage: String) {

    }

    /**
     * 更新JWT令牌
     */
    fun updateJwtToken(token: String?) {

    }

    companion object {
        @JvmStatic
        val instance: TranslationManager
            get() = InstanceHolder.instance
    }
    
    private object InstanceHolder {
        val instance = TranslationManager()
    }

    /**
     * Deserialization returns the holder's instance, so no second copy appears.
     */
    private fun readResolve(): Any = InstanceHolder.instance
}
