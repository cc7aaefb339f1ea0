/*
 * Runs as the onNext handler of the purchase built in NobilityPurchaseAction. It changes the
 * fields of the existing currentNobility object instead of replacing it, so any other reference to
 * that object sees the new values. It then redraws the page and reloads the user from the server.
 */
package com.pelbemex.module.mine.noble

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.widget.CallbackDispatcher
import com.pelbemex.service.entity.noble.Nobility

/**
 * Handles a successful noble purchase: copies the returned data into the
 * current noble, refreshes the page and the user, and reports a purchase
 * event keyed by the noble id.
 */
internal class NobilityBuyCallback(private val activity: NobilityActivity) : (Nobility) -> Unit {
  override fun invoke(src: Nobility) {
    // With no current noble the copy is skipped, but every step below still runs.
    activity.currentNobility?.apply {
      this.days = src.days
      this.describe = src.describe
      this.discount = src.discount
      this.expiretime = src.expiretime
      this.gold = src.gold
      this.image = src.image
      this.inUse = src.inUse
      this.name = src.name
      this.nobleid = src.nobleid
      this.privilegeIds = src.privilegeIds
      this.privilegeList = src.privilegeList
      this.svga = src.svga
      this.nobleTextImage = src.nobleTextImage
      this.nobleTextBgImage = src.nobleTextBgImage
      this.disGold = src.disGold
      this.type = src.type
      this.nickname = src.nickname
      this.remainingDays = src.remainingDays
      this.ruby = src.ruby
      this.disRuby = src.disRuby
      this.isDiscount = src.isDiscount
    }
    // Redraws at the index last published to currentIndexFlow, so the selected tab's page is
    // shown.
    activity.updateNobilityPage(activity.currentIndexFlow.value)

    ContextUtils.runIfAlive(activity.hostContext) { CallbackDispatcher(src, 28).invoke(it) }
    GlobalUserManager.instance.refreshUserFromServer(null, true)

    // Only ids 1 to 5 are named, so nobleid 3 reports successfully_purchased_marquis. Any other id
    // gives an empty name, and no event is sent for it.
    val eventName = when (src.nobleid) {
      1 -> "successfully_purchased_viscount"
      2 -> "successfully_purchased_earl"
      3 -> "successfully_purchased_marquis"
      4 -> "successfully_purchased_duke"
      5 -> "successfully_purchased_monarch"
      else -> ""
    }
    if (eventName.isNotEmpty()) {
      AnalyticsReporter.reportEvent(eventName)
    }
  }
}
