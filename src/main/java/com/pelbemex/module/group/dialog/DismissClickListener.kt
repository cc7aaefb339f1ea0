/*
 * Click listener that dismisses the given reward recorder dialog; both mode values reach the same
 * dismiss call.
 */
package com.pelbemex.module.group.dialog

import android.view.View

class DismissClickListener(
    private val target: LuckRewardRecorderDialog,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> target.dismiss()
            else -> target.dismiss()
        }
    }
}
