/*
 * View click handler that ignores the clicked view and calls finishActivity with the captured
 * context.
 */
package com.pelbemex.module.mine.store_user

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class ContextClickHandler(
    val context: Context,
) : (View) -> Unit {

    override fun invoke(it: View) {
        finishActivity(context)
    }
}
