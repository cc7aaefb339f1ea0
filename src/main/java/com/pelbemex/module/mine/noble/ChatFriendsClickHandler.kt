package com.pelbemex.module.mine.noble

import router.AppRouter
import io.reactivex.rxjava3.functions.Consumer

/**
 * Opens the friend list page with the current noble as extra parameter.
 */
internal class ChatFriendsClickHandler(private val activity: NobilityActivity) : Consumer<Unit> {
  override fun accept(value: Unit) {
    val nobleParam = activity.currentNobility
    // Without a current noble the click does nothing; the noble itself travels as
    // friends_extra_params.
    if (nobleParam != null) {
      AppRouter.navigate("/module_chat/ChatFriendsActivity", mapOf("friends_extra_params" to nobleParam))
    }
  }
}
