/*
 * Fills the rule dialog once it is bound: the title and the rules text are picked by whether type
 * is 1, and a new text view holding the rules replaces whatever the rule area held.
 */
package com.pelbemex.module.group.game.sud.ui

import android.content.Context
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import android.widget.FrameLayout
import android.widget.TextView
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.DialogSudGameRuleBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * The rules of a game's side feature: type 1 explains the stake, any other type the props. The
 * rules text scrolls inside the rule area; the close button dismisses the dialog.
 */
class SudGameRuleDialogBuilder(val type: Int, mContext: Context) :
    BaseQMUIDialogBuilder<SudGameRuleDialogBuilder, DialogSudGameRuleBinding>(
        mContext, DialogSudGameRuleBinding::inflate) {

    override fun onBindDialog(
        dialog: QMUIDialog,
        dialogView: QMUIDialogView,
        context: Context?,
        binding: DialogSudGameRuleBinding?,
    ) {
        super.onBindDialog(dialog, dialogView, context, binding)
        // With no binding there are no views to fill, so only the base builder's binding runs.
        val ruleBinding = binding ?: return
        ruleBinding.bgImage.setImageResource(R.drawable.sud_game_ic_help_bg)
        val isStake = type == 1
        ruleBinding.titleText.setText(
            if (isStake) R.string.str_sud_game_stake_rule_title else R.string.str_sud_game_props_rule_title
        )
        // The text view fills the rule area instead of growing with its text, so
        // ScrollingMovementMethod is what lets a long rules text scroll within it.
        val rulesText = TextView(ruleBinding.ruleRoot.context).apply {
            setText(if (isStake) R.string.str_sud_game_stake_rules else R.string.str_sud_game_props_rules)
            setTextColor(Color.WHITE)
            movementMethod = ScrollingMovementMethod()
        }
        // Emptying the rule area first keeps a repeated bind from stacking a second rules text on
        // the first.
        ruleBinding.ruleRoot.removeAllViews()
        ruleBinding.ruleRoot.addView(
            rulesText,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        ruleBinding.closeButton.onClick {
            dialog.dismiss()
        }
    }
}
