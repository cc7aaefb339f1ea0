/*
 * Runs when a send-code request starts: it disables the resend button and posts a show-dialog
 * event on the view model's UI LiveData.
 */
package com.pelbemex.module.login.login.verify

import com.pelbemex.base.basic.viewmodel.progress.SingleLiveEvent
import io.reactivex.rxjava3.functions.Consumer

/**
 * 发送验证码时显示 loading 状态.
 *
 * 参数类型:
 * - T = 订阅句柄（doOnSubscribe）
 * - R = Unit
 */
internal class ShowLoadingConsumer2<T : Any>(
    val activity: VerificationCodeLoginActivity
) : Consumer<T> {

    override fun accept(event: T) {
        // 禁用重新发送按钮
        activity.setResendEnabled(false)

        // 发送 loading 对话框事件
        activity.viewModel?.uiChangeLiveData?.let { liveData ->
            val showDialogEvent = liveData.showDialogEvent ?: SingleLiveEvent<Any?>()
            liveData.showDialogEvent = showDialogEvent
            showDialogEvent.postValue(Pair(false, ""))
        }
    }
}
