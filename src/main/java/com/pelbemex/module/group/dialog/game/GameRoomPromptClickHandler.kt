/*
 * Handles clicks on the two buttons of the game room prompt dialog. Kind 0 runs the builder's
 * negativeAction, and any other kind runs its positiveAction. In both cases the no-remind checkbox
 * state is read, the dialog is dismissed and logged, and the chosen action's callback receives
 * that state. If the builder has no action for that button, the click does nothing and the dialog
 * stays open.
 */
package com.pelbemex.module.group.dialog.game

import android.view.View
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.databinding.DialogGameRoomPromptBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class GameRoomPromptClickHandler(
    private val builder: GameRoomPromptDialogBuilder,
    private val binding: DialogGameRoomPromptBinding,
    private val dialog: QMUIDialog,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        when (kind) {
            0 -> {
                val callback = builder.negativeAction
                if (callback != null) {
                    val value = binding.noRemindCheckBox.isChecked
                    // A failing dismiss is only logged, and the callback below still runs.
                    try {
                        dialog.dismiss()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=1 callMethodName=dismiss clazzName=" +
                                dialog.javaClass.name + " fromClazzName=" +
                                GameRoomPromptDialogBuilder::class.java.name
                        )
                    } catch (err: Exception) {
                        LogHelper.e(err, "\u5f39\u7a97 hideByState state=1 clazzName=unknown err=" + err.message)
                    }
                    // The action may hold no callback, in which case the click only dismisses the
                    // dialog.
                    callback.callback?.invoke(value)
                }
            }

            else -> {
                // Reached for kind 1 and for any other non-zero value.
                val callback2 = builder.positiveAction
                if (callback2 != null) {
                    val value = binding.noRemindCheckBox.isChecked
                    try {
                        dialog.dismiss()
                        LogHelper.i(
                            "\u5f39\u7a97 hideByState state=1 callMethodName=dismiss clazzName=" +
                                dialog.javaClass.name + " fromClazzName=" +
                                GameRoomPromptDialogBuilder::class.java.name
                        )
                    } catch (err2: Exception) {
                        LogHelper.e(err2, "\u5f39\u7a97 hideByState state=1 clazzName=unknown err=" + err2.message)
                    }
                    callback2.callback?.invoke(value)
                }
            }
        }
    }
}
