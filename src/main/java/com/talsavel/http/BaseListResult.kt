/*
 * Holds one page of list items plus counts, a has-more flag, a scroll string and a timestamp;
 * every field has a default, so a no-argument instance is an empty page.
 */
package com.talsavel.http

data class BaseListResult<T>(
        val count: Int = 0,
        val totalCount: Int = 0,
        val hasMore: Boolean = false,
        val scroll: String = "",
        val tsMill: Long = 0,
        val list: List<T> = arrayListOf()) {

    // tsMill is left out of the text form
    override fun toString(): String =
            "BaseListResult(count=$count, totalCount=$totalCount, hasMore=$hasMore, scroll=$scroll, list=$list)"
}
