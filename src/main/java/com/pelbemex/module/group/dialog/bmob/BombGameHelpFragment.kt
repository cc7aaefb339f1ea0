/*
 * Shows a help dialog whose panel has a white background with dp12 rounded corners, plus an OK
 * button that dismisses it. Gravity and height are not overridden here, so they come from
 * AbsBaseDialogFragment.
 */
package com.pelbemex.module.group.dialog.bmob

import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.BombGameHelpLayoutBinding

class BombGameHelpFragment : AbsBaseDialogFragment<BombGameHelpLayoutBinding>() {

    companion object {}

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n55000000
    }

    override fun createBinding(): ViewDataBinding {
        return BombGameHelpLayoutBinding.inflate(layoutInflater)
    }

    override fun onPostInflate() {
        // Wired in onPostInflate, once the binding exists.
        this.binding.bombHelpOkBtn.onClick {
            dismiss()
        }
    }

    override fun onViewReady(view: View) {
        with(binding) {
            bombHelpBgVi.run {
                setRadiusBackground(ColorRes2.c_FFFFFFFF, GroupDimens.dp12)
            }
        }
    }

}
