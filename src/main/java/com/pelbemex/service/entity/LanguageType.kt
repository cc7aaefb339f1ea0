package com.pelbemex.service.entity

/**
 * 用于与服务端对接接口使用的语言
 * en 英语, tr 土耳其, ar 阿拉伯,pt 葡萄牙，in 印尼
 */
enum class LanguageType(val value: String) {
    EN("en"),
    TR("tr"),
    AR("ar"),
    PT("pt"),
    IN("in");


    companion object {

        /**
         * Unknown codes fall back to EN, and matching is exact and case-sensitive.
         */
        fun get(value: String): LanguageType {
            return values().firstOrNull {
                it.value == value
            } ?: EN
        }

    }
}
