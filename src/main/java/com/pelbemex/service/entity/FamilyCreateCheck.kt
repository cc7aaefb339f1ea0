package com.pelbemex.service.entity

/**
 * 创建行会前检查
 */
data class FamilyCreateCheck(
        val state: Int                     // 是否允许创建
)
