/*
 * Click callback that finishes the activity behind the held context, whichever view was clicked.
 */
package com.pelbemex.module.mine.setting

import android.content.Context
import android.view.View
import com.pelbemex.base.exts.ContextUtils

class ContextActionHandler(val context: Context) : (View) -> Unit {
  override fun invoke(view: View) {
    ContextUtils.finishActivity(context)
  }
}
