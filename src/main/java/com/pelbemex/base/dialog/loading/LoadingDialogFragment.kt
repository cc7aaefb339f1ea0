/*
 * Shows a full-screen loading dialog. onCreate sets the DialogFullScreen style before the dialog
 * is created, and initView keeps the root view's margins when window insets are applied. onStart
 * stretches the window to match-parent width, centered, with no background drawable.
 */
package com.pelbemex.base.dialog.loading

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.pelbemex.base.R
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.databinding.DialogLoadingBinding
import com.pelbemex.base.utils.setWindowLayout
import dev.braletia.vbpd.fragmentViewBinding
import app.adapters.preserveMarginOnInsets

class LoadingDialogFragment : BaseUIComponentDialogFragment(R.layout.dialog_loading) {

    companion object {
    }

    /**
     * Bound from requireView(), so it can only be read once the fragment's view exists, as in
     * initView.
     */
    private val binding by fragmentViewBinding { fragment: LoadingDialogFragment ->
        DialogLoadingBinding.bind(fragment.requireView())
    }
    override fun initView() {
        binding.root.preserveMarginOnInsets()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        //dialog宽度填充屏幕
        setWindowLayout(
            this, ViewGroup.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
            drawable = null
        )

    }
}
