/*
 * Dismisses the join tip dialog and then reports the pressed button to fingerDialog.
 */
package handlers

import com.pelbemex.module.group.dialog.bmob.BombJoinTipFragment

// Button callbacks of BombJoinTipFragment, selected by kind.
class BombJoinTipHandler(val fragment: BombJoinTipFragment, val kind: Int) : Function1<Any?, Any?> {

	override fun invoke(t: Any?): Any? = when (kind) {
		0   -> {

			fragment.dismiss()

			// Kind 0 passes 1, and every other kind passes 2.
			fragment.fingerDialog?.invoke(1)
			Unit
		}
		else -> {

			fragment.dismiss()

			fragment.fingerDialog?.invoke(2)
			Unit
		}
	}
}
