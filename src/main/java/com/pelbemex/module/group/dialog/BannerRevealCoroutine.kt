/*
 * Shows the count layout and fills the seven-digit lucky number twice. The first pass sets it to
 * zero. The second pass, after suspending to fetch a reward if the builder has none, sets it to
 * the reward's total. The sizes scale with the builder's factor: at 2 they become 25, 51 and 6.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.pelbemex.module.group.widget.fetchLuckyReward
import com.pelbemex.module.group.widget.NumberSize

internal suspend fun revealBanner(
  vb: BottomSheetGiftLayoutBinding,
  builder: BottomSheetGiftBuilder,
) {
  vb.countLayout.setVisible()

  vb.luckNumber.setNumber(
    0L, 7, NumberSize(
      (12.5 * builder.scaleFactor()).toInt(),
      (25.5f * builder.scaleFactor()).toInt(),
      (3 * builder.scaleFactor()).toInt()
    ), true
  )
  // The fetched reward stays on the builder, so later calls skip the fetch.
  if (builder.luckyReward == null) {
    builder.luckyReward = fetchLuckyReward()
  }
  vb.luckNumber.setNumber(
    builder.luckyReward?.total ?: 0L, 7, NumberSize(
      (12.5 * builder.scaleFactor()).toInt(),
      (25.5f * builder.scaleFactor()).toInt(),
      (3 * builder.scaleFactor()).toInt()
    ), true
  )
}
