/*
 * Shows a centered, full-height dialog with a tip message built from an integer passed in the
 * arguments, plus an OK button that dismisses it. onCreate reads the integer into tipValue. In the
 * fragment lifecycle onCreate runs before the view exists, so onViewReady can format the value
 * into the tips string. onPostInflate wires the button, and the background drawable is chosen by
 * layout direction.
 */
package com.pelbemex.module.group.dialog.bmob

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.BombGameCloseLayoutBinding

class BombGameCloseFragment : AbsBaseDialogFragment<BombGameCloseLayoutBinding>() {

    companion object {}

    /**
     * Value shown in the tip text; stays 0 when there are no arguments or no "pageExtraParam"
     * entry.
     */
    private var tipValue: Int = 0

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDialogHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n30000000
    }

    override fun createBinding(): ViewDataBinding {
        return BombGameCloseLayoutBinding.inflate(layoutInflater)
    }

    override fun onPostInflate() {
        this.binding.bombGameCloseContainerOkBtn.onClick {
            dismiss()
        }
    }

    override fun onViewReady(view: View) {
        with(binding) {
            bombGameCloseContainer.updateConstraintLayoutParams(
                width = 270.scaleWidth
            )
            // Picks the RTL variant of the background so the artwork matches the mirrored layout.
            if (isRtlLayout()) {
                bombGameCloseContainerBgIv.showPlaceholder(GroupDrawables.bg_bomb_game_close_ar)
            } else {
                bombGameCloseContainerBgIv.showPlaceholder(GroupDrawables.bg_bomb_game_close)
            }
            bombGameCloseCryIv.run {
                updateConstraintLayoutParams(
                    width = 120.scaleWidth
                )
                showPlaceholder(GroupDrawables.ic_bomb_game_close_cry)
            }
            bombGameCloseContainerTipsTv.run {
                updateConstraintLayoutParams {
                    marginStart = 20.scaleWidth
                    marginEnd = 20.scaleWidth
                }
                // formatStringRes receives the number as text, so a tipValue of 30 becomes "30" in
                // the string resource's placeholder.
                text = GroupStrings.str_spp_bomb_close_tips.formatStringRes(tipValue.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 in both cases: no arguments at all, or a bundle without the key.
        tipValue = arguments?.getInt("pageExtraParam", 0) ?: 0
    }
}
