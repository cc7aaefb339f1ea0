package com.pelbemex.service.entity

/**
 * <p>
 * 创建场馆权限状态检查.
 * </p>
 */
data class FamilyCreateStateCheck(
        val state: Int,         // 创建状态
        val reason: String?     // 不可创建原因
)
