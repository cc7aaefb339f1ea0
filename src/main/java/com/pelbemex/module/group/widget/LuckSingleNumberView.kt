/*
 * Draws one digit of LuckNumberView and moves it one value closer to its target on each call.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class LuckSingleNumberView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
	var currentStepNumber: Int = 0
	var targetNumber: Int = 0

	//return this view need redraw ?
	fun updateViewSelf(): Boolean {
		if (currentStepNumber == targetNumber) {
			//show target ,and this view number-animate end;
			(parent as? LuckNumberView)?.let { background = it.getResFormNum(targetNumber) }
			return false
		}
		val numberView = parent as? LuckNumberView ?: return false
		// Shows the current step, then advances it. For example, target 3 from step 0 shows 0, 1
		// and 2 on three calls, then settles on 3 at the fourth call, which returns false.
		background = numberView.getResFormNum(currentStepNumber++)
		return true
	}

}
