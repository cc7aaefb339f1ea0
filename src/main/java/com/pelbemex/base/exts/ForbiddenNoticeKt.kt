/*
 * Two main-thread UI triggers. scheduleRefresh runs a type-0 ActionDispatchLambda after a
 * zero-delay timer. showForbiddenNotice turns a Forbidden JSON error message into a toast and a
 * dialog. The shared timerDisposable holds only the most recent pending refresh.
 */
package com.pelbemex.base.exts

import com.pelbemex.base.dialog.showDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.BaseStrings
import com.pelbemex.service.entity.Forbidden
import app.dispatch.ActionDispatcher
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

@JvmField
var timerDisposable: Disposable? = null

fun scheduleRefresh(enabled: Boolean) {
    // Disposing the previous timer first means back-to-back calls leave only the last one to fire.
    timerDisposable?.dispose()
    timerDisposable = Flowable.timer(0, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWithDefaults(onNext = ActionDispatchLambda(enabled, 0))
}

fun showForbiddenNotice(errorCode: Int, errorMsg: String?) {
    if (errorCode != 39) {
        return
    }

    errorMsg ?: return
    if (errorMsg.isEmpty()) {
        return
    }

    // The holder itself, not the parsed value, is what the dialog's confirm action receives.
    val forbidden = Ref.ObjectRef<Forbidden?>()
    try {
        // Unparseable JSON leaves element null, so no toast or dialog appears.
        forbidden.element = GsonUtils.fromJson(errorMsg, ForbiddenTypeToken().type)
    } catch (e: Exception) {
        // not a forbidden payload, nothing to show
    }

    forbidden.element?.let {
        if (!isSpecialProvider()) {
            "forbidden content=${it.noticeContent} real=$errorMsg".showToastUnlessBusy()
        }
        ActivityUtils.getTopActivity()?.let { activity ->
            val buttonRes = if (it.jumpUrl.isNullOrEmpty()) BaseStrings.confirm else BaseStrings.str_app_to_appeal

            activity.showDialog(content = it.noticeContent, title = null, cancelRes = -1, confirmRes = buttonRes, onConfirm = ActionDispatcher(forbidden, 7))
        }
    }
}
