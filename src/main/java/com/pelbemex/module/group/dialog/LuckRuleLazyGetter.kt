/*
 * Lazily supplies one of two values from the luck rule fragment, picked by branch.
 */
package com.pelbemex.module.group.dialog

import android.widget.FrameLayout
import com.pelbemex.module.group.R

class LuckRuleLazyGetter(private val fragment: LuckRuleDialogFragment, private val branch: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (branch) {
            // Gives null when the fragment has no arguments or no string under this key.
            0 -> fragment.arguments?.getString("page_key_url")
            else -> fragment.view?.findViewById<FrameLayout>(R.id.luck_rule_webview_container)
        }
    }
}
