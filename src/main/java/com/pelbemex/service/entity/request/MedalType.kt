/*
 * Maps each medal category to the integer code it is sent as.
 */
package com.pelbemex.service.entity.request

enum class MedalType(val value: Int){
    MEDAL(1),           // 勋章
    TITLE(2),           // 称号
    IDENTITY(3)       // 身份
}
