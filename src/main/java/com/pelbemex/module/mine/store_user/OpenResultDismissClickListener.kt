/*
 * Closes the open-result dialog on a click using `dismissAllowingStateLoss`; both branches behave
 * identically, so `action` does not change the outcome.
 */
package com.pelbemex.module.mine.store_user

import android.view.View

class OpenResultDismissClickListener(
    private val fragment: DressingGiftBoxOpenResultDialogFragment,
    private val action: Int
) : android.view.View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                fragment.dismissAllowingStateLoss()
            }

            else -> {
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
