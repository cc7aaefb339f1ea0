/*
 * Describes one downloadable resource: its URL, parent directory, numeric id, category prefix and
 * two mutable flags.
 */
package com.pelbemex.service.entity.cache

data class DLInfo(
    val fileUrl: String,
    val parentPath: String,
    val resourceId: Int,
    @DLCategory
    val category: String,
    var isNeedFirst: Boolean = false,
    var isGetFormCache: Boolean = false,
    //带后缀的 如果是资源找不到 需要这个
    val originNameWithSuffix: String? = null,

    )
