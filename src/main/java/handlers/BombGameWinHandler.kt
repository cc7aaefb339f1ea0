/*
 * Closes the bomb-game win dialog; kinds other than 0 first dispose its timer subscription so the
 * timer no longer runs once the dialog closes.
 */
package handlers

import com.pelbemex.module.group.dialog.bmob.BombGameWinFragment

// Callbacks of BombGameWinFragment, selected by kind.
class BombGameWinHandler(val fragment: BombGameWinFragment, val kind: Int) : Function1<Any?, Any?> {

	override fun invoke(t: Any?): Any? = when (kind) {
		0   -> fragment.dismiss()
		else -> {

			fragment.timerDisposable?.dispose()
			fragment.dismiss()
		}
	}
}
