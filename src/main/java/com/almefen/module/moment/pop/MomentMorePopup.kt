/*
 * Bottom-menu popup built on BasePopupWindow that inflates PopupMomentMoreBinding once and sets it
 * as content during construction. BasePopupWindow then calls onViewCreated, which wires each
 * clickable row to a MomentMoreClickListener holding this popup and a fixed index.
 */
package com.almefen.module.moment.pop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.onClick
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.databinding.PopupMomentMoreBinding
import app.moment.popup.MomentMoreClickListener
import razerdp.basepopup.BasePopupWindow

class MomentMorePopup(
    mContext: Context,
    isPost: Boolean,
    val onMoreClicked: (Int) -> Unit
) : BasePopupWindow(mContext) {
    companion object {
        const val defaultFlag = 0
    }

    var flagSet = false

    val canManage = UserUtils.isAdminUser()

    /**
     * Inflated before init runs, because init reads it to set the content view.
     */
    val binding: PopupMomentMoreBinding? = PopupMomentMoreBinding.inflate(LayoutInflater.from(mContext))

    init {
        setContentView(binding?.root)

        setBackgroundColor(ContextUtils.getColorRes(ColorRes2.c_n20000000))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        // Each view gets its own index from 0 (root layout) to 5 (recommend row), so the listener
        // can tell the taps apart.
        if (binding != null) {
            binding.rootLayout.onClick(block = MomentMoreClickListener(this, 0))
            binding.llPPLike.onClick(block = MomentMoreClickListener(this, 1))
            binding.llPPBlock.onClick(block = MomentMoreClickListener(this, 2))
            binding.llPPReport.onClick(block = MomentMoreClickListener(this, 3))
            binding.llPPDelete.onClick(block = MomentMoreClickListener(this, 4))
            binding.llPPRecommend.onClick(block = MomentMoreClickListener(this, 5))
        }
    }

}
