/*
 * Runs when the Rx chain is subscribed. It disables the resend control, then posts a
 * true-with-empty-message pair to the show-dialog event of the activity's view model, if there is
 * one.
 */
package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoadingConsumer<T>(private val activity: VerificationCodeActivity) : Consumer<Disposable> {
    override fun accept(it: Disposable) {
        activity.run {
            setResendEnabled(false)
            viewModel?.uiChangeLiveData?.run {
                showDialogEvent?.postValue(Pair(true, ""))
            }
        }
    }
}
