/*
 * Rx consumer that, for any item, posts false to the dismiss-dialog event of the activity's view
 * model; nothing happens when the view model is null.
 */
package com.pelbemex.module.login.login.verify

import io.reactivex.rxjava3.functions.Consumer

internal class HideLoadingConsumer<T>(private val activity: VerificationCodeActivity) : Consumer<Any> {
    override fun accept(it: Any) {
        activity.run {
            val viewModel = viewModel
            if (viewModel != null) {
                viewModel.uiChangeLiveData.dismissDialogEvent.postValue(false)
            }
        }
    }
}
