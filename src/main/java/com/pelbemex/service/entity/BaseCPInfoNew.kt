/*
 * Groups two nullable CpUser entries with current and next CpLevel values.
 */
package com.pelbemex.service.entity

data class BaseCPInfoNew(
    var cp_id:Int,
    var intimacy:Int,
    var days:Int,
    var cp1:CpUser?,
    var cp2:CpUser?,
    var level: CpLevel?,
    var nextLevel: CpLevel?,
)
