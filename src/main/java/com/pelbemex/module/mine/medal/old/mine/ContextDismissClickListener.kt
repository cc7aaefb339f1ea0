package com.pelbemex.module.mine.medal.old.mine

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

/**
 * Closes the page behind [context] when the view is clicked.
 */
class ContextDismissClickListener(
    private val context: Context,
) : (View) -> Unit {
    /**
     * The clicked view is ignored. Any click closes the page.
     */
    override fun invoke(p1: View) {
        context.finishActivity()
    }
}
