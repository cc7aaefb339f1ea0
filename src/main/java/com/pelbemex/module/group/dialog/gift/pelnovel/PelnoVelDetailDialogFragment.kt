/*
 * Shows a full-screen detail dialog, bound to PelnoVelDetailViewModel, over a coloured backdrop.
 * Its title gets a white glow effect. Tapping the background, the root view or anywhere outside
 * the window dismisses it.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup.LayoutParams
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.adapters.setThrottledClickListener
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.databinding.DialogFragmentPelnoVelDetailBinding
import com.pelbemex.module.group.viewmodels.PelnoVelDetailViewModel
import dev.braletia.vbpd.viewBinding

class PelnoVelDetailDialogFragment : Hilt_PelnoVelDetailDialogFragment(LayoutIds.dialog_fragment_blind_box_detail) {

    private val binding by viewBinding(DialogFragmentPelnoVelDetailBinding::bind)
    private val viewModel by viewModels<PelnoVelDetailViewModel>()

    override fun initView() {
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // White text with a shadow at zero offset and a dp15 radius draws a glow evenly around the
        // glyphs rather than a drop shadow.
        binding.title.apply {
            val shadowRadius = context.resources.getDimension(GroupDimens.dp15)
            val textColor = ContextUtils.getColorRes(android.R.color.white)
            val shadowColor = ContextCompat.getColor(context, ColorRes2.c_B37DF5FF)
            setTextColor(textColor)
            setShadowLayer(shadowRadius, 0f, 0f, shadowColor)
        }

        // Both the background and the root close the dialog, and the 500 ms throttle drops repeat
        // taps within that window so a quick double tap does not call dismiss twice.
        binding.bg.setThrottledClickListener(500L) { dismiss() }
        binding.root.setThrottledClickListener(500L) { dismiss() }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, StyleRes.DialogFullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touches outside the dialog window cancel it as well.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window spans the full width, centres its content and uses the c_66000000 colour as
        // its backdrop drawable.
        setWindowLayout(
            this,
            width = LayoutParams.MATCH_PARENT,
            gravity = Gravity.CENTER,
            drawable = ColorDrawable(ContextUtils.getColorRes(ColorRes2.c_66000000))
        )
    }

    companion object {
    }
}
