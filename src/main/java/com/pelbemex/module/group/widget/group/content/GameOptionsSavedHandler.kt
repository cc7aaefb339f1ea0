/*
 * Runs after game options are saved. It ignores the options value, which may be null, shows a
 * modify-success toast, hides the player layout and shows the left bar layout.
 */
package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.SudPlatformGameViewLayoutBinding
import com.pelbemex.service.entity.SudGameOptions
import kotlin.jvm.functions.Function1

private class GameOptionsSavedHandler(private val binding: SudPlatformGameViewLayoutBinding) :
    Function1<SudGameOptions?, Unit> {
    override fun invoke(options: SudGameOptions?) {
        showToast(StringRes.str_app_modify_success)
        binding.playerLayout.setGone()
        binding.leftBarLayout.setVisible()
    }

}
