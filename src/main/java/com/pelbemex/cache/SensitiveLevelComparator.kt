/*
 * Orders SingleLevelSensitive entries by level, highest first. A null entry throws
 * NullPointerException.
 */
package com.pelbemex.cache

import com.pelbemex.service.entity.SingleLevelSensitive

class SensitiveLevelComparator : Comparator<SingleLevelSensitive> {

    override fun compare(o1: SingleLevelSensitive?, o2: SingleLevelSensitive?) =
        compareValues(o2!!.level, o1!!.level)
}
