/*
 * Builds a QMUI bottom sheet of text actions with an optional cancel button below them. Callers
 * fill actions and the color and visibility fields, then call show. onCreateContent turns each
 * BottomActionItem into a clickable text view in the actions layout. onShow applies cancelable and
 * sets the cancel button to dismiss the sheet.
 */
package com.pelbemex.base.dialog.bottom

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.databinding.DialogBottomSheetAppBinding
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setCornerBackground
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

class AppBottomSheetBuilder(mContext: Context) : BaseQMUIBottomSheetBuilder<AppBottomSheetBuilder, DialogBottomSheetAppBinding>(
    mContext,
    DialogBottomSheetAppBinding::inflate
) {

    val actions: ArrayList<BottomActionItem> = ArrayList()
    /**
     * A color resource id, resolved through ContextUtils when the content is built. It colors only
     * the cancel button, not the actions.
     */
    var cancelColor: Int = ColorRes2.c_FF333333
    var showCancel = true

    /** False keeps the sheet open on back press and outside taps; only an action or cancel closes it. */
    var cancelable = true

    fun addAction(action: BottomActionItem) {
        actions.add(action)
    }

    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        val binding = this.binding!!

        binding.rootContent.setCornerBackground(
            ColorRes2.c_FFFFFFFF,
            DimenRes2.dp12,
            DimenRes2.dp12,
            DimenRes2.dp0,
            DimenRes2.dp0
        )

        val actionsLayout = binding.actions
        // Cleared first so that building again does not stack a second copy of every action view.
        actionsLayout.removeAllViews()


        // Each item gets a new text view, stored back into the item in place of any earlier one.
        actions.forEachIndexed { index, action ->
            action.textView = QMUIAlphaTextView(bottomSheet.context).apply {
                background = null
                minHeight = 0
                minimumHeight = 0
                setChangeAlphaWhenDisable(true)
                setChangeAlphaWhenPress(true)
                text = action.text
                gravity = Gravity.CENTER
                isClickable = true
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                isEnabled = action.enabled
                setTextColor(ContextUtils.getColorRes(ColorRes2.c_FF333333))
            }

            action.textView?.setOnClickListener {
                // The index is the item's position in actions, so the third added action reports
                // 2. The click only forwards to the listener, which can dismiss the sheet it
                // receives.
                action.listener?.onClick(bottomSheet, index)
            }
            // Each row fills the width, is 56dp tall in pixels, and has weight 1.
            actionsLayout.addView(
                action.textView,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ContextUtils.getDimenPixelSize(DimenRes2.dp56), 1F)
            )
        }

        val textColor = ContextUtils.getColorRes(cancelColor)
        binding.cancelAction.setTextColor(textColor)
        // One flag shows or hides the divider and the cancel button together.
        val visibility = if (showCancel) View.VISIBLE else View.GONE
        binding.cancelDivider.visibility = visibility
        binding.cancelAction.visibility = visibility
    }

    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShow(bottomSheet, rootLayout, context)
        bottomSheet.setCancelable(cancelable)
        bottomSheet.setCanceledOnTouchOutside(cancelable)
        // QMUI makes a sheet that cannot be cancelled unhideable too; an action or cancel still
        // closes it.
        bottomSheet.behavior.isHideable = true
        val binding = this.binding!!
        // The handler is set here in onShow, so the cancel button dismisses the sheet only once
        // onShow has run.
        binding.cancelAction.onClick {
            bottomSheet.dismiss()
        }
    }
}
