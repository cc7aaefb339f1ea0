/*
 * Click handler that ignores the clicked view and calls finishActivity on the stored Context.
 */
package com.pelbemex.module.mine.store

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class FinishOnClickHandler(val context: Context) : (View) -> Unit {
    override fun invoke(view: View) {
                finishActivity(context)
            }
}
