/*
 * Orders gifts by gold, lowest first, using compareValues.
 */
package com.pelbemex.module.group.dialog.gift

import com.pelbemex.service.entity.GiftInfo

class GoldAscComparator : Comparator<GiftInfo> {
    override fun compare(left: GiftInfo, right: GiftInfo): Int =
        compareValues(left.gold, right.gold)
}
