/*
 * Shows a bottom-anchored dialog listing four languages and marks the one whose code was passed
 * in. onCreate reads that code from the arguments before onViewReady runs, so `language` is
 * already set when onViewReady styles each row. onViewReady gives the container a white background
 * and connects the close icon, the close text and every language row to dismiss(). As a result,
 * tapping any row closes the dialog.
 */
package com.pelbemex.module.group.widget.input

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.BsTranslateLanguageBinding

class TransLanguageDialogFragment() : AbsBaseDialogFragment<BsTranslateLanguageBinding>() {

    companion object {
        const val ID = 0
    }

    private var language: String? = null

    override fun getDialogHeight(): Int {
        return -1
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getBackgroundColor(): Int {
        return ColorRes2.c_n49000000
    }

    override fun createBinding(): ViewDataBinding {
        return BsTranslateLanguageBinding.inflate(layoutInflater)
    }

    override fun onViewReady(view: View) {
        binding.run {
            // Both gradient colours are the same white, so the background is a solid white fill.
            rootContainer.setGradientBackgroundDefault(GroupDimens.dp12, GroupDimens.dp12, GroupDimens.dp0, GroupDimens.dp0, intArrayOf(ColorRes2.c_FFFFFFFF, ColorRes2.c_FFFFFFFF))
            dialogClose.onClick { dismiss() }
            closeTv.onClick { dismiss() }

            arContainer.onClick { dismiss() }
            enContainer.onClick { dismiss() }
            zhContainer.onClick { dismiss() }
            jpContainer.onClick { dismiss() }

            // Each call passes the code that row stands for. Only an exact string match is
            // highlighted, so "zh_CN" highlights the Chinese row and "zh" highlights none.
            updateLanguageItem("ar", arTv, arSelected)
            updateLanguageItem("en", enTv, enSelected)
            updateLanguageItem("zh_CN", zhTv, zhSelected)
            updateLanguageItem("ja", jpTv, jpSelected)

        }
    }

    /**
     * Colours one row and shows or hides its check icon. A null or empty `language` takes the else
     * branch for every row, so no row is marked. Calling it again with a new `language` restyles
     * the row, because both branches set the colour and the visibility.
     */
    fun updateLanguageItem(languageCode: String, tv: TextView, selectedIv: ImageView) {
        if (!language.isNullOrEmpty() && languageCode == language) {
            tv.setTextColor(getColorRes(ColorRes2.c_FF8D8EFB))
            selectedIv.setVisible()
        } else {
            tv.setTextColor(getColorRes(ColorRes2.c_FF333333))
            selectedIv.setGone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, or no "pageExtraParam" entry, `language` stays null and
        // nothing is highlighted.
        this.language = arguments?.getString("pageExtraParam")
    }

}
