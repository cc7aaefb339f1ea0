/*
 * Click listener that calls EffectOpBottomSheetBuilder.replaceSheet with the given sheet and
 * context, picking the section from optionType.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

internal class BottomSheetOptionClickListener(
    private val holder: EffectOpBottomSheetBuilder,
    private val sheetRef: QMUIBottomSheet,
    private val context: Context,
    private val optionType: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val sheet = sheetRef
        val ctx = context
        // Mapping: 0 gives EFFECT and 1 gives SOUND; every other value, negatives included, falls
        // through to PUBLIC_MESSAGE.
        when (optionType) {
            0 -> EffectOpBottomSheetBuilder.replaceSheet(sheet, ctx, EffectOpSwitchBuilder.Section.EFFECT)
            1 -> EffectOpBottomSheetBuilder.replaceSheet(sheet, ctx, EffectOpSwitchBuilder.Section.SOUND)
            else -> EffectOpBottomSheetBuilder.replaceSheet(sheet, ctx, EffectOpSwitchBuilder.Section.PUBLIC_MESSAGE)
        }
    }
}
