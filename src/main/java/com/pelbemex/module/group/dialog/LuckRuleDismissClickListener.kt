/*
 * Closes the luck rule dialog on click; every branch value dismisses the same fragment.
 */
package com.pelbemex.module.group.dialog

import android.view.View

class LuckRuleDismissClickListener(private val fragment: LuckRuleDialogFragment, private val branch: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (branch) {
            0 -> fragment.dismiss()
            else -> fragment.dismiss()
        }
    }
}
