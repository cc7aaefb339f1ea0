/*
 * Tracks cursor paging state, where an empty scroll string marks the first page.
 */
package com.pelbemex.service.entity.request

/**
 * 基础分页参数类
 *
 * scroll：
 * 本次上拉刷新的标识ID，为第一页时，传“”空串来获取
 */
data class PageInfoParams(
    val pageSize: Int = 30,
    var scroll: String = ""
) {
    fun firstPage(): Boolean {
        return scroll.isEmpty()
    }

    /**
     * Clears the cursor so the next request fetches the first page again.
     */
    fun reset() {
        scroll = ""
    }

    fun updateScroll(scroll: String) {
        this.scroll = scroll
    }
}
