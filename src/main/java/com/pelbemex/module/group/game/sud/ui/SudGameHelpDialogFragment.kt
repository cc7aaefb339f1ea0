/*
 * Full-screen dialog that shows scrollable rules text for the current SUD game round. It picks the
 * rules string by comparing SudGameRoundHolder.currentId against fixed game ids and falls back to
 * the ludo rules. Its close button dismisses it.
 */
package com.pelbemex.module.group.game.sud.ui

import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.utils.ImageLoader
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.FragmentSudGameHelpBinding
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder

class SudGameHelpDialogFragment : AbsBaseDialogFragment<FragmentSudGameHelpBinding>() {

    override fun getBackgroundColor() = R.color.c_n60000000

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    /**
     * Gravity 0 applies no explicit gravity, and the dialog already fills the screen in both
     * directions.
     */
    override fun getGravity(): Int = 0

    override fun createBinding(): ViewDataBinding {
        return FragmentSudGameHelpBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        binding.bgImage.setImageResource(R.drawable.sud_game_ic_help_bg)
        context?.let {
            ImageLoader.load(it, binding.closeButton, R.drawable.sud_game_ic_help_close)
        }
        // The id is logged before matching. Any id not listed here, including null, gets the ludo
        // rules text.
        binding.contentText.setText(
            when (SudGameRoundHolder.currentId.also {
                LogHelper.log("游戏-id=${it}")
            }) {
                "1468180338417074177" -> R.string.str_sud_game_ludo_rules
                "1533746206861164546" -> R.string.str_sud_game_ok101_rules
                "1537330258004504578" -> R.string.str_sud_game_domino_rules
                "1472142559912517633" -> R.string.str_sud_game_uno_rules
                else -> R.string.str_sud_game_ludo_rules
            }
        )
        // The text view scrolls on its own, so long rules stay readable inside the fixed
        // full-screen layout.
        binding.contentText.movementMethod = ScrollingMovementMethod()
    }

    override fun setupListeners() {
        binding.closeButton.onClick {
            dismiss()
        }
    }

    companion object
}
