/*
 * Orders entries by level descending, so a level 5 comes before a level 3.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive
import java.util.Comparator

class LevelComparator : Comparator<SingleLevelSensitive> {
    override fun compare(p0: SingleLevelSensitive, p1: SingleLevelSensitive): Int = compareValues(p1.level, p0.level)
}
