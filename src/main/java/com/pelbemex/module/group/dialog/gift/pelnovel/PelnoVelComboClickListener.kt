package com.pelbemex.module.group.dialog.gift.pelnovel

import android.view.View

class PelnoVelComboClickListener(
    private val fragment: PelnoVelComboDialogFragment,
    private val mode: Int
) : View.OnClickListener {
    /**
     * Mode 0 sends one more combo batch; any other mode closes the dialog.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> fragment.viewModel.launchBatch()
            else -> fragment.dismissAllowingStateLoss()
        }
    }
}
