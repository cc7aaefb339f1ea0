package com.pelbemex.module.group.widget.group.content

import com.pelbemex.base.exts.hideView
import com.pelbemex.base.exts.showToast
import com.pelbemex.base.exts.showView
import com.pelbemex.module.group.StringRes
import com.pelbemex.module.group.databinding.SudPlatformGameViewLayoutBinding
import com.pelbemex.service.entity.SudGameOptions
import rc.BaseResultConsumer

private class GameOptionsSavedHandler(private val binding: SudPlatformGameViewLayoutBinding) :
    BaseResultConsumer<SudGameOptions?> {
    /**
     * After a save, shows a toast and swaps the prepare panel for the settings container; the
     * saved options themselves are not used.
     */
    override fun invoke(options: SudGameOptions?) {
        showToast(StringRes.str_app_modify_success)
        hideView(binding.platformGamePrepare)
        showView(binding.llGameSettingContainer)
    }

}
