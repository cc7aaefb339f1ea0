package com.pelbemex.module.mine.noble

import app.api.UserApi
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindWithLoading
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.noble.Nobility
import com.talsavel.http.transformers.SchedulersTransformer

/**
 * Called by the payment sheet with the chosen payment option; buys the noble
 * for the current user and passes the result to [NobilityBuyCallback].
 */
internal class NobilityPurchaseAction(
  private val nobility: Nobility,
  private val activity: NobilityActivity,
) : (Boolean) -> Unit {

  /**
   * isDiscount only picks the value getPayment returns for useRuby.
   */
  override fun invoke(isDiscount: Boolean) {
    val params: Map<String, Any> = mapOf(
      "nobleid" to nobility.nobleid,
      "toUid" to UserUtils.getCurrentUserId(),
      "useRuby" to nobility.getPayment(isDiscount),
    )
    // A new request per call, so every confirm from the sheet sends its own purchase.
    val observable = UserApi.getApi().buyNoble(params)
    val wrapped = ServiceHelper.transformResponse(
      SchedulersTransformer,
      observable,
      "nobleBuy(...)",
    )
    // Only onNext is given here; errors get no handling of their own in this class.
    wrapped.bindWithLoading(activity, true).subscribeWithDefaults(
      onNext = NobilityBuyCallback(activity),
    )
  }
}
