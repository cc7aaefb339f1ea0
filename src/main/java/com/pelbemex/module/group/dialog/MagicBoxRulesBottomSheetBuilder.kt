/*
 * Shows a bottom sheet with the magic box rules and fills its text from the cached magic box data.
 * onShow lays out the back button, title and rule text, sets the background, and wires the back
 * button to dismiss the sheet. onShowAfter runs after that and puts the rule text into a view that
 * scrolls and has a capped height. On dismiss, the anchor view passed in is made visible again.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.cache.GroupMagicBoxCache
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.RoomDialogActions
import com.pelbemex.module.group.databinding.BottomSheetMagicBoxRulesBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import com.jakewharton.rxbinding4.view.clicks

class MagicBoxRulesBottomSheetBuilder(
    mContext: Context,
    private val anchorView: ImageFilterView
) : BaseQMUIBottomSheetBuilder<MagicBoxRulesBottomSheetBuilder, BottomSheetMagicBoxRulesBinding>(
    mContext,
    BottomSheetMagicBoxRulesBinding::inflate
) {

    override fun onShow(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // The binding must already be inflated when onShow runs, since the !! throws if it is
        // null.
        binding!!.run {
            bsMagicBoxRuleBack.updateConstraintLayoutParams(paramsInvoke = { RoomDialogActions(21).invoke(this) })
            bsMagicBoxRuleTitleTv.updateConstraintLayoutParams(paramsInvoke = { RoomDialogActions(22).invoke(this) })
            bsMagicBoxRuleTv.updateConstraintLayoutParams(paramsInvoke = { RoomDialogActions(23).invoke(this) })
            bsMagicBoxRuleBgVi.showPlaceholder(GroupDrawables.img_room_crystal_bomb_bg_rules)
            // Back button clicks, throttled to one per second
            val clicks = bsMagicBoxRuleBack.clicks()
            // Each click that passes the createDuration(1000) transformer goes to
            // DialogDismissConsumer for this builder, and errors on the stream go to
            // GroupDialogErrorConsumer.
            clicks.compose(TimerUtils.createDuration(1000)).subscribe(
                DialogDismissConsumer(this@MagicBoxRulesBottomSheetBuilder),
                GroupDialogErrorConsumer()
            )
        }
    }

    override fun onDismiss() {
        // The base dismiss handling runs first, and then the anchor is shown again.
        super.onDismiss()
        anchorView.setVisible()
    }

    override fun onShowAfter(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // The text comes from a singleton cache; if the base list is null, rules is null and the
        // text view is left empty.
        val rules = GroupMagicBoxCache.getInstance().groupMagicBoxBaseList?.rule
        binding!!.run {
            // The scrolling movement method and maxHeight work together, so long rules scroll
            // inside the view instead of growing the sheet; the cap of 400 goes through scaleWidth
            // first.
            bsMagicBoxRuleTv.movementMethod = ScrollingMovementMethod.getInstance()
            bsMagicBoxRuleTv.maxHeight = 400.scaleWidth()
            bsMagicBoxRuleTv.text = rules
        }
    }
}
