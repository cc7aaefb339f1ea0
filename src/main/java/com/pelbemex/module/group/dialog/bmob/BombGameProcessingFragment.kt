/*
 * Shows a centered, full-height dialog inflated from the same layout as BombGameCloseFragment,
 * with the same dimmed background colour. It sets no click handlers, arguments or view properties,
 * so its views keep the layout's defaults.
 */
package com.pelbemex.module.group.dialog.bmob

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.databinding.BombGameCloseLayoutBinding

class BombGameProcessingFragment : AbsBaseDialogFragment<BombGameCloseLayoutBinding>() {

    companion object {}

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
        // Reuses BombGameCloseLayoutBinding; the text and images of that layout are set only in
        // BombGameCloseFragment, not here.
        return BombGameCloseLayoutBinding.inflate(layoutInflater)
    }

    override fun onPostInflate() {
    }

    override fun onViewReady(view: View) {
    }

}
