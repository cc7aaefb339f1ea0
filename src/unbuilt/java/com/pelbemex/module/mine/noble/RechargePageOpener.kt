package com.pelbemex.module.mine.noble

import com.pelbemex.base.utils.link.LinkManager
import rx.Consumer2

/**
 * Opens the recharge page in the app web view.
 */
internal class RechargePageOpener : Consumer2<Unit> {
  override fun accept(value: Unit) {
    // Ignores the click value; opens the fixed rechargeactivity link every time.
    LinkManager.instance.dynamicUrlToAppWebView("rechargeactivity")
  }
}
