package com.pelbemex.module.mine.noble

import com.pelbemex.base.utils.link.LinkManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens the recharge page in the app web view.
 */
internal class RechargePageOpener : Consumer<Unit> {
  override fun accept(value: Unit) {
    // Ignores the click value; opens the fixed rechargeactivity link every time.
    LinkManager.instance.dynamicUrlToAppWebView("rechargeactivity")
  }
}
