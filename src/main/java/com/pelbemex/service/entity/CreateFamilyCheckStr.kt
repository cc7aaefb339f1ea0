/*
 * One entry of CreateFamilyCheckInfo.items: a pass flag and its text.
 */
package com.pelbemex.service.entity

data class CreateFamilyCheckStr(
        var isPass: Boolean = false,
        var content: String? = null
)
