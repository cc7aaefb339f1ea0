package com.pelbemex.module.mine.noble

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

/**
 * Click handler that calls [ContextUtils.finishActivity] for the given context.
 */
internal class ContextDialogOpener(private val context: Context) : (View) -> Unit {
  /**
   * Ignores the clicked view; only the constructor context reaches finishActivity.
   */
  override fun invoke(v: View) {
    ContextUtils.finishActivity(context)
  }
}
