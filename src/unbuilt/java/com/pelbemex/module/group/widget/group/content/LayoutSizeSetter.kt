/*
 * Sizes ConstraintLayout params by SudGameRoundHolder.isCompact(). Compact gives a height of dp325
 * and a top margin of dp50; otherwise the height is dp420 and the top margin dp5. Each value is
 * converted to pixels, and isCompact is read separately for each field.
 */
package com.pelbemex.module.group.widget.group.content

import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.dimenPx
import com.pelbemex.module.group.DimenRes
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import kotlin.jvm.functions.Function1

private object LayoutSizeSetter : Function1<ConstraintLayout.LayoutParams, Unit> {
    override fun invoke(setCLLayoutParams: ConstraintLayout.LayoutParams) {
        setCLLayoutParams.height = if (SudGameRoundHolder.isCompact()) {
            dimenPx(DimenRes.dp325)
        } else {
            dimenPx(DimenRes.dp420)
        }
        setCLLayoutParams.topMargin = if (SudGameRoundHolder.isCompact()) {
            dimenPx(DimenRes.dp50)
        } else {
            dimenPx(DimenRes.dp5)
        }
    }
}
