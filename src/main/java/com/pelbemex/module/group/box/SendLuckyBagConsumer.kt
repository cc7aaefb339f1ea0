/*
 * Validates the dialog's bag count and coin total. If every check passes, it posts a send request
 * built from the dialog's fields and passes the response to SendSuccessCallback. Each failed check
 * shows one toast and stops, and the emitted value is ignored.
 */
package com.pelbemex.module.group.box

import app.api.GroupApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

/**
 * Checks the lucky bag settings of [LuckBagSendDialogFragment] and sends the lucky bag to the group.
 */
class SendLuckyBagConsumer<T : Any>(private val dialog: LuckBagSendDialogFragment) : Consumer<T> {
    override fun accept(u: T) {
        // A null or zero group id makes the click do nothing and shows no toast.
        if (!UserUtils.isNullOrZeroId(dialog.groupId)) {
            val num: Int = dialog.countSubject.value
            // The checks run in order and only the first failure is reported. num must lie within
            // minCount..badgeCount inclusive.
            if (num < dialog.minCount) {
                ToastHelper.showToastByLength(ContextUtils.getStringRes(GroupStrings.str_app_send_bag_nym_less_error), false)
            } else if (num > dialog.badgeCount) {
                ToastHelper.showToastByLength(ContextUtils.getStringRes(GroupStrings.str_app_send_bag_less_error), false)
            } else if (dialog.targetType == 1 && dialog.totalCoins < 2000L) {
                ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_less_2000)
            } else if (dialog.totalCoins < 100L) {
                ToastHelper.showToastRes(GroupStrings.str_app_lucky_bag_less_100)
            } else {
                // An empty input falls back to the dialog's default password
                val password = if (dialog.countTipsCache.isNullOrEmpty()) dialog.hintText else dialog.countTipsCache
                val params = mapOf(
                    "gid" to dialog.groupId,
                    "gifts" to dialog.gifts,
                    "bagNum" to num,
                    "utype" to dialog.targetType,
                    "password" to password,
                    "countDown" to dialog.countDownMode
                )

                // The request runs through SchedulersTransformer and is bound to the dialog's
                // lifecycle.
                GroupApi.getApi().sendLuckyBag(params)
                    .compose(SchedulersTransformer())
                    .bindLifecycle(dialog)
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults(onNext = SendSuccessCallback(dialog))
            }
        }
    }
}
