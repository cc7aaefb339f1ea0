/*
 * Function object whose behavior is picked by type and which always returns Unit. Type 0 passes
 * the top activity on to a type-1 instance through runIfAlive, or, when there is no activity,
 * shows a toast and opens the SKU route with requestCode -1. Type 1 shows a confirm dialog. Every
 * other type saves the broadcast switch and reports an analytics event.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.dialog.showDialog
import analytics.AnalyticsReporter
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.module.mine.StringRes2
import router.AppRouter

class ActionDispatchLambda(val enabled: Boolean, val type: Int) :
  (Any?) -> Any {
  override fun invoke(ar: Any?): Any {
    when (type) {
      0 -> {
        // Type 0 ignores its argument; scheduleRefresh uses this instance as the onNext of a timer
        // observed on the main thread.
        val activity = ActivityUtils.getTopActivity()
        if (activity != null) {
          activity.runIfAlive { ActionDispatchLambda(enabled, 1).invoke(this) }
        } else {
          showToastRes(BaseStrings.str_api_code_14)
          AppRouter.navigate("/module_main/SKUActivity", requestCode = -1)
        }
      }
      1 -> {
        // The cast throws unless the argument is a Context, so the value handed over from type 0
        // must be one.
        val context = ar as Context
        val textRes =
          if (enabled) BaseStrings.str_app_enough_ruby_balance else BaseStrings.str_app_enough_balance
        val sku = OpenSkuPageAction(enabled)
        val message = context.getString(textRes)
        context.showDialog(content = message, title = "", cancelRes = BaseStrings.str_app_tips_cancel, confirmRes = BaseStrings.str_app_tips_confirm, onConfirm = sku)
      }
      else -> {
        showToastRes(StringRes2.str_app_modify_success)
        // With enabled = true this stores 1 and reports banner_notification_on; with false it
        // stores 0 and reports banner_notification_closed.
        putCachedValue(if (enabled) 1 else 0, "effect_app_broadcast_switch")
        val text = if (enabled) ResultSuccess("banner_notification_on") else
          OtherwiseBranch
        val event = when (text) {
          is ResultSuccess<*> -> text.data
          OtherwiseBranch -> "banner_notification_closed"
        }
        AnalyticsReporter.reportEvent(event as String)
      }
    }
    return Unit
  }
}
