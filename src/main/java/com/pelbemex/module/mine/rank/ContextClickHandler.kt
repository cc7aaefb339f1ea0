/*
 * Click callback that ignores the clicked view and finishes the activity of its stored context.
 */
package com.pelbemex.module.mine.rank

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

internal class ContextClickHandler(private val context: Context) : (View) -> Unit {
  override fun invoke(it: View) {
    ContextUtils.finishActivity(context)
  }
}
