/*
 * When the draw animation ends, passes the drawn lottery and its position to host.onDrawResult; a
 * null lottery throws NullPointerException.
 */
package com.pelbemex.module.group.dialog.lottery

import app.ui.anim.AnimationEndListener
import com.pelbemex.service.entity.RandomLottery

class DrawResultAnimationListener(
    val host: LotteryDialog,
    val lottery: RandomLottery?,
    val position: Int
) : AnimationEndListener {
    override fun onAnimationEnd() {
        host.onDrawResult(lottery!!, position)
    }
}
