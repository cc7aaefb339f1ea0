/*
 * Click handler that closes the given application activity; the context argument is unused.
 */
package com.pelbemex.module.mine.family_new

import android.content.Context
import android.view.View

class FinishActivityClickListener(context: Context, val activity: FamilyNewApplyInfoActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
