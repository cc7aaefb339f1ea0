/*
 * A (View) -> Unit click handler that ignores the view and finishes the held context's activity.
 */
package com.pelbemex.module.chat.fragments

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.finishActivity

class ContextClickCallback(
    private val context: Context
) : (View) -> Unit {
    override fun invoke(view: View) {
        context.finishActivity()
    }
}
