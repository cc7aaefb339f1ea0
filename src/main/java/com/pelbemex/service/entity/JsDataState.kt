/*
 * Only type counts in equals and copy; progress, text and tips don't.
 */
package com.pelbemex.service.entity

/**
 * @Description: web 页面状态保存
 */
data class JsDataState(
    val type: Int,

    ) {
        var progress: Int = 0
        var text: String? = null
        var tips: String? = null
}
