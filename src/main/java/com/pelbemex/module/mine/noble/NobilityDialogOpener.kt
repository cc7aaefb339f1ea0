package com.pelbemex.module.mine.noble

import com.pelbemex.base.dialog.nobility.NobilityPaymentSheet
import com.pelbemex.module.mine.MineStyle
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens the payment sheet for the current noble, bound to
 * [NobilityPurchaseAction]. The sheet style depends on whether the noble
 * has a sub-discount.
 */
internal class NobilityDialogOpener(private val activity: NobilityActivity) : Consumer<Unit> {
  override fun accept(value: Unit) {
    // No current noble, no sheet.
    val nobility = activity.currentNobility ?: return
    // The purchase action captures this instance, so it buys the noble current when the sheet
    // opened, even if the selection changes afterwards.
    NobilityPaymentSheet(
      mContext = activity.hostContext,
      currentNobility = nobility,
      confirm = NobilityPurchaseAction(nobility, activity),
    )
      .setStyle(
        if (nobility.isSubDiscount) MineStyle.Room_Bottom_Sheet_Style680
        else MineStyle.Room_Bottom_Sheet_Style518
      )
      .show()
  }
}
