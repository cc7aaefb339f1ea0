/*
 * Repeats LuckNumberView animation ticks every 10 ms on the main handler. It stops once no digit
 * moves or the hosting activity is finishing.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.asFragmentActivity

class UpdateRunnable(private val context: Context, private val view: LuckNumberView) :
	Runnable {
	override fun run() {
		val activity = context.asFragmentActivity()
		if (activity != null && activity.isFinishing) return
		if (view.updateViewToNum()) ToastHelper.mainHandler.postDelayed(this, 10)
	}
}
