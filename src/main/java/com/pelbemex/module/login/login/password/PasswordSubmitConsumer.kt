/*
 * Handles a Next click by sending the typed password, passed through UserUtils.getSignature, to
 * the request chosen by pageParam.state: 1 registers, 2 resets the password, and 3 binds the
 * phone. Any other state, including a null pageParam, logs in with account type 1. The click value
 * is ignored, so all data comes from the activity.
 */
package com.pelbemex.module.login.login.password

import app.api.UserApi
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.dropOverflow
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

class PasswordSubmitConsumer(private val activity: PasswordActivity) : Consumer<Any> {
    override fun accept(input: Any) {
        val passwordSubject = activity.passwordSubject
        LogHelper.logVerbose("PasswordActivity state = " + activity.pageParam?.state)

        when (activity.pageParam?.state) {
            1 -> {
                // Only registration sends area and countryId alongside phone, password and the
                // earlier callbackCode; values read from a null pageParam are null in these maps.
                val map = mapOf(
                    "mobilephone" to activity.pageParam?.phone,
                    "password" to UserUtils.getSignature(passwordSubject.get()),
                    "code" to activity.pageParam?.callbackCode,
                    "area" to activity.pageParam?.area,
                    "countryId" to activity.pageParam?.countryId
                )

                UserApi.getApi().register(map)
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(activity)
                    .dropOverflow()
                    .subscribeWithDefaults(onNext = RegisterUserSaver)
            }

            2 -> {
                val map = mapOf(
                    "mobilephone" to activity.pageParam?.phone,
                    "password" to UserUtils.getSignature(passwordSubject.get()),
                    "code" to activity.pageParam?.callbackCode
                )

                UserApi.getApi().resetPassword(map)
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(activity)
                    .dropOverflow()
                    .subscribeWithDefaults(onNext = ResetUserSaver)
            }

            3 -> {
                val map = mapOf(
                    "mobilephone" to activity.pageParam?.phone,
                    "password" to UserUtils.getSignature(passwordSubject.get()),
                    "code" to activity.pageParam?.callbackCode
                )

                // Unlike states 1 and 2, this chain has no dropOverflow, and on success
                // FinishWithPhoneResult returns the phone to the caller.
                UserApi.getApi().bindMobilePhone(map)
                    .compose(SchedulersTransformer())
                    .bindLoadingCatching(activity)
                    .subscribeWithDefaults(onNext = FinishWithPhoneResult(activity))
            }

            else -> {
                // Login goes through GlobalUserManager instead of UserApi and is not composed with
                // SchedulersTransformer here; on success, LoginCompleteHandler closes the screens.
                GlobalUserManager.getSingleton().userLogin(
                    1,
                    mapOf(
                        "accounttype" to 1,
                        "password" to UserUtils.getSignature(passwordSubject.get()),
                        "mobilephone" to activity.pageParam?.phone
                    )
                )
                    .bindLoadingCatching(activity)
                    .subscribeWithDefaults(onNext = LoginCompleteHandler(activity))
            }
        }
    }
}
