package com.talsavel.http

/**
 * @param total 全量数据
 */
data class BaseListListResult<T>(
        var list: BaseListResult<T>?,
        var total: Int,
        var onlineTotal: Int
)
