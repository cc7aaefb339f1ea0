/*
 * Holds one coin record's fields, and only the description may be null.
 */
package com.pelbemex.service.entity

data class AppCoinRecord(
    val rType: Int,
    val id: Long,
    val ts: Long,
    val uid: Long,
    val number: Long,
    val describe: String?,
)
