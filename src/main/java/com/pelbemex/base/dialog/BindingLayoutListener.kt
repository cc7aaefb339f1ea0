/*
 * Once the content text has been laid out, shows the gradient mask only when the text's height
 * equals the builder's maxTextHeight cap.
 */
package com.pelbemex.base.dialog

import android.view.View
import android.view.ViewTreeObserver
import com.pelbemex.base.databinding.DialogUpgradeBinding

class BindingLayoutListener(
    private val binding: DialogUpgradeBinding,
    private val dialogBuilder: UpgradeDialogBuilder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed on the first call, so the check runs once, after the first layout.
        binding.contentTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
        binding.textMaskIv.visibility =
            if (binding.contentTv.height == dialogBuilder.maxTextHeight) View.VISIBLE else View.GONE
    }
}
