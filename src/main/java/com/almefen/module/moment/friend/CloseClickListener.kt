/*
 * Click callback, usable as a (View) -> Unit lambda, that finishes the activity held as its
 * context and ignores the clicked view.
 */
package com.almefen.module.moment.friend

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class CloseClickListener(
    private val context: Context,
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        context.finishActivity()
    }
}
