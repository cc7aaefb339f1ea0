/*
 * Immutable record of ts, uid, an Int coin, Double money and nullable describe text.
 */
package com.pelbemex.service.entity

data class AppRechargeCoinRecord(
    val ts: Long,

    val uid: Long,

    val coin: Int,
    val money: Double,

    val describe: String?
)
