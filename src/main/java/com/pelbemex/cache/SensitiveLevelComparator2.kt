/*
 * Orders entries by descending level, because compareValues receives the arguments swapped. For
 * example, level 5 sorts before level 2.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive

internal class SensitiveLevelComparator2 : Comparator<SingleLevelSensitive> {
    override fun compare(p0: SingleLevelSensitive, p1: SingleLevelSensitive): Int {
        return compareValues(p1.level, p0.level)
    }
}
