/*
 * Closes the given detail dialog on click without throwing if its state was already saved.
 */
package com.pelbemex.module.group.dialog.gift.pelnovel

import android.view.View

class DismissClickListener(private val fragment: PelnoVelDetailDialogFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.dismissAllowingStateLoss()
    }
}
