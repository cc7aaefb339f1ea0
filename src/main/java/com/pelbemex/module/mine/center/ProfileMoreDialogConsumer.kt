/*
 * On each emission, builds a bottom sheet with two actions for the viewed user: report, and block
 * or unblock. The second label comes from the activity's current blockState. The sheet is shown
 * only while the host context is still alive, and it cannot be dismissed by cancelling.
 */
package com.pelbemex.module.mine.center

import com.pelbemex.base.BaseColors
import com.pelbemex.base.DialogStyle
import com.pelbemex.base.dialog.bottom.AppBottomSheetBuilder
import com.pelbemex.base.dialog.bottom.BottomActionItem
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.StringRes
import io.reactivex.rxjava3.functions.Consumer

internal class ProfileMoreDialogConsumer(private val activity: ProfileCenterActivity, private val userId: Long) :
  Consumer<Unit> {

	override fun accept(obj: Unit) {
		val context = activity.getHostContext()
		val reportAction = ReportUserListener(userId, activity)
		// A blockState of 0 shows the add-to-blacklist label, and any other value shows the cancel
		// label; BlockUserListener gets the same activity and user either way.
		val blockStrRes =
			if (activity.blockState == 0) StringRes.str_app_black_add else StringRes.str_app_black_cancel
		val blockAction = BlockUserListener(activity, userId)
		
		val actions = ArrayList<BottomActionItem>(2)
		actions.add(BottomActionItem(ContextUtils.getStringResFrom(activity, StringRes.str_app_report), reportAction))
		actions.add(BottomActionItem(ContextUtils.getStringResFrom(activity, blockStrRes), blockAction))
		// The context is checked again inside the builder before show(), so a context that dies
		// while the sheet is being built gets no dialog.
		if (!ContextUtils.isContextDead(context)) {
			AppBottomSheetBuilder(context).apply {
				cancelColor = BaseColors.c_FF0A7AFF
				actions.forEach(::addAction)
				if (!ContextUtils.isContextDead(context)) {
					cancelable = false
					setStyle(DialogStyle.Custom95F_Style).show()
				}
			}
		}
	}
}
