/*
 * Extension helpers that put RxJava Flowables and Observables on the Android main thread, tie them
 * to an activity, view or LifecycleOwner, and subscribe with no-op defaults. Server errors go
 * through handleThrowable, which filters them and passes ResponseThrowable to handleResponseError,
 * where the numeric code picks a toast, a dialog or a message rewrite. The error dialogs for codes
 * 80, 83, 84, 86 and 87 share one timestamp, lastDialogTime, so any of them suppresses the others
 * for a second. All of this state is top-level and shared by every caller in the process.
 */
@file:JvmName("RxExtKt")

package com.pelbemex.base.exts

import com.pelbemex.base.dialog.showDialog
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ActivityUtils
import com.pelbemex.base.R
import com.pelbemex.base.basic.AbsBaseQMUIRxActivity
import com.pelbemex.base.basic.BaseView
import com.pelbemex.base.basic.arch.Live
import com.trello.rxlifecycle4.LifecycleTransformer
import com.pelbemex.base.utils.CoroutineLoadingHandler
import com.talsavel.http.exception.ResponseMessageException
import com.talsavel.http.exception.ResponseResException
import com.talsavel.http.exception.ResponseThrowable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import router.AppRouter as Provider

// Throttles the error dialogs to at most one per second.
private var lastDialogTime = 0L

/**
 * These stubs are compared by identity in asConsumer and asAction, so only these exact instances
 * map to RxJava's shared empty callbacks; a fresh {} lambda is wrapped like any other.
 */
private val EMPTY_ON_NEXT: (Any?) -> Unit = {}
private val EMPTY_ON_ERROR: (Throwable) -> Unit = {}
private val EMPTY_ON_COMPLETE: () -> Unit = {}

// The no-op stubs map to RxJava's shared empty callbacks.
private fun <T : Any> ((T) -> Any?).asConsumer(): Consumer<T> =
    if (this === EMPTY_ON_NEXT) Functions.emptyConsumer() else Consumer { invoke(it) }

/**
 * As with asConsumer, only the EMPTY_ON_COMPLETE instance becomes Functions.EMPTY_ACTION; any
 * other function is wrapped in a new Action.
 */
private fun (() -> Any?).asAction(): Action =
    if (this === EMPTY_ON_COMPLETE) Functions.EMPTY_ACTION else Action { invoke() }

/**
 * The lifecycle binding is applied only when the context is an AbsBaseQMUIRxActivity; any other
 * Context, or null, just gets the main-thread switch.
 */
fun <T : Any> Flowable<T>.bindActivityMainThread(context: Context?): Flowable<T> {

    return if (context is AbsBaseQMUIRxActivity) {
        compose(context.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
    } else {
        observeOn(AndroidSchedulers.mainThread())
    }
}

/** The view's transformers are typed for Any; generics are erased, so they serve any T. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Flowable<T>.bindView(view: BaseView): Flowable<T> {
    return compose(view.rxLifecycleOnDestroy as LifecycleTransformer<T>)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Unlike bindView, this uses view.rxLifecycle rather than rxLifecycleOnDestroy, so the Observable
 * and Flowable forms may end at different lifecycle events.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> Observable<T>.bindViewObservable(view: BaseView): Observable<T> {
    return compose(view.rxLifecycle as LifecycleTransformer<T>)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * The thread switch comes before Live.of here, the reverse of bindView, so the lifecycle
 * transformer already receives items on the main thread.
 */
fun <T : Any> Flowable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): Flowable<T> {
    return observeOn(AndroidSchedulers.mainThread())
        .compose(Live.of(lifecycleOwner))
}

fun <T : Any> Observable<T>.bindLifecycleObservable(lifecycleOwner: LifecycleOwner): Observable<T> {
    return observeOn(AndroidSchedulers.mainThread())
        .compose(Live.of(lifecycleOwner))
}

/** The same binding for an Observable reply, so callers bind either stream type by one name. */
fun <T : Any> Observable<T>.bindLifecycle(lifecycleOwner: LifecycleOwner): Observable<T> =
    bindLifecycleObservable(lifecycleOwner)

/**
 * Flowable.delay without a scheduler runs on RxJava's computation scheduler, so fn runs off the
 * main thread; the Disposable is dropped, so the call cannot be cancelled.
 */
fun runDelayed(delayMillis: Long, fn: () -> Unit) {
    Flowable.just(1)
        .delay(delayMillis, TimeUnit.MILLISECONDS)
        .subscribeWithDefaults {
            fn.invoke()
        }
}

/**
 * Items the downstream has not requested yet are discarded rather than buffered.
 */
fun <T : Any> Flowable<T>.dropOverflow(): Flowable<T> {
    return onBackpressureDrop()
}

/**
 * An exception thrown by fn reaches the empty {} onError and is swallowed.
 */
fun runOnMainThread(fn: () -> Unit) {
    Flowable.just(fn)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWithDefaults({}) {
            fn.invoke()
        }
}

/**
 * Only ResponseThrowable is handled; any other Throwable passes through with no effect.
 */
fun handleResponseError(error: Throwable, defaultResId: Int) {
    if (error is ResponseThrowable) {
        // An empty msg is first replaced by the generic str_api_code_1 text; the network branches
        // below compare against that same text to know the message was never set by the server.
        try {
            if (error.msg.isNullOrEmpty()) {
                error.msg = getStringRes(R.string.str_api_code_1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (error.code) {
            1, 2, 3, 4, 5, 6, 7, 8, 9, 10,
            12,
            in 15..19,
            in 22..37,
            52, 53, in 61..69,
            88, 1029, 5000, 5004, 9999,
                -> {
                ToastHelper.showToastByLength(error.msg, false)
            }
            13 -> {
                ToastHelper.showToastRes(R.string.str_api_code_13)
                Provider.getGroupProvider()?.leaveRoom()
            }
            14 -> scheduleRefresh(false)
            20 -> {
                ToastHelper.showToastRes(R.string.str_api_code_20)
            }
            21 -> {
                ToastHelper.showToastByLength(error.msg, false)
                postDelayedOnMain(2000L) {
                }
            }
            49 -> {
                // For code 49 msg carries a time value; a non-numeric msg such as "abc" yields 0
                // and no dialog is shown.
                val time = try {
                    error.msg.toLongOrNull() ?: 0L
                } catch (e: Exception) {
                    0L
                }
                if (time != 0L) {
                    val s = getStringRes(
                        R.string.str_api_code_49,
                        formatTime(time, "yyyy-MM-dd HH:mm:ss")
                    )
                    ActivityUtils.getTopActivity().showDialog(title = s, confirmRes = R.string.str_app_tips_confirm)
                }
            }
            77 -> scheduleRefresh(true)
            80 -> {
                val now = System.currentTimeMillis()
                // One-second throttle: after a dialog at t=1000 ms, an error at t=1800 (800 ms
                // later) is dropped, and one at exactly t=2000 is also dropped because the test is
                // strictly greater than 1000.
                if (now - lastDialogTime > 1000L) {
                    lastDialogTime = now
                    val msg = error.msg
                    logInfo("游戏-游戏退出失败$msg")
                    // msg is read as JSON; malformed JSON or a missing gid gives 0, and the parsed
                    // id decides between a plain toast and a confirm dialog on the top activity.
                    val gid = try {
                        JSONObject(msg).optLong("gid")
                    } catch (ignored: Exception) {
                        0L
                    }
                    if (isNullOrZeroId(gid)) {
                        ToastHelper.showToastRes(R.string.str_api_code_80)
                    } else {
                        val top = ActivityUtils.getTopActivity()
                        val title = getStringRes(R.string.str_app_gaming_back_tips)
                        val cancelRes = R.string.str_app_invite_group_enter_no
                        val confirmRes = R.string.str_app_invite_group_enter_yes
                        val confirmClickListener = {
                        }
                        top.showDialog(title = title, cancelRes = cancelRes, confirmRes = confirmRes, onConfirm = confirmClickListener)
                    }
                }
            }
            83, 84 -> {
                val now = System.currentTimeMillis()
                if (now - lastDialogTime > 1000L) {
                    lastDialogTime = now
                    // This dialog cannot be dismissed by back or an outside touch, so only its
                    // buttons close it.
                    ActivityUtils.getTopActivity().showDialog(title = error.msg, cancelRes = R.string.str_app_group_dialog_no, confirmRes = R.string.str_app_group_dialog_go, cancelable = false, canceledOnTouchOutside = false, onConfirm = {
                        })
                }
            }
            85 -> {
                ToastHelper.showToastRes(R.string.str_app_group_setting_invited_mic)
            }
            86 -> {
                val now = System.currentTimeMillis()
                if (now - lastDialogTime > 1000L) {
                    lastDialogTime = now
                    ActivityUtils.getTopActivity().showDialog(title = error.msg, confirmRes = R.string.str_app_tips_confirm)
                }
            }
            87 -> {
                val now = System.currentTimeMillis()
                if (now - lastDialogTime > 1000L) {
                    lastDialogTime = now
                    ActivityUtils.getTopActivity().showDialog(title = getStringRes(R.string.str_app_setting_account_disconnected), content = getStringRes(R.string.str_app_setting_account_unbind_bind_tip), confirmRes = R.string.str_app_setting_account_got_it)
                }
            }
            -1005,
            -1002,
                -> {
                // The hint names the runtime class and code, e.g. "ResponseThrowable -1002",
                // inserted into the network_connection_failed format string.
                val hint = error.let {
                    String.format(
                        getStringRes(R.string.network_connection_failed),
                        "${it.javaClass.simpleName} ${it.code}"
                    )
                }
                // The generic message is replaced so later readers of error.msg see the network
                // hint instead.
                if (error.msg == getStringRes(R.string.str_api_code_1)) {
                    error.msg = hint
                }
                ToastHelper.showToastByLength(hint, false)
            }
            -1004,
            -1003,
            -1001,
            -1000,
                -> {
                // These codes show no toast; they only swap a generic message for a
                // network_exception_code text.
                if (error.msg == getStringRes(R.string.str_api_code_1)) {
                    error.msg = error.let {
                        String.format(
                            getStringRes(R.string.network_exception_code),
                            "${it.javaClass.simpleName} ${it.code}"
                        )
                    }
                }
            }
            else -> {
                // View.NO_ID means no fallback, so unknown codes stay silent unless a string
                // resource is given.
                if (defaultResId != View.NO_ID) {
                    ToastHelper.showToastRes(defaultResId)
                }
            }
        }
    }
}

/**
 * The receiver is already computed by the caller; only the subscription moves to the io pool.
 */
fun <T : Any> T.justOnIo(): Flowable<T> = Flowable.just(this).subscribeOn(Schedulers.io())

/** Runs [block] on the io pool when subscribed and emits its result; a null result completes empty. */
fun <T : Any> justOnIo(block: () -> T?): Flowable<T> = Maybe.fromCallable(block).toFlowable().subscribeOn(Schedulers.io())

/**
 * In the loading branch CoroutineLoadingHandler is composed instead of bindView, so the view
 * binding and main-thread switch here apply only without loading.
 */
fun <T : Any> Flowable<T>.bindWithLoading(view: BaseView, isLoading: Boolean): Flowable<T> {
    return if (isLoading) {
        compose(CoroutineLoadingHandler(view, view.context.getString(R.string.str_app_loading)))
    } else {
        bindView(view)
    }
}

/** The Observable form: the reply goes through the same loading dialog or view binding. */
fun <T : Any> Observable<T>.bindWithLoading(view: BaseView, isLoading: Boolean): Observable<T> =
    toFlowable(BackpressureStrategy.BUFFER).bindWithLoading(view, isLoading).toObservable()

/**
 * onError comes first so a trailing lambda binds to onNext. The callbacks' results are ignored.
 */
fun <T : Any> Flowable<T>.subscribeWithDefaults(
    onError: (Throwable) -> Any? = EMPTY_ON_ERROR,
    onComplete: () -> Any? = EMPTY_ON_COMPLETE,
    onNext: (T) -> Any? = EMPTY_ON_NEXT
): Disposable = subscribe(onNext.asConsumer(), Consumer { onError(it) }, onComplete.asAction())

/**
 * The Observable form behaves the same, including the identity mapping of the default stubs.
 */
fun <T : Any> Observable<T>.subscribeWithDefaults(
    onError: (Throwable) -> Any? = EMPTY_ON_ERROR,
    onComplete: () -> Any? = EMPTY_ON_COMPLETE,
    onNext: (T) -> Any? = EMPTY_ON_NEXT
): Disposable = subscribe(onNext.asConsumer(), Consumer { onError(it) }, onComplete.asAction())

/**
 * Completion is always ignored here; only items and errors reach the caller.
 */
fun <T : Any> Observable<T>.subscribeObservableWithDefaults(
    onError: (Throwable) -> Unit = EMPTY_ON_ERROR,
    onNext: (T) -> Unit = EMPTY_ON_NEXT
): Disposable =
    subscribe(onNext.asConsumer(), Consumer { onError(it) }, EMPTY_ON_COMPLETE.asAction())

/** The same subscription with the source passed first. */
@JvmName("subscribeObservableWithDefaultsOf")
fun <T : Any> subscribeObservableWithDefaults(
    observable: Observable<T>,
    onError: (Throwable) -> Unit = EMPTY_ON_ERROR,
    onNext: (T) -> Unit = EMPTY_ON_NEXT
): Disposable = observable.subscribeObservableWithDefaults(onError, onNext)

/**
 * Here onNext comes first, so a lone trailing lambda binds to onError; pass onNext in parentheses
 * or by name.
 */
fun <T : Any> Flowable<T>.subscribeNext(
    onNext: (T) -> Unit = EMPTY_ON_NEXT,
    onError: (Throwable) -> Unit = EMPTY_ON_ERROR
): Disposable = subscribe(onNext.asConsumer(), Consumer { onError(it) }, EMPTY_ON_COMPLETE.asAction())

/** The same subscription for an Observable (view event streams and the like). */
fun <T : Any> Observable<T>.subscribeNext(
    onNext: (T) -> Unit = EMPTY_ON_NEXT,
    onError: (Throwable) -> Unit = EMPTY_ON_ERROR
): Disposable = subscribe(onNext.asConsumer(), Consumer { onError(it) }, EMPTY_ON_COMPLETE.asAction())

/** The same subscription, with the item callback named onSucceed. */
fun <T : Any> Flowable<T>.subscribeTo(
    onError: (Throwable) -> Unit = EMPTY_ON_ERROR,
    onSucceed: (T) -> Unit = EMPTY_ON_NEXT
): Disposable = subscribeNext(onSucceed, onError)

/**
 * Errors are caught before the lifecycle binding, with no fallback toast (View.NO_ID).
 */
fun <T : Any> Flowable<T>.bindLifecycleCatching(
    view: BaseView,
    onError: (Throwable) -> Boolean = { false }
): Flowable<T> = observeOn(AndroidSchedulers.mainThread())
    .onErrorCatchWithDefaults(View.NO_ID, onError).bindLifecycle(view.lifecycleOwner)

/**
 * Error handling is placed after the loading binding, whereas bindLifecycleCatching catches before
 * its lifecycle binding.
 */
fun <T : Any> Flowable<T>.bindLoadingCatching(
    view: BaseView,
    onError: (Throwable) -> Boolean = { false }
): Flowable<T> {
    return bindWithLoading(view, true).onErrorCatchWithDefaults(View.NO_ID, onError)
}

/**
 * Each error is handed to handleThrowable (with defaultResId as the fallback toast) and then
 * still reaches the subscriber. onError answering true means it handled the error itself.
 */
fun <T : Any> Flowable<T>.onErrorCatchWithDefaults(
    defaultResId: Int = View.NO_ID,
    onError: (Throwable) -> Any? = { false }
): Flowable<T> {
    // The == true test makes a null, Unit or any non-Boolean result count as not handled, so the
    // default handling still runs.
    return doOnError(ErrorCatcher(defaultResId) { onError(it) == true })
}

/** The same error handling as the Flowable form, for an Observable. */
fun <T : Any> Observable<T>.onErrorCatchWithDefaults(
    defaultResId: Int = View.NO_ID,
    onError: (Throwable) -> Any? = { false }
): Observable<T> {
    return doOnError(ErrorCatcher(defaultResId) { onError(it) == true })
}

// onCatch returning true means the caller handled the error itself.
fun handleThrowable(error: Throwable?, defaultResId: Int, onCatch: (Throwable) -> Boolean) {
    // The stack trace is printed even when onCatch then handles the error.
    error?.printStackTrace()
    // A null error does nothing, and onCatch returning true skips all default handling.
    if (error == null || onCatch.invoke(error)) return
    // These two types are tested before ResponseThrowable, so they never reach handleResponseError
    // or the fallback toast; only a ResponseMessageException with code 39 shows a notice.
    if (error is ResponseMessageException || error is ResponseResException) {
        if (error is ResponseMessageException && error.code == 39) {
            showForbiddenNotice(39, error.message)
        }
        return
    }
    if (error is ResponseThrowable) {
        return handleResponseError(error, defaultResId)
    }
    // Any other Throwable gets only the fallback toast, and only when defaultResId is not
    // View.NO_ID.
    if (defaultResId != View.NO_ID) {
        ToastHelper.showToastRes(defaultResId)
    }
}
