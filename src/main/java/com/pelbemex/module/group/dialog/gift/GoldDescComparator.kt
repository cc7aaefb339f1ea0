/*
 * Orders gifts by gold, highest first, by swapping the compared operands.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftInfo

class GoldDescComparator : Comparator<GiftInfo> {
    override fun compare(left: GiftInfo, right: GiftInfo): Int =
        compareValues(right.gold, left.gold)
}
