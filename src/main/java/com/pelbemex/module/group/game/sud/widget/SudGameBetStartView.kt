/*
 * A variant of BaseSudGameBetView whose only change is inflating the stake_test layout; all event
 * handling is inherited.
 */
package com.pelbemex.module.group.game.sud.widget

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.module.group.LayoutIds

class SudGameBetStartView(
    context: Context, attrs: AttributeSet? = null
) : BaseSudGameBetView(context, attrs) {
    override fun getResId(): Int {
        return LayoutIds.stake_test
    }
}
