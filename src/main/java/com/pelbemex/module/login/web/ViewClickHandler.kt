/*
 * A click callback that removes the captured ImageView from its parent, whatever view was clicked
 * and whatever type is.
 */
package com.pelbemex.module.login.web

import android.view.View
import android.widget.ImageView
import com.pelbemex.base.exts.removeFromParent

class ViewClickHandler(
  private val view: ImageView,
  private val type: Int
) : (View) -> Unit {

  override fun invoke(it: View) {
    // 0: used by LocalWebViewActivity, otherwise by WebViewActivity
    when (type) {
      0 -> view.removeFromParent()
      else -> view.removeFromParent()
    }
  }
}
