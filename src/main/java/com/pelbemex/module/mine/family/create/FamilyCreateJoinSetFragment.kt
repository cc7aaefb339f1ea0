/*
 * Bottom dialog that offers two options, freeTv and processTv, and draws the one that matches the
 * page_change_index argument in the c_FF007AFF color. Tapping an option passes its index, 0 or 1,
 * to selectCallback and then dismisses the dialog. The caller must set selectCallback before the
 * user taps, and onDestroy clears it.
 */
package com.pelbemex.module.mine.family.create

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.databinding.FragmentFamilyCreateJoinSetBinding
import com.pelbemex.module.mine.family_new.center.FamilySettingClickHandler

class FamilyCreateJoinSetFragment : AbsBaseDialogFragment<FragmentFamilyCreateJoinSetBinding>() {
    /**
     * Index of the current option: 0 for freeTv and 1 for processTv. onViewReady reads it from the
     * arguments.
     */
    private var pageChangeIndex = 0
    var selectCallback: ((Int) -> Any?)? = null

    /**
     * -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the sheet spans the full width.
     */
    override fun getDialogWidth(): Int = -1

    /** A sheet at the bottom of the screen, as high as its two rows. */
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun createBinding(): ViewDataBinding {
        return FragmentFamilyCreateJoinSetBinding.inflate(layoutInflater)
    }

    override fun onViewReady(view: View) {
        // Missing arguments and a missing key both give 0, so freeTv is highlighted by default; a
        // value other than 0 or 1 highlights neither option.
        pageChangeIndex = arguments?.getInt("page_change_index", 0) ?: 0
        with(binding) {
            // Index 0 wraps the c_FF007AFF color in ResultSuccess; any other index takes
            // OtherwiseBranch and gets c_FF333333 below.
            val freeColor: ConditionBranch<Int> = if (pageChangeIndex == 0) ResultSuccess(
                ContextUtils.getColorRes(ColorRes2.c_FF007AFF)
            )
            else OtherwiseBranch
            val freeColorValue = when (freeColor) {
                is ResultSuccess -> freeColor.data
                OtherwiseBranch -> ContextUtils.getColorRes(ColorRes2.c_FF333333)
            }
            freeTv.setTextColor(freeColorValue)
            freeTv.onClick {
                // With no callback set, no selection is reported, but the dialog still dismisses.
                selectCallback?.invoke(0)
                dismiss()
            }
            // Same scheme as freeTv, except that index 1 selects the highlight.
            val processColor: ConditionBranch<Int> = if (pageChangeIndex == 1) ResultSuccess(
                ContextUtils.getColorRes(ColorRes2.c_FF007AFF)
            )
            else OtherwiseBranch
            val processColorValue = when (processColor) {
                is ResultSuccess -> processColor.data
                OtherwiseBranch -> ContextUtils.getColorRes(ColorRes2.c_FF333333)
            }
            processTv.setTextColor(processColorValue)
            processTv.onClick {
                selectCallback?.invoke(1)
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the caller's lambda so the destroyed fragment no longer holds it.
        selectCallback = null
    }

    override fun getBackgroundColor(): Int = ColorRes2.c_n20000000

    companion object
}
