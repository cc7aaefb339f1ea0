/*
 * Paged list result with the items, counts, a scroll cursor, a timestamp, and claimed amount and
 * quantity totals; every field has a default, so Gson can leave any of them out.
 */
package com.talsavel.http

/**
 * 列表
 */
data class RedEnvelopeListResult<T>(
    val count: Int = 0,
    val totalCount: Int = 0,
    val hasMore: Boolean = false,
    val scroll: String = "",
    val tsMill: Long = 0,
    val list: MutableList<T> = mutableListOf(),
    val claimedAmount: Long = 0L,
    val claimedQuantity: Long = 0L
) {
    /**
     * Labelled BaseListResult; it leaves out tsMill and both claimed totals.
     */
    override fun toString(): String {
        return "BaseListResult(count=$count, totalCount=$totalCount, hasMore=$hasMore, scroll=$scroll, list=$list)"
    }
}
