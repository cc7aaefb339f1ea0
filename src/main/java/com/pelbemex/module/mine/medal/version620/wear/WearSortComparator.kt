/*
 * Orders worn responses ascending by wearSort; compareValues puts a null wearSort before any
 * value.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.AlreadyWearResponse
import kotlin.comparisons.compareValues

class WearSortComparator : Comparator<AlreadyWearResponse> {
    override fun compare(o1: AlreadyWearResponse, o2: AlreadyWearResponse): Int {
        return compareValues(o1.wearSort, o2.wearSort)
    }
}
