/*
 * Shows a centered, dimmed dialog with a single medal image whose source is the "pageExtraParam"
 * string argument, and closes on a tap on the frame. onCreate reads the argument before
 * onViewReady loads the image. If the argument is missing, loadImage receives null.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.view.Gravity.CENTER
import android.view.View
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.LayoutMedalPreviewBinding

class MedalPreviewDialogFragment : AbsBaseDialogFragment<LayoutMedalPreviewBinding>() {

    private var extraParam: String? = null

    override fun createBinding(): ViewDataBinding {
        return LayoutMedalPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Returns a color resource id, not a resolved color value.
     */
    override fun getBackgroundColor(): Int {
        return R.color.c_n55000000
    }

    override fun onPostInflate() {
        binding.frameLayout.onClick {
            dismiss()
        }
    }

    override fun getGravity(): Int {
        return CENTER
    }

    override fun onViewReady(firstCreate: View) {
        binding.medalPreviewIv.apply {
            // Sizes the image from a base width of 262, scaled through scaleWidth, before loading
            // it.
            updateFrameLayoutParams(262.scaleWidth)
            loadImage(extraParam)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraParam = arguments?.getString("pageExtraParam")
    }

    companion object
}
