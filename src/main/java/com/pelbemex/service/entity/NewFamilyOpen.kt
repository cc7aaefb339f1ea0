package com.pelbemex.service.entity

/**
 * 监听对话室是否开播
 */
data class NewFamilyOpen(
    val isOpen: Boolean = false
)
