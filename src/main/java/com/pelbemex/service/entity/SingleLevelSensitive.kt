package com.pelbemex.service.entity

/**
 * 单个级别为key的敏感词
 */
data class SingleLevelSensitive(val level: Int, val list: List<String> = ArrayList())
