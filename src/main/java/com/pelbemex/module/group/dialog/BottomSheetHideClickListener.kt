/*
 * Click handler for a QMUIBottomSheet: behavior 0 only calls hideByState on the sheet, while any
 * other value first requires a newly chosen game from holder's adapter.
 */
package com.pelbemex.module.group.dialog

import android.view.View
import com.pelbemex.base.exts.hideByState
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class BottomSheetHideClickListener(
    private val holder: MelsaLorSelectSheet,
    private val sheetRef: QMUIBottomSheet,
    private val behavior: Int = 1,
) : (View) -> Unit {

    /**
     * Takes its arguments in swapped order and fixes behavior to 0, so it skips the selection
     * check.
     */
    constructor(sheetRef: QMUIBottomSheet, holder: MelsaLorSelectSheet) : this(holder, sheetRef, 0)

    override fun invoke(v: View) {
        when (behavior) {
            0 -> sheetRef.hideByState(state = 0, from = MelsaLorSelectSheet::class.java)
            else -> {
                val selected = holder.adapter.getSelectedGame()
                // With no selection, or with the current game chosen again, the sheet stays open
                // and onGameSelected is not called.
                if (selected == null || selected.id == holder.currentGameId) return
                sheetRef.hideByState(state = 0, from = MelsaLorSelectSheet::class.java)
                holder.onGameSelected(selected)
            }
        }
    }
}
